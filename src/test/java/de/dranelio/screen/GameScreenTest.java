/*
 * Adds a box above the jump to GameWorld.gameTiles during play and checks that the game stops the
 * snake against tiles. A box above cuts a jump short, and the level's box at column 11 halts a
 * walk to the right; both start from JobsTest.toGame with the snake landed.
 */
package de.dranelio.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.dranelio.GameObject.GameWorld;
import de.dranelio.GameObject.Snake;
import de.dranelio.GameObject.Tile;
import de.dranelio.Helper.ImageLoaderTile;
import de.dranelio.phone.Phone;

/** The snake's collisions with tiles that the level does not show by itself. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    Phone phone;

    @Before public void toGame() {
        phone = Phone.launch();
        JobsTest.toGame(phone);
    }

    @Test public void aTileAboveStopsTheRise() {
        Snake snake = GameWorld.snake;
        float ground = snake.y;
        // The box spans snake.x - 5 to snake.x + 19, covering the snake's 15 width; its bottom at
        // 130 + 24 = 154 lies inside the jump's path from 168.1.
        Tile ceiling = new Tile(23, snake.x - 5, 130, 24, 24);
        ceiling.sprite = ImageLoaderTile.woodenBox;
        GameWorld.gameTiles.add(ceiling);

        JobsTest.tap(phone, JobsTest.JUMP_BUTTON);
        float highest = ground;
        for (int i = 0; i < 40; i++) {
            phone.frame();
            highest = Math.min(highest, snake.y);
        }

        // Without the ceiling the jump rises to about y 143; the head stops at the tile's bottom (154).
        assertTrue("highest " + highest, highest < ground - 5 && highest > 150);
    }

    @Test public void aTileBesideStopsTheWalk() {
        Snake snake = GameWorld.snake;
        // The wooden box at column 11 starts at x 264.
        snake.x = 240;

        int pointer = phone.down(JobsTest.RIGHT_BUTTON[0], JobsTest.RIGHT_BUTTON[1]);
        phone.frames(40);
        float stopped = snake.x;
        phone.frames(10);
        phone.up(pointer);

        // The right edge must stop within 2 of the box's left edge at 264, and stay there for 10
        // more frames.
        assertTrue("right edge " + (stopped + snake.width), stopped + snake.width > 262 && stopped + snake.width < 266);
        assertEquals(stopped, snake.x, 0.01f);
    }
}
