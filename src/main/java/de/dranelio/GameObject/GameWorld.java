/*
 * Builds the level's object lists from the loaded tile map and keeps them in static fields that
 * the rest of the game reads. load() runs the level loader, then the image loaders, then creates
 * fresh lists and fills them. The order matters, because the objects take their sprites and
 * animations from the loaders' static fields when they are constructed.
 */
package de.dranelio.GameObject;

import de.dranelio.Helper.ImageLoaderControl;
import de.dranelio.Helper.ImageLoaderSnake;
import de.dranelio.Helper.ImageLoaderSoldier;
import de.dranelio.Helper.ImageLoaderTile;
import de.dranelio.Helper.LevelLoader;

import java.util.ArrayList;

public class GameWorld {

    public static LevelLoader levelLoader;
    public static ArrayList<GameObject> gameTiles;
    public static ArrayList<SoldierWhite> enemySoldiers;
    public static Snake snake;

    /**
     * Calling load again replaces every static field, so references to the old lists or the old
     * snake no longer see updates.
     */
    public static void load (){
        levelLoader = new LevelLoader();
        levelLoader.load();

        // These must run before loadGameObjects, since the Snake, SoldierWhite and tile cases read
        // the loaders' static sprites and animations in their constructors or assignments.
        ImageLoaderSnake.load();
        ImageLoaderSoldier.load();
        ImageLoaderTile.load();
        ImageLoaderControl.load();

        gameTiles = new ArrayList<GameObject>();
        enemySoldiers = new ArrayList<SoldierWhite>();

        loadGameObjects();

    }

    /**
     * Walks tmxTiles in array order and creates one object per entry according to its gId. Ids
     * with no case are skipped without error.
     */
    private static void loadGameObjects(){
        for(int i =0; i< levelLoader.tmxTiles.length; i++){
            int id = levelLoader.tmxTiles[i].gId;
            int x = levelLoader.tmxTiles[i].x;
            int y = levelLoader.tmxTiles[i].y;


            switch (id){
                case 1:
                    // There is only one snake, so a later entry with id 1 replaces an earlier one.
                    // If the map has none, snake keeps its previous value. The figure is 15 wide
                    // and shifted 5 right, so in a cell at x=48 it spans 53 to 68.
                    snake = new Snake(id, x+5, y, 15, 24);
                    break;

                case 2:
                    // Soldiers get the same 15x24 size and 5-unit shift as the snake.
                    SoldierWhite soldierWhite = new SoldierWhite(id, x+5, y, 15, 24);
                    enemySoldiers.add(soldierWhite);
                    break;

                case 19:
                    // Every tile case builds a 24x24 Tile at the cell position and differs only in
                    // the sprite it is given.
                    Tile snowTile = new Tile(id, x, y, 24, 24);
                    snowTile.sprite = ImageLoaderTile.snowTile;
                    gameTiles.add(snowTile);
                    break;
                case 16:
                    Tile snowTileUp = new Tile(id, x, y, 24, 24);
                    snowTileUp.sprite = ImageLoaderTile.snowTileUp;
                    gameTiles.add(snowTileUp);
                    break;

                case 11:
                    Tile snowTileUpLeft = new Tile(id, x, y, 24, 24);
                    snowTileUpLeft.sprite = ImageLoaderTile.snowTileUpLeft;
                    gameTiles.add(snowTileUpLeft);
                    break;

                case 12:
                    Tile snowTileUpRight = new Tile(id, x, y, 24, 24);
                    snowTileUpRight.sprite = ImageLoaderTile.snowTileUpRight;
                    gameTiles.add(snowTileUpRight);
                    break;

                case 18:
                    Tile snowTileRight = new Tile(id, x, y, 24, 24);
                    snowTileRight.sprite = ImageLoaderTile.snowTileRight;
                    gameTiles.add(snowTileRight);
                    break;

                case 17:
                    Tile snowTileLeft = new Tile(id, x, y, 24, 24);
                    snowTileLeft.sprite = ImageLoaderTile.snowTileLeft;
                    gameTiles.add(snowTileLeft);
                    break;

                case 15:
                    Tile snowTileDown = new Tile(id, x, y, 24, 24);
                    snowTileDown.sprite = ImageLoaderTile.snowTileDown;
                    gameTiles.add(snowTileDown);
                    break;

                case 23:
                    Tile woodenBoxTile = new Tile(id, x, y, 24, 24);
                    woodenBoxTile.sprite = ImageLoaderTile.woodenBox;
                    gameTiles.add(woodenBoxTile);
                    break;

            }
        }
    }
}
