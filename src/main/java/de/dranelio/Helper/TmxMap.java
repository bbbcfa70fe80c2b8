/*
 * Plain size holder; LevelLoader.load sets only the tile width and height and the layer width and
 * height.
 */
package de.dranelio.Helper;

import com.badlogic.gdx.graphics.Texture;

public class TmxMap {

    public Texture spriteSheet;

    public int spriteSheetTileWidth;
    public int spriteSheetTileHeight;
    public int maxSpriteSheetTileCols;
    public int maxSpriteSheetTileRows;

    public int layerWidth;
    public int layerHeight;
    public int layerTileCols;
    public int layerTileRows;
}
