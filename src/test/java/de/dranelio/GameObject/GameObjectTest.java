/*
 * Checks the collision strips a GameObject builds around its tile, and that update() moves only
 * the right-edge polygon to the new x and y while the four rectangles stay where the constructor
 * placed them.
 */
package de.dranelio.GameObject;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Rectangle;

import org.junit.Test;

public class GameObjectTest {

    @Test public void boundsAreStripsAtTheEdges() {
        GameObject tile = new GameObject(23, 100, 50, 24, 24);

        // For a 24x24 tile at 100,50 the left strip is 2 wide at x 100, from y 52 to 72; the right
        // strip starts at 100 + 24 - 2 = 122.
        assertEquals(new Rectangle(100, 52, 2, 20), tile.boundLeft);
        assertEquals(new Rectangle(122, 52, 2, 20), tile.boundRight);
        assertEquals(new Rectangle(102, 50, 20, 6), tile.boundTop);
        assertEquals(new Rectangle(102, 68, 20, 6), tile.boundBottom);
        assertArrayEquals(new float[] { 122, 52, 124, 52, 124, 74, 122, 74 }, tile.boundRightPoly.getVertices(), 0);
    }

    @Test public void updateMovesOnlyTheRightPolygon() {
        GameObject tile = new GameObject(23, 100, 50, 24, 24);
        tile.x = 200;
        tile.y = 10;

        tile.update();

        // After the move to 200,10 the corners keep the same offsets from the position: 200 + 22 =
        // 222, 10 + 2 = 12, and 22 pixels tall.
        assertArrayEquals(new float[] { 222, 12, 224, 12, 224, 34, 222, 34 }, tile.boundRightPoly.getVertices(), 0);
        assertEquals(new Rectangle(100, 52, 2, 20), tile.boundLeft);
        assertEquals(new Rectangle(102, 68, 20, 6), tile.boundBottom);
    }
}
