/*
 * Enemy soldier. It starts walking and facing right, and keeps a triangular view field ahead of
 * it. After the base update, the field is rebuilt each frame for the current orientation. Once
 * hasSeen is set, the soldier stops and shows its left-standing animation.
 */
package de.dranelio.GameObject;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Polygon;

import de.dranelio.Helper.ImageLoaderSoldier;

public class SoldierWhite extends Human {

    public Sprite hasSeenImage;
    public Polygon viewField;
    public float[] vertices;

    public boolean hasSeen;


    public SoldierWhite(int gid, float x, float y, int width, int height) {
        super(gid, x, y, width, height);
        standing = ImageLoaderSoldier.StandingAnimation;
        currentAnimation = standing;
        sprite = ImageLoaderSoldier.StandingDown1;
        orientation = Orientation.RIGHT;
        walkingRight = ImageLoaderSoldier.WalkingRightAnimation;
        walkingLeft = ImageLoaderSoldier.WalkingLeftAnimation;
        standingRight = ImageLoaderSoldier.StandingRightAnimation;
        standingLeft = ImageLoaderSoldier.StandingLeftAnimation;
        hasSeenImage = ImageLoaderSoldier.hasSeenImage;
        isWalking = true;
        // width/2 is integer division, so for x=100 and width 15 the apex is at 107. This first
        // triangle opens to the left and is replaced on the first update.
        vertices = new float[] { x+width/2, y+8, x-20, y-12, x-20, y+20 };
        viewField = new Polygon(vertices);
    }

    @Override
    public void update() {
        super.update();

        // Zeroing speedX and clearing isWalking freeze the soldier for every later frame while
        // hasSeen stays true.
        if (hasSeen){
            currentAnimation = standingLeft;
            isWalking = false;
            speedX = 0;
        }

        // view triangle points in the walking direction
        switch (orientation){
            case RIGHT:
                // The base sits 30 units to the right of x, and runs from 12 above to 20 below the
                // y offset.
                vertices = new float[] { x+width/2, y+8, x+30, y-12, x+30, y+20 };
                break;
            case LEFT:
                vertices = new float[] { x+width/2, y+8, x-20, y-12, x-20, y+20 };
                break;
        }

        viewField.setVertices(vertices);
    }
}
