package com.selririx.text.exoplayer.webvtt;

import com.selririx.text.exoplayer.Cue;

/**
 * A WebVTT cue with its display times in microseconds.
 */
public class WebvttCue extends Cue {

    public final long startTime;
    public final long endTime;

    public WebvttCue(CharSequence text, long startTime, long endTime) {
        super(text);
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
