package de.dranelio.Helper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

/* This class is used to load the image for our splash screen */

public class ImageLoaderSplashScreen {

    public static Texture spriteSheet;
    public static Sprite image;

    /**
     * Takes the full 480x240 image from the origin. It is flipped vertically like all other
     * sprites.
     */
    public static void load(){
        spriteSheet = new Texture(Gdx.files.internal("images/splashscreen/splashscreen.png"));
        image = new Sprite(spriteSheet, 0, 0, 480, 240);
        image.flip(false, true);
    }
}
