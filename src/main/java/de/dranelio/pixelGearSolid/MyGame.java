/*
 * Game entry point that builds the splash and game screens once and shows the splash screen first;
 * the screens switch to each other through these public fields.
 */
package de.dranelio.pixelGearSolid;

import com.badlogic.gdx.Game;

import de.dranelio.screen.GameScreen;
import de.dranelio.screen.SplashScreen;

public class MyGame extends Game {

    public GameScreen gameScreen;
    public SplashScreen splashScreen;

    @Override public void create() {
        splashScreen = new SplashScreen(this);
        gameScreen = new GameScreen(this);
        setScreen(splashScreen);
    }
}
