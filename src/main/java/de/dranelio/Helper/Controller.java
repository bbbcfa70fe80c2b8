/*
 * Turns up to three simultaneous touches into movement and jump state on the shared
 * GameWorld.snake, and draws the three on-screen buttons. update tests each touch against the
 * button rectangles and writes the snake's fields directly. render draws the sprites at those same
 * rectangles, so the drawn buttons and the touch areas match.
 */
package de.dranelio.Helper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import de.dranelio.GameObject.GameWorld;
import de.dranelio.GameObject.Human;

public class Controller {

    private int jumpHeight = 15;
    private float maxJumpHeight = 0;
    public OrthographicCamera camera;
    public Vector3 vector;

    public Rectangle controlAction;
    public Rectangle controlLeft;
    public Rectangle controlRight;

    public Controller(Vector3 vector, OrthographicCamera camera) {
        this.camera = camera;
        initTouchPad();
    }

    private void initTouchPad() {
        // All three are 44x44 at y 180, with left at x 20–64, right at x 108–152 and action at x
        // 400–444, so one touch can hit at most one button.
        controlAction = new Rectangle(400, 180, 44, 44);
        controlLeft = new Rectangle(20, 180, 44, 44);
        controlRight = new Rectangle(108, 180, 44, 44);
    }

    /**
     * Sprites come from ImageLoaderControl.load, which has to run before the first call.
     */
    public void render(SpriteBatch batch) {
        if (batch != null) {
            batch.draw(ImageLoaderControl.cross, controlAction.x, controlAction.y, controlAction.width, controlAction.height);
            batch.draw(ImageLoaderControl.dleft, controlLeft.x, controlLeft.y, controlLeft.width, controlLeft.height);
            batch.draw(ImageLoaderControl.dright, controlRight.x, controlRight.y, controlRight.width, controlRight.height);
        }
    }

    /**
     * The snake is reset to standing first, so walking lasts only while a direction button is
     * held; the passed vector is overwritten for each touch.
     */
    public void update(Vector3 vector, float deltaTime) {
        GameWorld.snake.setStanding();
        for (int i = 0; i < 3; i++) {
            if (Gdx.input.isTouched(i)) {
                // unproject converts the screen pixel into camera coordinates in place, the space
                // the rectangles are tested in.
                camera.unproject(vector.set(Gdx.input.getX(i), Gdx.input.getY(i), 0));
                if (controlLeft.contains(vector.x, vector.y)) {
                    GameWorld.snake.setWalkingLeft();
                    GameWorld.snake.setOrientation(Human.Orientation.LEFT);
                    GameWorld.snake.x -= GameWorld.snake.speedX * deltaTime;
                    GameWorld.snake.speedX = 20;
                }
                if (controlRight.contains(vector.x, vector.y)) {
                    GameWorld.snake.setWalkingRight();
                    GameWorld.snake.setOrientation(Human.Orientation.RIGHT);
                    GameWorld.snake.x += GameWorld.snake.speedX * deltaTime;
                    GameWorld.snake.speedX = 20;
                }
                if (controlAction.contains(vector.x, vector.y)) {
                    if (GameWorld.snake.isOnGround) {
                        // Example: a jump from y 100 stores 85, and isJumping stays set until
                        // snake.y falls below 85. Requiring isOnGround keeps a held button from
                        // restarting the jump in mid-air.
                        maxJumpHeight = GameWorld.snake.y - jumpHeight;
                        GameWorld.snake.speedY = 0;
                        GameWorld.snake.isJumping = true;
                        GameWorld.snake.isOnGround = false;
                    }
                }
            }
        }
        if (maxJumpHeight > GameWorld.snake.y) {
            GameWorld.snake.isJumping = false;
        }
    }
}
