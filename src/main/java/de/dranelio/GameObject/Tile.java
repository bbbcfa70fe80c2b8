/*
 * A fixed map block that uses GameObject's bounds and holds one sprite.
 */
package de.dranelio.GameObject;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class Tile extends GameObject{


    public Tile(int gid, float x, float y, int width, int height) {
        super(gid, x, y, width, height);
        this.x = x;
        this.y = y;
    }

    /**
     * Stores the sprite and hands the same reference back, so the call can be chained.
     */
    public Sprite setSprite(Sprite tileSprite) {
        sprite = tileSprite;
        return tileSprite;
    }
}
