/*
 * A GlFilter for a decoded video frame whose vertex shader multiplies x by uAspect, applies a
 * caller-supplied MVP matrix, and transforms the texture coordinates by the frame's own matrix.
 * Its draw sets those three uniforms and then samples from the texture target given at
 * construction.
 */
package com.telvinex.OSMPRender.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/**
 * Draws the decoder's surface texture through the model-view-projection matrix and the texture's
 * own transform, on a quad as wide as the aspect ratio.
 */
public class GlPreviewFilter extends GlFilter {
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
            + "uniform mat4 uSTMatrix;\n"
            + "uniform float uAspect;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying highp vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_Position = uMVPMatrix * vec4(aPosition.x * uAspect, aPosition.yzw);\n"
            + "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n"
            + "}\n";

    private final int texTarget;

    public GlPreviewFilter(int texTarget) {
        super(VERTEX_SHADER, fragmentShader(texTarget));
        this.texTarget = texTarget;
    }

    private static String fragmentShader(int texTarget) {
        // Only the external OES target needs the extension line and samplerExternalOES; any other
        // target keeps the default sampler2D shader.
        if (texTarget != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            return DEFAULT_FRAGMENT_SHADER;
        }
        // The extension directive comes before every other statement, as GLSL ES requires, and
        // replace swaps the single sampler2D declaration in the default shader.
        return "#extension GL_OES_EGL_image_external : require\n"
                + DEFAULT_FRAGMENT_SHADER.replace("sampler2D", "samplerExternalOES");
    }

    public void draw(int texName, float[] mvpMatrix, float[] stMatrix, float aspectRatio) {
        GLES20.glUseProgram(program);
        // The transpose argument is false, so both arrays must be column-major, as
        // SurfaceTexture.getTransformMatrix returns them.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uSTMatrix"), 1, false, stMatrix, 0);
        // For example, an aspectRatio of 1.78 widens the quad's x range from -1..1 to -1.78..1.78
        // before uMVPMatrix is applied.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uAspect"), aspectRatio);
        drawQuad(texTarget, texName);
    }
}
