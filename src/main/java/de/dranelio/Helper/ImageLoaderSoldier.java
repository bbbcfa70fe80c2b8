/*
 * Cuts the soldier's frames from its own sheet, images/soldiers.png, on the same 15x24 grid with
 * 20-pixel column steps and rows at y 0, 25 and 50, flips each on y, and builds five looping
 * animations: standing facing down, left and right, and walking left and right. The squat frames
 * are cut as sprites, but no squat animation is built from them here. One more sprite,
 * hasSeenImage, is taken from below the frame rows. All fields stay null until load runs.
 */
package de.dranelio.Helper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

// Loads the soldier sprites the same way as ImageLoaderSnake.java.

public class ImageLoaderSoldier {

    /**
     * Every sprite here, hasSeenImage included, is a region of this texture.
     */
    public static Texture spriteSheet;

    public static Sprite StandingLeft1;
    public static Sprite StandingLeft2;

    public static Sprite StandingRight1;
    public static Sprite StandingRight2;

    public static Sprite StandingDown1;
    public static Sprite StandingDown2;

    public static Sprite RightWalking1;
    public static Sprite RightWalking2;

    public static Sprite LeftWalking1;
    public static Sprite LeftWalking2;

    public static Sprite SquatDown1;
    public static Sprite SquatDown2;

    public static Sprite SquatLeft1;
    public static Sprite SquatLeft2;

    public static Sprite SquatRight1;
    public static Sprite SquatRight2;

    /**
     * Five animations, against eight in the snake loader, which also has squatting ones.
     */
    public static Animation StandingAnimation;
    public static Animation WalkingRightAnimation;
    public static Animation StandingRightAnimation;
    public static Animation WalkingLeftAnimation;
    public static Animation StandingLeftAnimation;

    public static Sprite hasSeenImage;

    public ImageLoaderSoldier() {
    }

    /**
     * Runs in the same order as the snake loader: texture, then sprites, then the animations built
     * from them.
     */
    public static void load() {

        spriteSheet = new Texture(Gdx.files.internal("images/soldiers.png"));

        //These are the cropped coordinates
        StandingDown1 = new Sprite(spriteSheet, 0, 0, 15, 24);
        // Flipped on y only, so it matches every other region these loaders cut.
        StandingDown1.flip(false, true);

        StandingDown2 = new Sprite(spriteSheet, 20, 0, 15, 24);
        StandingDown2.flip(false, true);

        SquatDown1 = new Sprite(spriteSheet, 40, 0, 15, 24);
        SquatDown1.flip(false, true);

        SquatDown2 = new Sprite(spriteSheet, 60, 0, 15, 24);
        SquatDown2.flip(false, true);

        StandingRight1 = new Sprite(spriteSheet, 0, 50, 15, 24);
        StandingRight1.flip(false, true);

        StandingRight2 = new Sprite(spriteSheet, 20, 50, 15, 24);
        StandingRight2.flip(false, true);

        RightWalking1 = new Sprite(spriteSheet, 40, 50, 15, 24);
        RightWalking1.flip(false, true);

        RightWalking2 = new Sprite(spriteSheet, 60, 50, 15, 24);
        RightWalking2.flip(false, true);

        SquatRight1 = new Sprite(spriteSheet, 80, 50, 15, 24);
        SquatRight1.flip(false, true);

        SquatRight2 = new Sprite(spriteSheet, 100, 50, 15, 24);
        SquatRight2.flip(false, true);

        StandingLeft1 = new Sprite(spriteSheet, 0, 25, 15, 24);
        StandingLeft1.flip(false, true);

        StandingLeft2 = new Sprite(spriteSheet, 20, 25, 15, 24);
        StandingLeft2.flip(false, true);

        LeftWalking1 = new Sprite(spriteSheet, 40, 25, 15, 24);
        LeftWalking1.flip(false, true);

        LeftWalking2 = new Sprite(spriteSheet, 60, 25, 15, 24);
        LeftWalking2.flip(false, true);

        SquatLeft1 = new Sprite(spriteSheet, 80, 25, 15, 24);
        SquatLeft1.flip(false, true);

        SquatLeft2 = new Sprite(spriteSheet, 100, 25, 15, 24);
        SquatLeft2.flip(false, true);

        /*
         * This is how the creature is animated... using the cropped coordinates
         */
        TextureRegion[] soldierStandings = { StandingDown1, StandingDown2, StandingDown1 };
        // Ping-pong over StandingDown1, StandingDown2, StandingDown1 plays indices 0, 1, 2, 1, 0,
        // and so on, so the figure switches between its two frames every 0.8 seconds.
        StandingAnimation = new Animation(0.8f, soldierStandings);
        StandingAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] soldierWalkingRight = { RightWalking1, RightWalking2, RightWalking1 };
        WalkingRightAnimation = new Animation(0.2f, soldierWalkingRight); //<- this is the speed; walking animation is slightly faster than standing animation
        WalkingRightAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] soldierStandingRight = { StandingRight1, StandingRight2, StandingRight1 };
        StandingRightAnimation = new Animation(0.8f, soldierStandingRight);
        StandingRightAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // Same 0.2-second pacing as walking right, so a change of direction keeps the same step
        // rhythm.
        TextureRegion[] soldierWalkingLeft = { LeftWalking1, LeftWalking2, LeftWalking1};
        WalkingLeftAnimation = new Animation(0.2f, soldierWalkingLeft);
        WalkingLeftAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] soldierStandingLeft = { StandingLeft1, StandingLeft2, StandingLeft1 };
        StandingLeftAnimation = new Animation(0.8f, soldierStandingLeft);
        StandingLeftAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // 9x18 at y 77, just below the right-facing row, which ends at y 74 (50 + 24).
        hasSeenImage = new Sprite(spriteSheet, 0, 77, 9, 18);
        hasSeenImage.flip(false, true);
    }
}
