// Stand-in for the playback engine's renderer support levels.
package com.google.android.exoplayer2;

public interface RendererCapabilities {
    int FORMAT_HANDLED = 4;
    int FORMAT_EXCEEDS_CAPABILITIES = 3;
    int FORMAT_UNSUPPORTED_SUBTYPE = 1;
    int FORMAT_UNSUPPORTED_TYPE = 0;

    int ADAPTIVE_SEAMLESS = 16;
    int ADAPTIVE_NOT_SEAMLESS = 8;
    int ADAPTIVE_NOT_SUPPORTED = 0;
}
