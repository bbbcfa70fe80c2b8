/*
 * Shared base for the game's screens, holding the camera, sprite batch, two flipped fonts and a
 * simple active/paused/gameover state. Its render runs the update hook, advances the animation
 * clock, clears to white and resets the camera to a fixed 480 by 240 y-down view. Subclasses call
 * super.render first and then draw with batch and camera.
 */
package de.dranelio.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

public class BaseScreen implements Screen {

    protected OrthographicCamera camera;
    protected int screenWidth = 480;
    protected int screenHeight = 240;
    /**
     * Computed once at construction from the initial sizes, giving 240 and 120; later changes to
     * screenWidth or screenHeight do not update them.
     */
    protected int screenWidthHalf = screenWidth / 2;
    protected int screenHeightHalf = screenHeight / 2;

    protected GameState gameState;
    protected SpriteBatch batch;

    protected float stateTime;
    BitmapFont mgsBigFont;
    BitmapFont mgsSmallFont;
    FreeTypeFontGenerator generator;
    FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();

    protected enum GameState {
        active, paused, gameover
    }

    public BaseScreen() {
        camera = new OrthographicCamera();
        camera.update();
        gameState = GameState.active;
        batch = new SpriteBatch();
        stateTime = 0;
        // generate Fonts
        generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/mgs.ttf"));
        parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 40;
        // Flipped glyphs match the y-down camera set in render; without this, text would appear
        // upside down.
        parameter.flip = true;
        mgsBigFont = generator.generateFont(parameter);
        // small font
        parameter.size = 16;
        // Reuses the same parameter object, so the small font is also flipped, only at size 16.
        mgsSmallFont = generator.generateFont(parameter);

        // Both fonts have been generated by now, so the generator is no longer needed.
        generator.dispose();
    }

    @Override public void render(float delta) {
        update();
        stateTime += Gdx.graphics.getDeltaTime();
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // setToOrtho with yDown true makes y grow downward and centres the camera on the 480x240
        // view, overwriting any position set elsewhere.
        camera.setToOrtho(true, screenWidth, screenHeight);
        camera.update();
    }

    /**
     * Update() logic, camera etc.
     */
    protected void update() {
    }

    @Override public void resize(int width, int height) {
    }

    @Override public void show() {

    }

    @Override public void hide() {
        gameState = GameState.paused;
    }

    @Override public void pause() {
        gameState = GameState.paused;
    }

    @Override public void resume() {
        gameState = GameState.active;
    }

    @Override public void dispose() {
        batch.dispose();
        mgsBigFont.dispose();
        mgsSmallFont.dispose();
    }
}
