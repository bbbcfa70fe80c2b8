/*
 * Holds one layer cell's gid and its pixel x and y.
 */
package de.dranelio.Helper;

public class TmxTile {

    public int gId;

    public int x;
    public int y;

    public TmxTile(int gId, int x, int y) {
        this.gId = gId;
        this.x = x;
        this.y = y;
    }
}
