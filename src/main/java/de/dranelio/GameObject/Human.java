/*
 * Shared movement state and animation selection for walking figures. update() first lets the base
 * class rebuild its polygon, then moves the edge rectangles to the current x and y, adjusts the
 * vertical speed from the jump and ground flags, and finally moves y. Subclasses fill in the
 * animation fields, and the setters choose between them by orientation.
 */
package de.dranelio.GameObject;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Human extends GameObject{

    // Animations
    public Animation walkingDown;
    public Animation walkingUp;
    public Animation walkingRight;
    public Animation walkingLeft;
    public Animation standing;
    public Animation standingRight;
    public Animation standingLeft;
    public Animation currentAnimation;
    public Sprite currentSprite;
    public Orientation orientation;
    public boolean isSquatting = false;

    //Variables
    public boolean isJumping = false;
    public boolean isOnGround = true;
    public boolean isWalking = false;
    public double speedX = 20;
    public double speedY = 1;


    public boolean shooting = false;
    public boolean readyToFire = true;


    public Human(int gid, float x, float y, int width, int height){
        super(gid, x, y, width, height);
        this.x = x;
        this.y = y;
    }

    @Override
    public void update(){
        // The bounds are placed from y before y changes further down, so they trail the new
        // position until the next call.
        super.update();

        boundLeft.x = x;
        boundLeft.y = y+2;

        boundRight.x = x + width -2;
        boundRight.y = y+2;

        boundTop.x = x+2;
        boundTop.y = y;

        boundBottom.x = x+2;
        boundBottom.y = y+height-6;


        // While falling, the speed grows by 3 each frame. Starting from 1, three falling frames
        // give 4, 7 and then 10. Jumping lowers it by 2 per frame, and standing on ground resets
        // it to 0.
        if(!isJumping && !isOnGround){
            System.out.println("falling");
            speedY += 3;
        }else if(isJumping){
            speedY -= 2;
        }else if(isOnGround){
            speedY = 0;
        }

        // Speed is scaled by the frame time, so it acts as units per second. At speed 10 and 0.016
        // s per frame, y moves 0.16.
        y += speedY * Gdx.graphics.getDeltaTime();
    }

    public void setOrientation(Orientation orientation){
        this.orientation = orientation;
    }


    /**
     * For orientation UP no case matches, so the current animation is kept. isSquatting is cleared
     * either way.
     */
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


    public void setWalkingRight() {
        currentAnimation = walkingRight;
    }

    public void setWalkingLeft(){
        currentAnimation = walkingLeft;
    }

    public enum Orientation {
        RIGHT,
        LEFT,
        UP,
        DOWN
    }

    public Animation<TextureRegion> getCurrentAnimation(){
        return currentAnimation;
    }
}
