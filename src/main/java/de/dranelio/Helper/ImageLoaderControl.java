/*
 * Cuts the control sprites out of one texture: four 20x20 face buttons along the top row at x 2,
 * 26, 50 and 74, then four 24x24 pad arrows in the row at y 24. Each sprite is flipped on y only,
 * like every sprite in these loaders.
 */
package de.dranelio.Helper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

/* This class is used to load all images used for the on-screen controls.
 */
public class ImageLoaderControl {

    public static Texture spriteSheet;

    public static Sprite circle;
    public static Sprite cross;
    public static Sprite triangle;
    public static Sprite square;

    public static Sprite ddown;
    public static Sprite dleft;
    public static Sprite dright;
    public static Sprite dup;

    /**
     * Has to run before Controller.render, which draws cross, dleft and dright.
     */
    public static void load(){

        spriteSheet = new Texture(Gdx.files.internal("images/controls/controls.png"));

        cross = new Sprite(spriteSheet, 2, 2, 20, 20);
        cross.flip(false, true);

        circle = new Sprite(spriteSheet, 26, 2, 20, 20);
        circle.flip(false, true);

        triangle = new Sprite(spriteSheet, 50, 2, 20, 20);
        triangle.flip(false, true);

        square = new Sprite(spriteSheet, 74, 2, 20, 20);
        square.flip(false, true);

        ddown = new Sprite(spriteSheet, 0, 24, 24, 24);
        ddown.flip(false, true);

        dup = new Sprite(spriteSheet, 48, 24, 24, 24);
        dup.flip(false, true);

        dleft = new Sprite(spriteSheet, 72, 24, 24, 24);
        dleft.flip(false, true);

        dright = new Sprite(spriteSheet, 24, 24, 24, 24);
        dright.flip(false, true);
    }
}
