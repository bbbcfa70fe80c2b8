/*
 * The player figure. It takes its animations from ImageLoaderSnake and adds squatting variants
 * chosen by orientation. It starts facing DOWN with the standing animation. Movement and bounds
 * come from Human.update().
 */
package de.dranelio.GameObject;

import com.badlogic.gdx.graphics.g2d.Animation;

import de.dranelio.Helper.ImageLoaderSnake;

public class Snake extends Human{

    public Animation squatting;
    public Animation squattingRight;
    public Animation squattingLeft;


    public Snake(int gid, float x, float y, int width, int height) {
        super(gid, x, y, width, height);
        // The animations are read from ImageLoaderSnake's static fields at construction time, so
        // ImageLoaderSnake.load() must have run first, as GameWorld.load ensures.
        standing = ImageLoaderSnake.StandingAnimation;
        squatting = ImageLoaderSnake.SquattingAnimation;
        squattingLeft = ImageLoaderSnake.SquattingLeftAnimation;
        squattingRight = ImageLoaderSnake.SquattingRightAnimation;
        walkingRight = ImageLoaderSnake.WalkingRightAnimation;
        walkingLeft = ImageLoaderSnake.WalkingLeftAnimation;
        currentAnimation = standing;
        orientation = Orientation.DOWN;
        standingRight = ImageLoaderSnake.StandingRightAnimation;
        standingLeft = ImageLoaderSnake.StandingLeftAnimation;
    }

    public void setSquatting(){
        // The plain squatting animation is set first, so for orientation UP, which has no case
        // below, the snake still shows squatting.
        currentAnimation = squatting;
        switch (orientation){
            case RIGHT:
                currentAnimation = squattingRight;
                break;
            case LEFT:
                currentAnimation = squattingLeft;
                break;
            case DOWN:
                currentAnimation = squatting;
                break;
        }
        isSquatting =true;
    }

    @Override
    public void setStanding() {
        switch (orientation){
            case RIGHT:
                currentAnimation = standingRight;
                break;
            case LEFT:
                currentAnimation = standingLeft;
                break;
            case DOWN:
                currentAnimation = standing;
                break;
        }
        isSquatting = false;
    }

    @Override
    public void update() {
        super.update();
    }
}
