/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2.text.webvtt;

/** Decodes WebVTT subtitle files into cues. */
public final class WebvttDecoder {
}
