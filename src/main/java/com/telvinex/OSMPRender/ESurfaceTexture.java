/*
 * Wraps an Android SurfaceTexture bound to a GL texture name, so each decoded frame arrives as an
 * external texture. The listener signals a new frame, updateTexImage latches the newest one on the
 * thread whose GL context owns the texture, and getTransformMatrix fills the 4x4
 * texture-coordinate transform to use when sampling that frame.
 */
package com.telvinex.OSMPRender;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;

/**
 * The surface that the player decodes into, read by the renderer as an external texture.
 */
public class ESurfaceTexture {
    private final SurfaceTexture surfaceTexture;

    public ESurfaceTexture(int texName) {
        surfaceTexture = new SurfaceTexture(texName);
    }

    public void setOnFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener listener) {
        surfaceTexture.setOnFrameAvailableListener(listener);
    }

    public int getTextureTarget() {
        // A SurfaceTexture can only be sampled through the external OES target.
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    public void updateTexImage() {
        surfaceTexture.updateTexImage();
    }

    public void getTransformMatrix(float[] matrix) {
        surfaceTexture.getTransformMatrix(matrix);
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void release() {
        surfaceTexture.release();
    }
}
