package de.dranelio.phone;

import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.dranelio.GameObject.GameWorld;
import de.dranelio.GameObject.Human;
import de.dranelio.GameObject.SoldierWhite;
import de.dranelio.pixelGearSolid.AndroidGame;
import de.dranelio.pixelGearSolid.MyGame;

/**
 * Stand-in for the phone around the game: Robolectric launches AndroidGame, and this class then
 * plays the GL thread's part (surface created and sized 480x240, one frame every 16 ms of the
 * clock) and the touch screen's (MotionEvents to libGDX's view). Its test, left out of the default
 * run, is the start: mvn -B test -Dtest=Phone -Dseconds=8 -Dtouch="240,120,1,1.2;130,200,2,4"
 * plays that many seconds, holds each touch X,Y from second FROM to second TO and prints the
 * screen in words once a second, since the stand-in GPU shows no pixels.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {

    public static final int WIDTH = 480;
    public static final int HEIGHT = 240;

    public AndroidGame activity;
    public AndroidGraphics graphics;
    public MyGame game;
    /**
     * Every call returns null except glGetString, which names OpenGL ES 2.0; a device's GL10
     * reaches the driver and draws.
     */
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
    /** Held pointers as {id, x, y}, in the order a MotionEvent lists them. */
    private final List<float[]> held = new ArrayList<>();
    private long downTime;

    /** Launches the game as Android does, then creates and sizes the surface as the GL thread would. */
    public static Phone launch() {
        Phone phone = new Phone();
        phone.activity = Robolectric.buildActivity(AndroidGame.class).setup().get();
        phone.graphics = (AndroidGraphics) Gdx.graphics;
        // Passes null for the EGLConfig, where GLSurfaceView passes the config it chose.
        phone.graphics.onSurfaceCreated(phone.gl, null);
        phone.graphics.onSurfaceChanged(phone.gl, WIDTH, HEIGHT);
        phone.game = (MyGame) phone.activity.getApplicationListener();
        return phone;
    }

    /** One frame at the display's pace; libGDX takes the delta time from the clock. */
    public void frame() {
        try {
            // Calls onDrawFrame on the caller's thread after a fixed 16 ms sleep; on a device
            // GLSurfaceView calls it from its own render thread.
            Thread.sleep(16);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        graphics.onDrawFrame(gl);
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            frame();
        }
    }

    /** Puts a finger down at x, y and returns its pointer id. */
    public int down(float x, float y) {
        int id = 0;
        while (indexOf(id) >= 0) {
            id++;
        }
        held.add(new float[] { id, x, y });
        if (held.size() == 1) {
            downTime = SystemClock.uptimeMillis();
        }
        dispatch(held.size() == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN, held.size() - 1);
        return id;
    }

    /** Lifts the finger with this pointer id. */
    public void up(int id) {
        int index = indexOf(id);
        dispatch(held.size() == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP, index);
        held.remove(index);
    }

    private int indexOf(int id) {
        for (int i = 0; i < held.size(); i++) {
            if (held.get(i)[0] == id) {
                return i;
            }
        }
        return -1;
    }

    private void dispatch(int action, int index) {
        int count = held.size();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = (int) held.get(i)[0];
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = held.get(i)[1];
            coords[i].y = held.get(i)[2];
            coords[i].pressure = 1;
        }
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(),
                action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT), count, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
        // Delivers the event at once on the calling thread, where a device delivers touches on the
        // UI thread.
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }

    @Test public void play() {
        Phone phone = launch();
        int seconds = Integer.getInteger("seconds", 5);
        String touch = System.getProperty("touch", "");
        List<float[]> touches = new ArrayList<>();
        for (String entry : touch.split(";")) {
            if (!entry.trim().isEmpty()) {
                String[] part = entry.split(",");
                touches.add(new float[] { Float.parseFloat(part[0].trim()), Float.parseFloat(part[1].trim()),
                        Float.parseFloat(part[2].trim()), Float.parseFloat(part[3].trim()), -1 });
            }
        }
        for (int frame = 1; frame <= seconds * 60; frame++) {
            float second = frame / 60f;
            for (float[] t : touches) {
                if (t[4] == -1 && second >= t[2] && second < t[3]) {
                    t[4] = phone.down(t[0], t[1]);
                } else if (t[4] >= 0 && second >= t[3]) {
                    phone.up((int) t[4]);
                    t[4] = -2;
                }
            }
            phone.frame();
            if (frame % 60 == 0) {
                System.out.println(phone.describe(frame / 60));
            }
        }
    }

    private String describe(int second) {
        Human snake = GameWorld.snake;
        StringBuilder line = new StringBuilder("t=" + second + " screen=" + game.getScreen().getClass().getSimpleName()
                + " snake x=" + snake.x + " y=" + snake.y + " onGround=" + snake.isOnGround + " orientation="
                + snake.orientation);
        for (SoldierWhite soldier : GameWorld.enemySoldiers) {
            line.append(" | soldier x=" + soldier.x + " y=" + soldier.y + " orientation=" + soldier.orientation
                    + " walking=" + soldier.isWalking + " seen=" + soldier.hasSeen);
        }
        return line.toString();
    }
}
