/*
 * Wraps one GL framebuffer with a single RGBA colour texture attached, so a pass can render into
 * it and a later pass can sample the result through getTexName. setup must run on a thread with a
 * current GL context, and it releases the earlier objects first, so it can be called again when
 * the size changes. enable makes this framebuffer the render target.
 */
package com.telvinex.OSMPRender;

import android.opengl.GLES20;

/**
 * An offscreen framebuffer with a colour texture of a given size.
 */
public class EFramebufferObject {
    private int width;
    private int height;
    private int framebufferName;
    private int texName;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTexName() {
        return texName;
    }

    /**
     * (Re)creates the framebuffer and its texture at this size.
     */
    public void setup(int width, int height) {
        // Deletes the previous texture and framebuffer first; on the first call both names are 0,
        // which glDeleteTextures and glDeleteFramebuffers ignore.
        release();
        this.width = width;
        this.height = height;
        int[] args = new int[1];
        GLES20.glGenFramebuffers(1, args, 0);
        framebufferName = args[0];
        GLES20.glGenTextures(1, args, 0);
        texName = args[0];

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texName);
        // The null pixel pointer allocates storage only, so the contents are undefined until
        // something is drawn into the framebuffer.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        // The texture has no mipmaps, so the minification filter must be a non-mipmap one such as
        // GL_NEAREST or the texture is incomplete.
        EglUtil.setupSampler(GLES20.GL_TEXTURE_2D, GLES20.GL_LINEAR, GLES20.GL_NEAREST);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferName);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, texName, 0);
        // Unbinding both keeps later GL calls from changing this texture or drawing into this
        // framebuffer.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void release() {
        GLES20.glDeleteTextures(1, new int[] {texName}, 0);
        GLES20.glDeleteFramebuffers(1, new int[] {framebufferName}, 0);
        // Zeroing the names makes a second release, or the release at the start of setup, do
        // nothing.
        texName = 0;
        framebufferName = 0;
    }

    public void enable() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferName);
    }
}
