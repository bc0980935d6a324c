/*
 * A GlFilter with GLSL ES 3.00 shaders that scales each pixel's RGB by a gain that falls as its
 * luminance rises. The strength is one level held in the Java object and uploaded as uLevel on
 * every draw. setEnhancementLevel only stores the clamped value, so it needs no GL context and
 * takes effect at the next draw.
 */
package com.telvinex.OSMPRender.filter;

import android.opengl.GLES20;

/**
 * Brightens dark parts of the picture more than bright ones (OpenGL ES 3 shaders). At level 0 the
 * picture is unchanged; at level 1 a black-ish pixel gains up to four times its brightness.
 */
public class GlAdaptiveNightvisionES3Filter extends GlFilter {
    private static final String VERTEX_SHADER =
            "#version 300 es\n"
            + "in vec4 aPosition;\n"
            + "in vec4 aTextureCoord;\n"
            + "out highp vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTextureCoord = aTextureCoord.xy;\n"
            + "}\n";

    /**
     * The weights add up to 1, so luminance stays in 0..1. For example, at level 1 a grey of 0.3
     * has luminance 0.3 and gain 1 + 3 × 0.7 = 3.1, giving 0.93; white has gain 1, and the clamp
     * keeps the results at or below 1.
     */
    private static final String FRAGMENT_SHADER =
            "#version 300 es\n"
            + "precision mediump float;\n"
            + "in highp vec2 vTextureCoord;\n"
            + "uniform lowp sampler2D sTexture;\n"
            + "uniform float uLevel;\n"
            + "out vec4 fragColor;\n"
            + "void main() {\n"
            + "  vec4 color = texture(sTexture, vTextureCoord);\n"
            + "  float luminance = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "  float gain = 1.0 + 3.0 * uLevel * (1.0 - luminance);\n"
            + "  fragColor = vec4(clamp(color.rgb * gain, 0.0, 1.0), color.a);\n"
            + "}\n";

    private float level = 0.0f;

    public GlAdaptiveNightvisionES3Filter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void setEnhancementLevel(float enhancementLevel) {
        // For example 1.7 becomes 1.0 and -0.2 becomes 0.0, which keeps the gain between 1 and 4.
        level = Math.max(0.0f, Math.min(1.0f, enhancementLevel));
    }

    @Override
    protected void onDraw() {
        // GlFilter.draw calls this after glUseProgram, which glUniform1f needs because it writes
        // to the program in use.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uLevel"), level);
    }
}
