/*
 * Runs the playable level. Each frame it updates the player (GameWorld.snake), the touch
 * controller and the enemy soldiers, then draws the player, enemies, tiles and controller,
 * resolving player–tile collisions while the tiles are drawn. All level data lives in static
 * GameWorld fields loaded in the constructor. deltaTime is refreshed at the top of render, so
 * enemy movement and the collision push-back use the same frame time. Enemies patrol left and
 * right, turning when a side bound touches a tile, and mark themselves when their view triangle
 * overlaps the player's polygon.
 */
package de.dranelio.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector3;

import de.dranelio.GameObject.GameObject;
import de.dranelio.GameObject.GameWorld;
import de.dranelio.GameObject.Human;
import de.dranelio.GameObject.SoldierWhite;
import de.dranelio.Helper.Controller;
import de.dranelio.pixelGearSolid.MyGame;

public class GameScreen extends BaseScreen {

    public MyGame game;
    private Controller controller;
    private ShapeRenderer shapeRenderer;
    private FPSLogger fpsLogger;
    // time difference between last and current frame
    private float deltaTime;
    /**
     * Touch position shared with the Controller: the same instance goes to its constructor and is
     * passed again on every update.
     */
    Vector3 vectorTouch;

    public GameScreen(MyGame game) {
        this.game = game;
        vectorTouch = new Vector3();
        controller = new Controller(vectorTouch, camera);
        // Fills the static GameWorld fields (snake, gameTiles, enemySoldiers) that every update
        // and draw method here reads.
        GameWorld.load();
        fpsLogger = new FPSLogger();
        // delta time
        deltaTime = Gdx.graphics.getDeltaTime();
    }

    @Override public void render(float delta) {
        // Refreshed before both updates (super.render's and this one) so that controller and
        // enemy movement use this frame's time.
        deltaTime = Gdx.graphics.getDeltaTime();
        super.render(delta);
        update();
        // draw Objects
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        // stateTime advances in BaseScreen.render, so the looping animation picks its frame from
        // total time spent on this screen.
        batch.draw(GameWorld.snake.getCurrentAnimation().getKeyFrame(stateTime, true), GameWorld.snake.x,
                GameWorld.snake.y);
        drawEnemies();
        drawTiles();
        controller.render(batch);
        batch.end();
    }

    // entry point for all updates for drawn objects excluding animations
    // must be done before render
    @Override protected void update() {
        super.update();
        GameWorld.snake.update();
        controller.update(vectorTouch, deltaTime);
        updateEnemies();
    }

    /**
     * Draws every tile and resolves player collisions against it in the same pass; because render
     * calls this after update, the corrected position and flags take effect in the next frame's
     * update.
     */
    private void drawTiles() {
        // check for collision with tile on top and bottom
        GameWorld.snake.isOnGround = false;


        // isOnGround was cleared just above, so it ends true only if some tile's top touched the
        // player's bottom this frame.
        for (GameObject gameObject : GameWorld.gameTiles) {
            batch.draw(gameObject.sprite, gameObject.x, gameObject.y);
            // check for collision top and bottom - Y Axis of snake
            if (Intersector.overlaps(GameWorld.snake.boundBottom, gameObject.boundTop)) {
                GameWorld.snake.isOnGround = true;
                // y grows downward, so this puts the player's bottom edge 0.1 units inside the
                // tile's top: tile.y 200 and height 32 give y 168.1.
                GameWorld.snake.y = gameObject.y - GameWorld.snake.height + 0.1f;
            }
            if (GameWorld.snake.boundTop.overlaps(gameObject.boundBottom)) {
                GameWorld.snake.isJumping = false;
                // The head hit a tile's underside, so the jump ends and the player is moved to 1
                // unit below the tile: tile.y 100 and tile.height 16 give y 117.
                GameWorld.snake.y = gameObject.y + gameObject.height + 1f;

            }
            // check for collision Sides either left or right
            // left
            if (Intersector.overlaps(GameWorld.snake.boundLeft, gameObject.boundRight)) {
                // Shifts x by one frame of speedX (added here, subtracted on the right side) and
                // then stops horizontal speed; speedX 60 at deltaTime 0.02 shifts 1.2 units.
                GameWorld.snake.x += GameWorld.snake.speedX * deltaTime;
                GameWorld.snake.speedX = 0f;

            }
            // right
            if (GameWorld.snake.boundRight.overlaps(gameObject.boundLeft)) {
                GameWorld.snake.x -= GameWorld.snake.speedX * deltaTime;
                GameWorld.snake.speedX = 0f;
            }
        }
    }


    /**
     * Updates each soldier, flags it when its view triangle overlaps the player's polygon, snaps
     * it onto tiles beneath it and, while walking, moves it along its orientation and turns it at
     * tile sides.
     */
    private void updateEnemies() {
        for (SoldierWhite enemySoldier : GameWorld.enemySoldiers) {
            enemySoldier.update();
            // if enemy sees main char - triangle and rectangle intersect with poly
            if (Intersector.overlapConvexPolygons(enemySoldier.viewField, GameWorld.snake.boundRightPoly)) {
                // Nothing in this class clears hasSeen, so once it is set the marker is drawn
                // every frame.
                enemySoldier.hasSeen = true;
                System.out.println("SEEN");
            }
            // collision with tiles
            for (GameObject gameTile : GameWorld.gameTiles) {
                if (enemySoldier.boundBottom.overlaps(gameTile.boundTop)) {
                    // Unlike the player, the soldier's bottom is placed exactly on the tile top
                    // with no overlap, and its vertical speed is stopped.
                    enemySoldier.y = gameTile.y - enemySoldier.height;
                    enemySoldier.speedY = 0f;
                }
            }
            if (enemySoldier.isWalking) {
                switch (enemySoldier.orientation) {
                    case RIGHT:
                        enemySoldier.setWalkingRight();
                        // Frame-rate independent step: speedX 30 at deltaTime 0.016 moves 0.48
                        // units this frame.
                        enemySoldier.x += deltaTime * enemySoldier.speedX;
                        // collision with tiles
                        for (GameObject gameTile : GameWorld.gameTiles) {
                            if (enemySoldier.boundRight.overlaps(gameTile.boundLeft)) {
                                // Only the orientation changes; the step already taken stays, and
                                // the next walking update moves the soldier left.
                                enemySoldier.orientation = Human.Orientation.LEFT;
                            }
                        }
                        break;
                    case LEFT:
                        enemySoldier.setWalkingLeft();
                        enemySoldier.x -= deltaTime * enemySoldier.speedX;
                        // collision with tiles
                        for (GameObject gameTile : GameWorld.gameTiles) {
                            if (enemySoldier.boundLeft.overlaps(gameTile.boundRight)) {
                                enemySoldier.orientation = Human.Orientation.RIGHT;
                            }
                        }
                        break;
                }
            }
        }
    }

    private void drawEnemies() {
        for (SoldierWhite enemySoldier : GameWorld.enemySoldiers) {
            batch.draw(enemySoldier.getCurrentAnimation().getKeyFrame(stateTime, true), enemySoldier.x, enemySoldier.y);
            if (enemySoldier.hasSeen) {
                // The marker sits 4 units right of the soldier and one soldier height above it,
                // since a smaller y is higher on screen.
                batch.draw(enemySoldier.hasSeenImage, enemySoldier.x + 4f, enemySoldier.y - enemySoldier.height);
            }
        }
    }

    /**
     * Centres the camera on the player, 10 units lower on screen; BaseScreen.render calls
     * setToOrtho every frame, which resets the camera position.
     */
    public void moveCamera() {
        camera.position.set(GameWorld.snake.x, GameWorld.snake.y + 10f, 0);
        camera.update();
    }

    /**
     * Outlines the four bound rectangles of the player and of each tile in green, then each
     * enemy's view triangle, reading vertices as three x,y pairs (0–1, 2–3, 4–5).
     */
    private void debugGameObjectBounds() {
        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(camera.combined);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        shapeRenderer.setColor(0, 1, 0, 1);
        shapeRenderer.rect(GameWorld.snake.boundLeft.x, GameWorld.snake.boundLeft.y, GameWorld.snake.boundLeft.width,
                GameWorld.snake.boundLeft.height);
        shapeRenderer.rect(GameWorld.snake.boundRight.x, GameWorld.snake.boundRight.y, GameWorld.snake.boundRight.width,
                GameWorld.snake.boundRight.height);
        shapeRenderer.rect(GameWorld.snake.boundTop.x, GameWorld.snake.boundTop.y, GameWorld.snake.boundTop.width,
                GameWorld.snake.boundTop.height);
        shapeRenderer.rect(GameWorld.snake.boundBottom.x, GameWorld.snake.boundBottom.y,
                GameWorld.snake.boundBottom.width, GameWorld.snake.boundBottom.height);
        // tiles
        for (GameObject gameObject : GameWorld.gameTiles) {
            shapeRenderer.rect(gameObject.boundLeft.x, gameObject.boundLeft.y, gameObject.boundLeft.width,
                    gameObject.boundLeft.height);
            shapeRenderer.rect(gameObject.boundRight.x, gameObject.boundRight.y, gameObject.boundRight.width,
                    gameObject.boundRight.height);
            shapeRenderer.rect(gameObject.boundTop.x, gameObject.boundTop.y, gameObject.boundTop.width,
                    gameObject.boundTop.height);
            shapeRenderer.rect(gameObject.boundBottom.x, gameObject.boundBottom.y, gameObject.boundBottom.width,
                    gameObject.boundBottom.height);
        }
        shapeRenderer.end();
        // draw bounds for VIEW of enemy
        for (SoldierWhite soldierWhite : GameWorld.enemySoldiers) {
            shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
            shapeRenderer.setColor(0, 1, 0, 1);
            shapeRenderer
                    .triangle(soldierWhite.vertices[0], soldierWhite.vertices[1], soldierWhite.vertices[2],
                            soldierWhite.vertices[3], soldierWhite.vertices[4], soldierWhite.vertices[5]);
            shapeRenderer.end();
        }
    }
}
