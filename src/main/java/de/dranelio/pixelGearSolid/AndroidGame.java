/*
 * Android activity that starts the libGDX application with MyGame as its game listener.
 */
package de.dranelio.pixelGearSolid;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;

public class AndroidGame extends AndroidApplication {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialize(new MyGame());
    }
}
