package de.dranelio.Helper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Tile sprites cut from a 24x24 grid. A cell at column c, row r starts at (c*24, r*24).
 */
public class ImageLoaderTile {

    public static Texture spriteSheet;

    public static Sprite snowTileDown;
    public static Sprite snowTileUp;
    public static Sprite snowTileUpLeft;
    public static Sprite snowTileUpRight;
    public static Sprite snowTileLeft;
    public static Sprite snowTileRight;

    public static Sprite snowTile;
    public static Sprite woodenBox;

    public static void load() {

        /* We set the texture's filter mode to NEAREST:
         * Normally, when a texture needs to be magnified to cover your sprite, Libgdx will
         * try to get rid of any closely-packed pixels by blurring them. If we are selective with our colours, we can instead
         * scale up our graphics by simply making several pixels with one,
         * thereby maintaining a fine-grained, pixellated look.
         */
        spriteSheet = new Texture(Gdx.files.internal("images/tiles.png"));
        spriteSheet.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        snowTileDown = new Sprite(spriteSheet, 0, 0, 24, 24);
        snowTileDown.flip(false, true);

        snowTileUp = new Sprite(spriteSheet, 24, 0, 24, 24);
        snowTileUp.flip(false, true);
        /*
         * Corners
         */
        snowTileUpLeft = new Sprite(spriteSheet, 0, 24, 24, 24);
        snowTileUpLeft.flip(false, true);

        snowTileUpRight = new Sprite(spriteSheet, 24, 24, 24, 24);
        snowTileUpRight.flip(false, true);
        /*
         * Right/Left edges
         */
        snowTileLeft = new Sprite(spriteSheet, 48, 0, 24, 24);
        snowTileLeft.flip(false, true);

        snowTileRight = new Sprite(spriteSheet, 72, 0, 24, 24);
        snowTileRight.flip(false, true);

        snowTile = new Sprite(spriteSheet, 0, 48, 24, 24); // <- simple tile sprite
        snowTile.flip(false, true);

        // Column 2, row 3 of the grid.
        woodenBox = new Sprite(spriteSheet, 48, 72, 24, 24);
        woodenBox.flip(false, true);

    }
}
