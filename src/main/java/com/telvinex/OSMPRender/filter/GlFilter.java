/*
 * Base render pass that holds a vertex and fragment shader pair and builds the program from them
 * in setup. draw uses the program, lets a subclass set its uniforms in onDraw, and then draws one
 * quad over the viewport, sampling texture unit 0. The calls run in the order setup, then
 * setupSuccess to check the link, then draw for each frame, then release. Subclasses pass their
 * own shaders to the protected constructor and must keep the names aPosition, aTextureCoord and
 * sTexture, because drawQuad looks them up by name.
 */
package com.telvinex.OSMPRender.filter;

import android.opengl.GLES20;

import com.telvinex.OSMPRender.EFramebufferObject;
import com.telvinex.OSMPRender.EglUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a 2D texture over the whole target; subclasses change the shaders.
 */
public class GlFilter {
    protected static final String DEFAULT_VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying highp vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTextureCoord = aTextureCoord.xy;\n"
            + "}\n";

    protected static final String DEFAULT_FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "varying highp vec2 vTextureCoord;\n"
            + "uniform lowp sampler2D sTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";

    // x, y, z, u, v of a strip over the whole target
    private static final float[] VERTICES = {
            -1.0f, 1.0f, 0.0f, 0.0f, 1.0f,
            1.0f, 1.0f, 0.0f, 1.0f, 1.0f,
            -1.0f, -1.0f, 0.0f, 0.0f, 0.0f,
            1.0f, -1.0f, 0.0f, 1.0f, 0.0f
    };

    private final String vertexShaderSource;
    private final String fragmentShaderSource;
    /**
     * GL program name; it is 0 before setup, after a failed build and after release.
     */
    protected int program;
    /**
     * Only set through setFrameSize; this class does not read them itself.
     */
    protected int frameWidth;
    protected int frameHeight;

    public GlFilter() {
        this(DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER);
    }

    protected GlFilter(String vertexShaderSource, String fragmentShaderSource) {
        this.vertexShaderSource = vertexShaderSource;
        this.fragmentShaderSource = fragmentShaderSource;
    }

    public void setup() {
        // Frees an earlier program, so calling setup twice does not leave the first one behind.
        release();
        program = EglUtil.createProgram(vertexShaderSource, fragmentShaderSource);
    }

    public boolean setupSuccess() {
        return program != 0;
    }

    public void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    /**
     * Only filters that brighten the picture take a level.
     */
    public void setEnhancementLevel(float enhancementLevel) {
    }

    public void release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
    }

    public void draw(int texName, EFramebufferObject fbo) {
        GLES20.glUseProgram(program);
        // onDraw runs after glUseProgram because glUniform calls write to the program in use.
        onDraw();
        drawQuad(GLES20.GL_TEXTURE_2D, texName);
    }

    /**
     * Sets the filter's own uniforms before the quad is drawn.
     */
    protected void onDraw() {
    }

    protected void drawQuad(int target, int texName) {
        // 20 floats × 4 bytes = 80 bytes in native byte order, which is the order GL reads client
        // arrays in.
        FloatBuffer vertices = ByteBuffer.allocateDirect(VERTICES.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer().put(VERTICES);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int textureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        vertices.position(0);
        // The stride of 20 bytes is 5 floats per vertex, and the position takes x, y and z from
        // float 0 of each vertex.
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 20, vertices);
        GLES20.glEnableVertexAttribArray(position);
        // Moving the buffer to float 3 makes the same stride read u and v of each vertex.
        vertices.position(3);
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, 20, vertices);
        GLES20.glEnableVertexAttribArray(textureCoord);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, texName);
        // sTexture is set to unit 0 to match the glActiveTexture call above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        // Four vertices in a strip form two triangles over clip space -1..1, with v = 1 along the
        // top edge.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Disabling the arrays and unbinding the texture leave this shared GL state clear for the
        // next pass, which may use another program.
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(textureCoord);
        GLES20.glBindTexture(target, 0);
    }
}
