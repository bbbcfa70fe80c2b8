package de.dranelio.phone;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/**
 * Stand-in for the phone's GPU driver, on top of Robolectric's GLES20 shadow whose other calls do
 * nothing: every shader compiles and links with no attributes or uniforms listed, and the driver
 * names itself OpenGL ES 2.0. Nothing is drawn.
 */
@Implements(GLES20.class)
public class ShadowGLES20Stub extends ShadowGLES20 {

    /**
     * Writes 1 whatever pname asks for; a driver returns the value that pname names.
     */
    @Implementation protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        params.put(params.position(), 1);
    }

    @Implementation protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
    }

    @Implementation protected static String glGetString(int name) {
        return name == GLES20.GL_VERSION ? "OpenGL ES 2.0" : "";
    }
}
