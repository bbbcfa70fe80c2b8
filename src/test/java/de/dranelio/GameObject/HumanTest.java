/*
 * Exercises Human's per-frame physics and pose choice through Snake and SoldierWhite, after
 * Phone.launch has started the game and run two frames. update() adds to speedY while airborne,
 * sets it negative for a jump from the ground, and clears it when resting. setStanding and
 * setSquatting choose an animation from the current orientation, with UP as a special case. A
 * soldier's update also aims its view triangle and halts it once hasSeen is set.
 */
package de.dranelio.GameObject;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.dranelio.Helper.ImageLoaderSnake;
import de.dranelio.Helper.ImageLoaderSoldier;
import de.dranelio.phone.Phone;

/** Human, Snake and SoldierWhite, with their sprites loaded and the clock running as in the game. */
@RunWith(RobolectricTestRunner.class)
public class HumanTest {

    @Before public void launch() {
        Phone.launch().frames(2);
    }

    @Test public void updateFallsJumpsOrRestsOnTheGround() {
        Snake snake = new Snake(1, 100, 50, 15, 24);
        snake.isOnGround = false;
        snake.speedY = 0;
        // Airborne from rest, one update leaves speedY at 3 and y above 50, since larger y is
        // lower on screen.
        snake.update();
        assertEquals(3, snake.speedY, 0);
        assertTrue(snake.y > 50);
        // The bounds were placed before the move.
        assertEquals(50 + 18, snake.boundBottom.y, 0);

        snake.y = 50;
        snake.speedY = 0;
        snake.isJumping = true;
        snake.isOnGround = true;
        // On the ground with isJumping set, speedY becomes -2 and y shrinks, so the jump goes up
        // the screen.
        snake.update();
        assertEquals(-2, snake.speedY, 0);
        assertTrue(snake.y < 50);

        snake.y = 50;
        snake.speedY = 5;
        snake.isJumping = false;
        // On the ground and not jumping, a downward speed of 5 is cleared and y stays at 50.
        snake.update();
        assertEquals(0, snake.speedY, 0);
        assertEquals(50, snake.y, 0);
    }

    @Test public void setStandingPicksThePoseOfTheOrientation() {
        SoldierWhite soldier = new SoldierWhite(2, 100, 50, 15, 24);
        soldier.isSquatting = true;
        // With no orientation set, standing picks the right-facing pose and clears isSquatting.
        soldier.setStanding();
        assertSame(ImageLoaderSoldier.StandingRightAnimation, soldier.currentAnimation);
        assertFalse(soldier.isSquatting);

        soldier.setOrientation(Human.Orientation.LEFT);
        soldier.setStanding();
        assertSame(ImageLoaderSoldier.StandingLeftAnimation, soldier.currentAnimation);

        soldier.setOrientation(Human.Orientation.DOWN);
        soldier.setStanding();
        assertSame(ImageLoaderSoldier.StandingAnimation, soldier.currentAnimation);

        soldier.setWalkingRight();
        soldier.setOrientation(Human.Orientation.UP);
        soldier.isSquatting = true;
        soldier.setStanding();
        // Facing UP, setStanding keeps whatever animation was current, here the walking one, yet
        // still clears isSquatting.
        assertSame(ImageLoaderSoldier.WalkingRightAnimation, soldier.currentAnimation);
        assertFalse(soldier.isSquatting);
    }

    @Test public void setSquattingPicksThePoseOfTheOrientation() {
        Snake snake = new Snake(1, 100, 50, 15, 24);
        // A fresh Snake squats in SquattingAnimation, not a right-facing pose; only after
        // setOrientation(RIGHT) is SquattingRightAnimation chosen.
        snake.setSquatting();
        assertSame(ImageLoaderSnake.SquattingAnimation, snake.currentAnimation);

        snake.setOrientation(Human.Orientation.RIGHT);
        snake.setSquatting();
        assertSame(ImageLoaderSnake.SquattingRightAnimation, snake.currentAnimation);

        snake.setOrientation(Human.Orientation.UP);
        snake.setSquatting();
        assertSame(ImageLoaderSnake.SquattingAnimation, snake.currentAnimation);
        assertTrue(snake.isSquatting);

        // Standing up facing UP keeps the squat pose but ends squatting.
        snake.setStanding();
        assertSame(ImageLoaderSnake.SquattingAnimation, snake.currentAnimation);
        assertFalse(snake.isSquatting);
    }

    @Test public void theViewTrianglePointsTheWayTheSoldierFaces() {
        SoldierWhite soldier = new SoldierWhite(2, 100, 50, 15, 24);
        soldier.update();
        // Facing right, the triangle starts at 107,58, which is 7 and 8 in from the 100,50 corner,
        // and opens to x 130 between y 38 and 70.
        assertArrayEquals(new float[] { 107, 58, 130, 38, 130, 70 }, soldier.viewField.getVertices(), 0);

        soldier.setOrientation(Human.Orientation.LEFT);
        soldier.update();
        float[] left = { 107, 58, 80, 38, 80, 70 };
        assertArrayEquals(left, soldier.viewField.getVertices(), 0);

        soldier.setOrientation(Human.Orientation.UP);
        soldier.update();
        // Facing UP leaves the triangle as it was for LEFT.
        assertArrayEquals(left, soldier.viewField.getVertices(), 0);
    }

    @Test public void aSoldierThatHasSeenStopsInItsLeftStandingPose() {
        SoldierWhite soldier = new SoldierWhite(2, 100, 50, 15, 24);
        soldier.setWalkingRight();
        soldier.hasSeen = true;

        // Having seen, the soldier switches to the left standing pose, stops with speedX 0, yet
        // its orientation stays RIGHT.
        soldier.update();

        assertSame(ImageLoaderSoldier.StandingLeftAnimation, soldier.currentAnimation);
        assertFalse(soldier.isWalking);
        assertEquals(0, soldier.speedX, 0);
        assertEquals(Human.Orientation.RIGHT, soldier.orientation);
    }
}
