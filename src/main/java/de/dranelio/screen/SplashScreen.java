/*
 * Title screen that draws a background image and three text lines with the base screen's fonts. It
 * switches to the game screen on a touch, which is checked in the update hook that
 * BaseScreen.render calls before drawing.
 */
package de.dranelio.screen;

import com.badlogic.gdx.Gdx;

import de.dranelio.Helper.ImageLoaderSplashScreen;
import de.dranelio.pixelGearSolid.MyGame;

public class SplashScreen extends BaseScreen {

    MyGame game;

    public SplashScreen(MyGame game) {
        this.game = game;
        // load background images
        ImageLoaderSplashScreen.load();
        game.setScreen(game.gameScreen);
    }

    @Override public void render(float delta) {
        super.render(delta);
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        // Drawn at the top-left corner, since the camera is y-down.
        batch.draw(ImageLoaderSplashScreen.image, 0, 0);
        mgsBigFont.draw(batch, "Pixel Gear", 100, 20);
        mgsSmallFont.draw(batch, "Touch to test", 160, 120);
        mgsSmallFont.draw(batch, "Short Demo", 170, 180);
        batch.end();
    }

    @Override protected void update() {
        super.update();
        if(Gdx.input.justTouched()){
            game.setScreen(game.gameScreen);
        }
    }
}
