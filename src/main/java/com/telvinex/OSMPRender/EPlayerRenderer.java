/*
 * Draws video frames that arrive through a SurfaceTexture, either straight into the output
 * framebuffer or, when enhancement is on, first into an offscreen framebuffer that a second filter
 * then draws into the output. onFrameAvailable only sets a flag; onDrawFrame on the GL thread
 * latches the new frame, swaps in any filter queued by setGlFilter, sets up the filter lazily, and
 * then runs the one or two draw passes. The new-frame flag and the queued filter are shared across
 * threads under the instance lock. onSurfaceCreated must run before onSurfaceChanged and
 * onDrawFrame, because it creates the texture, the offscreen framebuffer and the preview filter
 * that they use.
 */
package com.telvinex.OSMPRender;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.telvinex.OSMPRender.filter.GlAdaptiveNightvisionES3Filter;
import com.telvinex.OSMPRender.filter.GlFilter;
import com.telvinex.OSMPRender.filter.GlPreviewFilter;
import com.telvinex.OSMPUtils.voGLSurfaceView;

public class EPlayerRenderer extends EFrameBufferObjectRenderer implements SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = EPlayerRenderer.class.getSimpleName();
    private ESurfaceTexture previewTexture;
    private GlPreviewFilter previewFilter;
    /**
     * Set by onFrameAvailable on the frame-delivering thread and cleared by onDrawFrame, always
     * under the instance lock.
     */
    private boolean updateSurface = false;
    /**
     * Offscreen target for the preview pass when enhancement is on; surfaceChanged sizes it to the
     * video or the view, whichever useVideoSize picks.
     */
    private EFramebufferObject filterFramebufferObject;
    private int texName;
    private int vidWidth = 0, vidHeight = 0;
    private int viewWidth = 0, viewHeight = 0;
    private float[] MVPMatrix = new float[16];
    private float[] ProjMatrix = new float[16];
    private float[] MMatrix = new float[16];
    private float[] VMatrix = new float[16];
    private float[] STMatrix = new float[16];
    private float[] MVMatrix = new float[16];
    private float aspectRatio = 1.0f;
    GlFilter glFilter;
    boolean needSetup;
    private GlFilter pendingFilter;
    /**
     * Separate from pendingFilter so that queuing null still counts as a request, which removes
     * the current filter at the next frame.
     */
    private boolean filterPending;
    private voGLSurfaceView.SurfaceCallBack surfaceCallBack;
    /**
     * Gates the second pass: when false, onDrawFrame draws the preview straight into the output
     * even if a filter exists.
     */
    private boolean videoEnhancementEnabled;

    public EPlayerRenderer() {
        super();
        Matrix.setIdentityM(STMatrix, 0);
        EglUtil.checkEglError("Create filter" );
        glFilter =  new GlAdaptiveNightvisionES3Filter();

        // Initially, video enhancement is off
        videoEnhancementEnabled = false;
    }

    /**
     * Zero sizes are ignored and keep the previous size; the new size takes effect only at the
     * next surfaceChanged.
     */
    public void setVideoSize(int nWidth, int nHeight) {
        if (vidWidth != nWidth || vidHeight != nHeight) {
            if (nWidth !=0 && nHeight != 0) {
                vidHeight = nHeight;
                vidWidth = nWidth;
            }
        }
    }

    /**
     * The swap runs on the GL thread at the next onDrawFrame, which then calls setup on the new
     * filter.
     */
    void setGlFilter(GlFilter filter) {
        synchronized (this) {
            pendingFilter = filter;
            filterPending = true;
        }
    }


    /**
     * Changes nothing unless the current filter is the night-vision type; a level of 0 or below
     * turns the second pass off, so frames skip the filter.
     */
    public void setEnhancementLevel(float enhancementLevel)
    {
        if (glFilter instanceof GlAdaptiveNightvisionES3Filter)
        {
            glFilter.setEnhancementLevel(enhancementLevel);
            videoEnhancementEnabled = ( enhancementLevel > 0.0 );
        }
    }


    public GlFilter getGlFilter() {
        return glFilter;
    }

    @Override
    public void onSurfaceCreated(javax.microedition.khronos.egl.EGLConfig config) {
        GLES20.glClearColor(0.0f,  0.0f,  0.0f,  1.0f);
        int[] args = new int[1];

        // This texture id backs the SurfaceTexture, and onDrawFrame later hands it to the preview
        // filter.
        GLES20.glGenTextures(args.length, args, 0);
        texName = args[0];

        previewTexture = new ESurfaceTexture(texName);
        previewTexture.setOnFrameAvailableListener(this);
        GLES20.glBindTexture(previewTexture.getTextureTarget(), texName);

        EglUtil.setupSampler(previewTexture.getTextureTarget(), GLES20.GL_LINEAR, GLES20.GL_NEAREST);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        filterFramebufferObject = new EFramebufferObject();
        previewFilter = new GlPreviewFilter(previewTexture.getTextureTarget());
        previewFilter.setup();

        // Eye at z=5 looking at the origin; with the frustum near plane of 5 set in
        // surfaceChanged, geometry at z=0 lies on the near plane.
        Matrix.setLookAtM(VMatrix, 0, 0f, 0f, 5f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

        synchronized(this) {
            updateSurface = false;
        }

        if (glFilter != null) {
            // Setup is deferred to the first onDrawFrame, where the framebuffer size is known.
            needSetup = true;
        }

        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, args, 0);

        if ( surfaceCallBack != null )
        {
            surfaceCallBack.onSurfaceCreated() ;
        }
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        Log.d(TAG, "onSurfaceChanged width = "+width+"  height = "+height);
        viewWidth = width;
        viewHeight = height;
        surfaceChanged();

        if ( surfaceCallBack != null )
        {
            surfaceCallBack.onSurfaceChanged( width, height );
        }
    }

    private synchronized void surfaceChanged() {
        Log.d(TAG, "video width = "+vidWidth+"  height = "+vidHeight);
        // Uses the smaller area: video 1280x720 (921600 px) in a 1920x1080 view (2073600 px) sizes
        // everything to the video, while a 3840x2160 video uses the view size.
        if (!useVideoSize()) {
            filterFramebufferObject.setup(viewWidth, viewHeight);
            previewFilter.setFrameSize(viewWidth, viewHeight);
            if (glFilter != null) {
                glFilter.setFrameSize(viewWidth, viewHeight);
            }
        } else {
            filterFramebufferObject.setup(vidWidth, vidHeight);
            previewFilter.setFrameSize(vidWidth, vidHeight);
            if (glFilter != null) {
                glFilter.setFrameSize(vidWidth, vidHeight);
            }
        }

        aspectRatio = (float)viewWidth / viewHeight;

        // At the near plane the visible x range is ±aspectRatio and the y range is ±1, so a
        // 1920x1080 view gives x within ±1.78.
        Matrix.frustumM(ProjMatrix, 0, -aspectRatio, aspectRatio, -1.0f, 1.0f, 5.0f, 7.0f);
        Matrix.setIdentityM(MMatrix, 0);

        // Makes the next frame set up the filter again at the new size.
        needSetup = true;
    }

    @Override
    public void onDrawFrame(EFramebufferObject fbo) {
        synchronized (this) {
            // Reading and clearing the flag under the lock keeps a frame signalled during the
            // check from being lost.
            if (updateSurface) {
                previewTexture.updateTexImage();
                previewTexture.getTransformMatrix(STMatrix);
                updateSurface = false;
            }
            // The old filter is released here on the GL thread, where its GL objects are current.
            if (filterPending) {
                if (glFilter != null) {
                    glFilter.release();
                }
                glFilter = pendingFilter;
                pendingFilter = null;
                filterPending = false;
                needSetup = true;
            }
        }
        if (needSetup) {
            if (glFilter != null) {
                // The size applied matches the framebuffer size that surfaceChanged chose.
                if (useVideoSize()) {
                    glFilter.setFrameSize(vidWidth, vidHeight);
                    glFilter.setup();
                    glFilter.setFrameSize(vidWidth, vidHeight);
                } else {
                    glFilter.setFrameSize(fbo.getWidth(), fbo.getHeight());
                    glFilter.setup();
                    glFilter.setFrameSize(fbo.getWidth(), fbo.getHeight());
                }
                // A failed setup drops the filter, so later frames draw only the preview until
                // another filter is queued.
                if (!glFilter.setupSuccess()) {
                    glFilter.release();
                    glFilter = null;
                }
            }
            needSetup = false;
        }
        // Redirects the preview pass into the offscreen framebuffer; otherwise it draws into fbo,
        // which is already bound.
        if ( glFilter != null && videoEnhancementEnabled ) {
            filterFramebufferObject.enable();
            GLES20.glViewport(0, 0, filterFramebufferObject.getWidth(), filterFramebufferObject.getHeight());
        }

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        Matrix.multiplyMM(MVMatrix, 0, VMatrix, 0, MMatrix, 0);
        Matrix.multiplyMM(MVPMatrix, 0, ProjMatrix, 0, MVMatrix, 0);

        previewFilter.draw(texName, MVPMatrix, STMatrix, aspectRatio);

        // Second pass: samples the offscreen result and draws it through the filter into the
        // output.
        if (glFilter != null && videoEnhancementEnabled) {
            fbo.enable();
            GLES20.glViewport(0, 0, viewWidth, viewHeight);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            glFilter.draw(filterFramebufferObject.getTexName(), fbo);
        }
    }

    @Override
    synchronized public void onFrameAvailable(SurfaceTexture previewTexture) {

        updateSurface = true;
    }

    void release() {
        Log.d(TAG, "release");
        if (glFilter != null) {
            glFilter.release();
        }
        if (previewTexture != null) {
            previewTexture.release();
        }
    }

    private boolean useVideoSize() {
        // Returns true only when both video sides are known and the video area is strictly smaller
        // than the view area.
        if (vidWidth == 0 || vidHeight == 0 || vidWidth * vidHeight >= viewWidth * viewHeight) {
            return false;
        } else {
            return true;
        }
    }

    public SurfaceTexture getSurfaceTexture() {
        // Valid only after onSurfaceCreated has created previewTexture.
        return previewTexture.getSurfaceTexture();
    }

    public void setSurfaceCallBack( voGLSurfaceView.SurfaceCallBack surfaceCallBack )
    {
        this.surfaceCallBack = surfaceCallBack ;
    }
}
