package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the phone's EGL context: Android's own class calls natives that exist on a device
 * only. Compiled into the test classes, it comes first on the class path and takes its place.
 */
public class EGLContextImpl extends EGLContext {

    public EGLContextImpl(long context) {
    }

    /**
     * Gives null here, whereas Android's own class returns its GL object.
     */
    @Override public GL getGL() {
        return null;
    }
}
