/*
 * Static GL helpers for the framebuffer and filter classes: an EGL error check that only logs,
 * texture sampler parameters, and shader compiling and linking. createProgram reports failure by
 * returning 0 and writing GL's info log, so callers test the returned name rather than catch
 * exceptions.
 */
package com.telvinex.OSMPRender;

import android.opengl.EGL14;
import android.opengl.GLES20;
import android.util.Log;

/**
 * GL helpers of the renderer: error checks, texture samplers and shader programs.
 */
public class EglUtil {
    private static final String TAG = "EglUtil";

    public static void checkEglError(String operation) {
        // eglGetError gives the error of the last EGL call made on this thread.
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            // The code is printed in hex, for example 12291 as 0x3003; the caller carries on
            // either way.
            Log.e(TAG, operation + ": EGL error 0x" + Integer.toHexString(error));
        }
    }

    public static void setupSampler(int target, int magFilter, int minFilter) {
        // The int filter constants pass through glTexParameterf as floats, which represent them
        // exactly.
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, magFilter);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, minFilter);
        // Both axes clamp to the edge, which GLES 2 also needs before a non-power-of-two texture
        // can be sampled.
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    /**
     * Compiles and links the two shaders; returns 0 when either fails.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vertexShader == 0 || fragmentShader == 0) {
            // glDeleteShader ignores name 0, so this frees whichever of the two shaders did
            // compile.
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // Attached shaders are only flagged for deletion here; GL frees them along with the
        // program, so neither outcome leaks them.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program));
            // Deleting the unlinked program leaves 0 as the only trace of the failure that callers
            // see.
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // GL_FALSE is 0, so every failed compile takes this branch and logs the shader type
        // constant with the info log.
        if (status[0] == 0) {
            Log.e(TAG, "Could not compile shader " + type + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
