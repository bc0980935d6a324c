// Stand-in for the playback engine's decoder statistics (the stand-in decodes nothing, so it counts nothing).
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
