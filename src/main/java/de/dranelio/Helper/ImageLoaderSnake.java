/*
 * Cuts the snake character's frames from one sprite sheet and groups them into looping animations
 * held in static fields. Frames are 15x24 and sit 20 pixels apart horizontally, in three rows at y
 * 0, 25 and 50. Every animation gets a three-frame array ordered first, second, first and plays in
 * LOOP_PINGPONG, with 0.8 seconds per frame for standing and squatting and 0.2 for walking. All
 * fields stay null until load has run.
 */
package de.dranelio.Helper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ImageLoaderSnake {

    /**
     * Every sprite below is a region of this one texture.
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

    public static Animation StandingAnimation;
    public static Animation SquattingAnimation;
    public static Animation SquattingLeftAnimation;
    public static Animation SquattingRightAnimation;
    public static Animation WalkingRightAnimation;
    public static Animation StandingRightAnimation;
    public static Animation WalkingLeftAnimation;
    public static Animation StandingLeftAnimation;

    public static String level;

    public ImageLoaderSnake() {
    }

    /**
     * Assignment order matters: the texture first, then the sprites cut from it, then the
     * animations that reference those sprites.
     */
    public static void load() {

        spriteSheet = new Texture(Gdx.files.internal("images/snakeChibi.png"));

        /* This is how the Sprites are cropped from the original graphic via coordinates:
         * Straight Down
         */
        StandingDown1 = new Sprite(spriteSheet, 0, 0, 15, 24);
        // Flipped on y only; a region left unflipped would be drawn upside down compared with all
        // the other frames.
        StandingDown1.flip(false, true);

        StandingDown2 = new Sprite(spriteSheet, 20, 0, 15, 24);
        StandingDown2.flip(false, true);

        SquatDown1 = new Sprite(spriteSheet, 40, 0, 15, 24);
        SquatDown1.flip(false, true);

        SquatDown2 = new Sprite(spriteSheet, 60, 0, 15, 24);
        SquatDown2.flip(false, true);

        /*
         * Facing right
         */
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

        /*
         * Facing left
         */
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
         * This is how the animations are run through
         */
        TextureRegion[] snakeStandings = { StandingDown1, StandingDown2, StandingDown1 };
        // LOOP_PINGPONG over three frames plays indices 0, 1, 2, 1, 0, 1 and so on; with
        // StandingDown1, StandingDown2, StandingDown1 that gives StandingDown1 for 0–0.8 s,
        // StandingDown2 for 0.8–1.6 s, StandingDown1 again for 1.6–2.4 s, then StandingDown2, so
        // the figure switches frames every 0.8 seconds.
        StandingAnimation = new Animation(0.8f, snakeStandings);
        StandingAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] snakeSquatting = { SquatDown1, SquatDown2, SquatDown1 };
        SquattingAnimation = new Animation(0.8f, snakeSquatting);
        SquattingAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // All three entries are SquatLeft1, so this animation shows one still frame at any state
        // time; SquattingRightAnimation does the same with SquatRight1.
        TextureRegion[] snakeSquattingLeft = { SquatLeft1, SquatLeft1, SquatLeft1 };
        SquattingLeftAnimation = new Animation(0.8f, snakeSquattingLeft);
        SquattingLeftAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] snakeSquattingRight = { SquatRight1, SquatRight1, SquatRight1 };
        SquattingRightAnimation = new Animation(0.8f, snakeSquattingRight);
        SquattingRightAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] snakeWalkingRight = { RightWalking1, RightWalking2, RightWalking1 };
        // At 0.2 seconds per frame the walk alternates RightWalking1 and RightWalking2 four times
        // as fast as the standing loops.
        WalkingRightAnimation = new Animation(0.2f, snakeWalkingRight);
        WalkingRightAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] snakeStandingRight = { StandingRight1, StandingRight2, StandingRight1 };
        StandingRightAnimation = new Animation(0.8f, snakeStandingRight);
        StandingRightAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] snakeWalkingLeft = { LeftWalking1, LeftWalking2, LeftWalking1};
        WalkingLeftAnimation = new Animation(0.2f, snakeWalkingLeft);
        WalkingLeftAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        TextureRegion[] snakeStandingLeft = { StandingLeft1, StandingLeft2, StandingLeft1 };
        StandingLeftAnimation = new Animation(0.8f, snakeStandingLeft);
        StandingLeftAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

    }
}
