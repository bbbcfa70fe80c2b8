/*
 * Base object for anything placed on the level: it stores a tile id, a position and a size, and
 * builds collision shapes from them. There are four thin rectangles along the edges, plus a
 * polygon over the right edge. Only the polygon is rebuilt by update(); the rectangles stay where
 * the constructor put them unless a subclass moves them.
 */
package de.dranelio.GameObject;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;

public class GameObject {

    public int gid;
    public float x,y;
    public int width, height;
    public Sprite sprite;
    public Rectangle boundLeft;
    public Rectangle boundRight;
    public Rectangle boundTop;
    public Rectangle boundBottom;
    public Polygon boundRightPoly;
    private float[] vertices;

    public GameObject(int gid, float x, float y, int width, int height){
        this.gid = gid;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // Each side strip is inset 2 units from the corners. For a 24x24 object at (0,0),
        // boundLeft is (0,2,2,20) and boundRight is (22,2,2,20).
        boundLeft = new Rectangle(x, y+2, 2, height-4);
        boundRight = new Rectangle(x + width -2, y+2, 2, height-4);
        // The four corners cover the same strip as boundRight, but run down to y+height, so the
        // strip is not inset at the far end.
        vertices = new float[] { this.x+width-2, y+2f, this.x+width, y+2f, this.x+width, y+height, this.x+width-2, y+height };
        boundRightPoly = new Polygon(vertices);

        // boundTop covers the 6 units starting at y, and boundBottom covers the last 6 units
        // before y+height; both are inset 2 units on each side.
        boundTop = new Rectangle(x+2, y, width-4, 6);
        boundBottom = new Rectangle(x+2, y+height-6, width-4, 6);

    }

    public void update(){
        // A new vertex array is built each call, so the polygon follows the current x and y.
        vertices = new float[] { x+width-2, y+2f, x+width, y+2f, x+width, y+height, x+width-2, y+height };
        boundRightPoly.setVertices(vertices);
    }
}
