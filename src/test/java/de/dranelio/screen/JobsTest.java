/*
 * Drives the whole game through Phone as a player would: splash screen, touch into play, world
 * built from the level, drawing, walking, jumping, squatting, patrols and pause. The static
 * helpers toGame and tap and the three button positions are shared with ControllerTest and
 * GameScreenTest, which use the same order: launch, toGame, then touches and frames.
 * RecordingBatch and RecordingFont are put into a screen's batch and font fields before a frame,
 * so what it draws can be checked without pixels.
 */
package de.dranelio.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.dranelio.GameObject.GameObject;
import de.dranelio.GameObject.GameWorld;
import de.dranelio.GameObject.Human;
import de.dranelio.GameObject.Snake;
import de.dranelio.GameObject.SoldierWhite;
import de.dranelio.Helper.ImageLoaderControl;
import de.dranelio.Helper.ImageLoaderSplashScreen;
import de.dranelio.Helper.ImageLoaderTile;
import de.dranelio.phone.Phone;

/** One test per job of ../shared/JOBS.md, each on the game as Android launches it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Touch points in pixels of the 480x240 surface Phone sizes, y down: left and right near the
     * bottom left, jump at the bottom right.
     */
    public static final float[] LEFT_BUTTON = { 40, 200 };
    public static final float[] RIGHT_BUTTON = { 130, 200 };
    public static final float[] JUMP_BUTTON = { 420, 200 };

    Phone phone;

    @Before public void launch() {
        phone = Phone.launch();
    }

    /** Touches the splash screen and plays until the snake has landed. */
    public static void toGame(Phone phone) {
        // The 40 frames after the tap, at least 640 ms at Phone's 16 ms each, cover the fall from
        // the start height 144 to the floor at 168.1.
        phone.frame();
        tap(phone, 240, 120);
        phone.frames(40);
    }

    public static void tap(Phone phone, float[] at) {
        tap(phone, at[0], at[1]);
    }

    static void tap(Phone phone, float x, float y) {
        // Down, one frame, up: the game renders exactly once with the pointer held.
        int pointer = phone.down(x, y);
        phone.frame();
        phone.up(pointer);
    }

    /** Records what a screen draws. */
    static class RecordingBatch extends SpriteBatch {
        /**
         * Only regions passed to the five-argument draw are recorded, in draw order; other draw
         * overloads are not.
         */
        final List<TextureRegion> drawn = new ArrayList<>();

        @Override public void draw(TextureRegion region, float x, float y, float width, float height) {
            drawn.add(region);
            // Still draws after recording, so the batch behaves as in play.
            super.draw(region, x, y, width, height);
        }
    }

    static class RecordingFont extends BitmapFont {
        final List<String> texts;

        /**
         * Built on the wrapped font's data, regions and integer-position setting, so it renders
         * the same; both fonts of a screen share one texts list.
         */
        RecordingFont(BitmapFont font, List<String> texts) {
            super(font.getData(), font.getRegions(), font.usesIntegerPositions());
            this.texts = texts;
        }

        /**
         * Only this four-argument draw is recorded.
         */
        @Override public GlyphLayout draw(Batch batch, CharSequence str, float x, float y) {
            texts.add(str.toString());
            return super.draw(batch, str, x, y);
        }
    }

    @Test public void startShowsTheSplashScreenWithItsTexts() {
        SplashScreen splash = phone.game.splashScreen;
        assertSame(splash, phone.game.getScreen());
        assertNotNull(phone.game.gameScreen);
        RecordingBatch batch = new RecordingBatch();
        List<String> texts = new ArrayList<>();
        // Batch and both fonts are replaced before the frame so its draws land in the recorders.
        splash.batch = batch;
        splash.mgsBigFont = new RecordingFont(splash.mgsBigFont, texts);
        splash.mgsSmallFont = new RecordingFont(splash.mgsSmallFont, texts);

        phone.frame();

        // The background is the first region drawn and is 480 wide, the screen's width; the texts
        // arrive in draw order across both fonts.
        assertEquals(ImageLoaderSplashScreen.image, batch.drawn.get(0));
        assertEquals(480, ImageLoaderSplashScreen.image.getRegionWidth());
        assertEquals(List.of("Pixel Gear", "Touch to test", "Short Demo"), texts);
    }

    @Test public void aTouchOnTheSplashScreenSwitchesToTheGame() {
        phone.frames(3);
        // Frames alone never leave the splash screen; only the touch does.
        assertSame(phone.game.splashScreen, phone.game.getScreen());

        tap(phone, 240, 120);
        phone.frame();

        assertSame(phone.game.gameScreen, phone.game.getScreen());
    }

    @Test public void theLevelBecomesTheWorld() {
        // The level is 20 by 10 cells of 24 pixels; cell [6][3] holds 1, stored row-major at 6 *
        // 20 + 3 = 123, and its tile sits at 3 * 24 = 72, 6 * 24 = 144.
        assertEquals(24, GameWorld.levelLoader.tmxMap.spriteSheetTileWidth);
        assertEquals(20, GameWorld.levelLoader.tmxMap.layerWidth);
        assertEquals(10, GameWorld.levelLoader.level.length);
        assertEquals(20, GameWorld.levelLoader.level[0].length);
        assertEquals(1, GameWorld.levelLoader.level[6][3]);
        assertEquals(72, GameWorld.levelLoader.tmxTiles[6 * 20 + 3].x);
        assertEquals(144, GameWorld.levelLoader.tmxTiles[6 * 20 + 3].y);

        // The snake starts in that cell, 5 in from its left: x 77, y 144; the first soldier
        // likewise at 8 * 24 + 5 = 197.
        assertEquals(3 * 24 + 5, GameWorld.snake.x, 0);
        assertEquals(6 * 24, GameWorld.snake.y, 0);
        assertEquals(2, GameWorld.enemySoldiers.size());
        assertEquals(8 * 24 + 5, GameWorld.enemySoldiers.get(0).x, 0);
        Map<Integer, Sprite> sprites = new HashMap<>();
        sprites.put(11, ImageLoaderTile.snowTileUpLeft);
        sprites.put(12, ImageLoaderTile.snowTileUpRight);
        sprites.put(15, ImageLoaderTile.snowTileDown);
        sprites.put(16, ImageLoaderTile.snowTileUp);
        sprites.put(17, ImageLoaderTile.snowTileLeft);
        sprites.put(18, ImageLoaderTile.snowTileRight);
        sprites.put(19, ImageLoaderTile.snowTile);
        sprites.put(23, ImageLoaderTile.woodenBox);
        // 4 boxes and two floor rows of 20; the gid 3 cell is skipped.
        assertEquals(44, GameWorld.gameTiles.size());
        Set<Integer> placed = new HashSet<>();
        for (GameObject tile : GameWorld.gameTiles) {
            assertNotNull(tile.sprite);
            assertSame("gid " + tile.gid, sprites.get(tile.gid), tile.sprite);
            placed.add(tile.gid);
        }
        // Every expected gid is placed at least once and no other gid appears.
        assertEquals(sprites.keySet(), placed);
    }

    @Test public void theGameScreenDrawsTheWorldAndTheButtons() {
        toGame(phone);
        SoldierWhite seer = GameWorld.enemySoldiers.get(0);
        // With hasSeen set, that soldier's hasSeenImage must be drawn exactly once in the frame.
        seer.hasSeen = true;
        GameScreen screen = phone.game.gameScreen;
        RecordingBatch batch = new RecordingBatch();
        screen.batch = batch;

        phone.frame();

        // Characters are matched by their current animation's looping key frame at
        // screen.stateTime, tiles by their sprite, the controls by ImageLoaderControl's regions.
        assertTrue(batch.drawn.contains(GameWorld.snake.getCurrentAnimation().getKeyFrame(screen.stateTime, true)));
        for (SoldierWhite soldier : GameWorld.enemySoldiers) {
            assertTrue(batch.drawn.contains(soldier.getCurrentAnimation().getKeyFrame(screen.stateTime, true)));
        }
        assertEquals(1, batch.drawn.stream().filter(region -> region == seer.hasSeenImage).count());
        for (GameObject tile : GameWorld.gameTiles) {
            assertTrue(batch.drawn.contains(tile.sprite));
        }
        assertTrue(batch.drawn.contains(ImageLoaderControl.cross));
        assertTrue(batch.drawn.contains(ImageLoaderControl.dleft));
        assertTrue(batch.drawn.contains(ImageLoaderControl.dright));
    }

    @Test public void theSnakeFallsLandsAndIsStoppedByAWall() {
        toGame(phone);
        Snake snake = GameWorld.snake;
        // The floor's top is at row 8 (y 192).
        assertEquals(192 - 24 + 0.1f, snake.y, 0.01f);
        // 192 - 24 + 0.1 = 168.1 puts the snake's bottom 0.1 inside the floor.
        assertTrue(snake.isOnGround);

        // The wooden box at column 1 ends at x 48.
        int pointer = phone.down(LEFT_BUTTON[0], LEFT_BUTTON[1]);
        // From x 77 the snake walks 29 pixels to the box's right edge at 48; it must stop within 2
        // of it and not move in the 10 frames after.
        phone.frames(90);
        float stopped = snake.x;
        phone.frames(10);
        phone.up(pointer);

        assertTrue("x " + stopped, stopped > 46 && stopped < 50);
        assertEquals(stopped, snake.x, 0.01f);
    }

    @Test public void theButtonsWalkAndJumpTogether() {
        toGame(phone);
        Snake snake = GameWorld.snake;
        float startX = snake.x;
        float ground = snake.y;

        int right = phone.down(RIGHT_BUTTON[0], RIGHT_BUTTON[1]);
        phone.frames(5);
        assertSame(snake.walkingRight, snake.currentAnimation);
        // The jump is tapped while right is still held, so walking and jumping overlap.
        tap(phone, JUMP_BUTTON);
        float highest = ground;
        for (int i = 0; i < 40; i++) {
            phone.frame();
            highest = Math.min(highest, snake.y);
        }
        phone.up(right);
        phone.frames(40);

        assertTrue(snake.x > startX + 10);
        assertEquals(Human.Orientation.RIGHT, snake.orientation);
        // The smallest y seen is the highest point; it must be at least 10 above the ground.
        assertTrue("highest " + highest, highest < ground - 10);
        assertEquals(ground, snake.y, 0.01f);
        assertSame(snake.standingRight, snake.currentAnimation);

        int left = phone.down(LEFT_BUTTON[0], LEFT_BUTTON[1]);
        float walkedTo = snake.x;
        phone.frames(5);
        assertSame(snake.walkingLeft, snake.currentAnimation);
        // Releasing left after 5 frames must leave x below where left was pressed and the left
        // standing pose.
        phone.up(left);
        phone.frame();
        assertTrue(snake.x < walkedTo);
        assertSame(snake.standingLeft, snake.currentAnimation);
    }

    @Test public void soldiersPatrolTurnAtWallsAndSeeTheSnake() throws InterruptedException {
        toGame(phone);
        SoldierWhite seer = GameWorld.enemySoldiers.get(0);
        SoldierWhite guard = GameWorld.enemySoldiers.get(1);
        assertEquals(Human.Orientation.RIGHT, guard.orientation);
        // Both updates of a frame move by that frame's delta time, also after a long frame.
        guard.x = 15 * 24 + 5;
        Thread.sleep(100);
        phone.frame();
        // The 100 ms sleep plus Phone's 16 ms makes the delta at least 0.116 s, and the guard must
        // move twice speedX times it, once per update of the frame.
        assertEquals(2 * guard.speedX * Gdx.graphics.getDeltaTime(), guard.x - (15 * 24 + 5), 0.01f);
        // System.out is captured because the sighting is checked by the text SEEN that the game
        // prints.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        int right = phone.down(RIGHT_BUTTON[0], RIGHT_BUTTON[1]);
        boolean walkedLeft = false, walkedBackRight = false;
        float leftmost = guard.x, rightmost = guard.x;
        try {
            // The guard walks between the boxes at columns 13 and 18 and turns at both.
            for (int i = 0; i < 400 && !(seer.hasSeen && walkedBackRight); i++) {
                phone.frame();
                // A direction counts only when orientation and walking animation agree, so a frame
                // between the two changes is not taken as a turn.
                boolean looksLeft = guard.currentAnimation == guard.walkingLeft;
                walkedLeft |= guard.orientation == Human.Orientation.LEFT && looksLeft;
                walkedBackRight |= walkedLeft && guard.orientation == Human.Orientation.RIGHT && !looksLeft;
                leftmost = Math.min(leftmost, guard.x);
                rightmost = Math.max(rightmost, guard.x);
            }
        } finally {
            // Restores System.out and lifts the finger even if the loop throws.
            System.setOut(out);
            phone.up(right);
        }

        assertTrue(seer.hasSeen);
        assertTrue(printed.toString().contains("SEEN"));
        assertFalse(seer.isWalking);
        assertSame(seer.standingLeft, seer.currentAnimation);
        float seenAt = seer.x;
        // A seer that has seen stays put: x is unchanged after five more frames.
        phone.frames(5);
        assertEquals(seenAt, seer.x, 0);

        assertFalse(guard.hasSeen);
        assertTrue(walkedBackRight);
        // The guard's left edge stays above 14 * 24 - 2 = 334 and its right edge below 18 * 24 + 2
        // = 434, between the boxes at columns 13 and 18.
        assertTrue(leftmost > 14 * 24 - 2 && rightmost + guard.width < 18 * 24 + 2);
        assertSame(guard.walkingRight, guard.currentAnimation);
        // A walking soldier sits at 192 - 24 = 168, without the 0.1 overlap of the landed snake.
        assertEquals(192 - 24, guard.y, 0);
    }

    @Test public void theSnakeSquatsAndStandsUp() {
        toGame(phone);
        Snake snake = GameWorld.snake;
        // Facing LEFT, squatting and standing use the snake's left poses.
        snake.setOrientation(Human.Orientation.LEFT);

        snake.setSquatting();
        assertTrue(snake.isSquatting);
        assertSame(snake.squattingLeft, snake.currentAnimation);

        snake.setStanding();
        assertFalse(snake.isSquatting);
        assertSame(snake.standingLeft, snake.currentAnimation);
    }

    @Test public void pauseAndHidePauseAScreenAndResumeMakesItActive() {
        toGame(phone);
        GameScreen game = phone.game.gameScreen;
        // The splash screen reports paused once play has begun; pause and resume then move the
        // current screen between paused and active.
        assertEquals(BaseScreen.GameState.paused, phone.game.splashScreen.gameState);

        assertEquals(BaseScreen.GameState.active, game.gameState);
        phone.game.pause();
        assertEquals(BaseScreen.GameState.paused, game.gameState);
        phone.game.resume();
        assertEquals(BaseScreen.GameState.active, game.gameState);
    }
}
