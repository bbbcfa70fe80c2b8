/*
 * Drives the on-screen controls with real touch events on a game already in play. The jump button
 * is ignored while the snake is airborne, and a touch away from every button leaves the snake's
 * position, jump state and standing animation unchanged.
 */
package de.dranelio.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.dranelio.GameObject.GameWorld;
import de.dranelio.GameObject.Snake;
import de.dranelio.phone.Phone;
import de.dranelio.screen.JobsTest;

@RunWith(RobolectricTestRunner.class)
public class ControllerTest {

    Phone phone;

    @Before public void toGame() {
        phone = Phone.launch();
        JobsTest.toGame(phone);
    }

    @Test public void theJumpButtonDoesNothingInTheAir() {
        Snake snake = GameWorld.snake;
        // Moving the snake to y 60, well above its landed y of 168.1, makes the next frame report
        // it airborne.
        snake.y = 60;
        phone.frame();
        assertFalse(snake.isOnGround);

        int pointer = phone.down(JobsTest.JUMP_BUTTON[0], JobsTest.JUMP_BUTTON[1]);
        phone.frames(3);
        phone.up(pointer);

        assertFalse(snake.isJumping);
        // A positive speedY means the snake is still falling, not rising.
        assertTrue(snake.speedY > 0);
    }

    @Test public void aTouchOutsideTheButtonsDoesNothing() {
        Snake snake = GameWorld.snake;
        float x = snake.x;
        float y = snake.y;

        int pointer = phone.down(240, 100);
        phone.frames(10);
        phone.up(pointer);

        assertEquals(x, snake.x, 0);
        assertEquals(y, snake.y, 0);
        assertFalse(snake.isJumping);
        assertSame(snake.standing, snake.currentAnimation);
    }
}
