/*
 * Reads levels/level1.tmx as XML and turns its first layer into a grid of gid values plus two flat
 * arrays holding one TmxTile and one GameObject per cell. The tileset's tile size and the layer's
 * width and height go into tmxMap, which sizes the grid and places each cell in pixels.
 */
package de.dranelio.Helper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;

import de.dranelio.GameObject.GameObject;

public class LevelLoader {

    public TmxMap tmxMap;

    public int[][] level;

    public TmxTile[] tmxTiles;
    public GameObject[] gameObjects;

    public void load() {

        try {
            int arrX=0, arrY=0;
            // Only SerializationException is caught; a non-numeric attribute makes
            // Integer.parseInt throw NumberFormatException, which leaves load.
            XmlReader.Element root = new XmlReader().parse(Gdx.files.internal("levels/level1.tmx"));
            XmlReader.Element rootTileSet = root.getChildByName("tileset");
            XmlReader.Element rootLayer = root.getChildByName("layer");
            Array<XmlReader.Element> layerDataTiles = rootLayer.getChildByName("data").getChildrenByName("tile"); //<- the tile entries of the layer's data
            tmxMap = new TmxMap();
            tmxMap.spriteSheetTileWidth = Integer.parseInt(rootTileSet.get("tilewidth"));
            tmxMap.spriteSheetTileHeight = Integer.parseInt(rootTileSet.get("tileheight"));

            tmxMap.layerWidth = Integer.parseInt(rootLayer.get("width"));
            tmxMap.layerHeight = Integer.parseInt(rootLayer.get("height"));
            level = new int[tmxMap.layerHeight][tmxMap.layerWidth];
            // Entries fill the grid row by row: with a width of 20, entry 21 lands in row 1,
            // column 1.
            for (int i=0; i<layerDataTiles.size; i++) {
                level[arrY][arrX] = Integer.parseInt(layerDataTiles.get(i).get("gid"));
                if (arrX == tmxMap.layerWidth - 1) {
                    arrY++;
                    arrX=0;
                } else {
                    arrX++;
                }
            }

            /*
             * Setting up the TmxTiles and GameObjects array
             */
            int tmxTileCount = 0;
            // Both arrays share the index tmxTileCount, so tmxTiles[k] and gameObjects[k] describe
            // the same cell; cells with gid 0 get entries too.
            tmxTiles = new TmxTile[tmxMap.layerWidth * tmxMap.layerHeight];
            gameObjects = new GameObject[tmxMap.layerWidth * tmxMap.layerHeight];
            for (int i = 0; i < level.length; i++) {
                for (int j = 0; j < level[i].length; j++) {
                    // Example: with 24-pixel tiles, row 2, column 3 is placed at x 72, y 48.
                    tmxTiles[tmxTileCount] = new TmxTile(level[i][j], tmxMap.spriteSheetTileWidth * j, tmxMap.spriteSheetTileHeight * i);
                    gameObjects[tmxTileCount] = new GameObject(level[i][j], tmxMap.spriteSheetTileWidth * j, tmxMap.spriteSheetTileHeight * i, tmxMap.spriteSheetTileWidth, tmxMap.spriteSheetTileHeight);
                    tmxTileCount++;
                }
            }
        } catch (SerializationException e) {
            // On a SerializationException nothing is rethrown, so the fields stay null.
            e.printStackTrace();
        }
    }
}
