/*
 * Lets subclasses draw each frame into an offscreen framebuffer object, which a plain GlFilter
 * then draws to the window. Each final callback sets up the framebuffer and filter first, then
 * calls the matching abstract hook.
 */
package com.telvinex.OSMPRender;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.telvinex.OSMPRender.filter.GlFilter;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A renderer that draws each frame into an offscreen framebuffer, then copies it to the screen.
 */
public abstract class EFrameBufferObjectRenderer implements GLSurfaceView.Renderer {
    private EFramebufferObject framebufferObject;
    private GlFilter normalShader;

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Rebuilt on every surface creation, since GL objects belong to the context that
        // GLSurfaceView makes for it.
        framebufferObject = new EFramebufferObject();
        normalShader = new GlFilter();
        normalShader.setup();
        onSurfaceCreated(config);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        framebufferObject.setup(width, height);
        normalShader.setFrameSize(width, height);
        onSurfaceChanged(width, height);
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        framebufferObject.enable();
        GLES20.glViewport(0, 0, framebufferObject.getWidth(), framebufferObject.getHeight());
        onDrawFrame(framebufferObject);

        // Framebuffer 0 is the window. The viewport reuses the object's size, which
        // onSurfaceChanged set to the surface size.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, framebufferObject.getWidth(), framebufferObject.getHeight());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        normalShader.draw(framebufferObject.getTexName(), null);
    }

    public abstract void onSurfaceCreated(EGLConfig config);

    public abstract void onSurfaceChanged(int width, int height);

    public abstract void onDrawFrame(EFramebufferObject fbo);
}
