/*
 * Keeps the WebVTT cues and passes Subtitle start and end arrays built from each cue's own times,
 * index for index.
 */
package com.selririx.text.exoplayer.webvtt;

import com.selririx.text.exoplayer.Subtitle;

import java.util.List;

/**
 * The cues of one or more WebVTT documents.
 */
public class WebvttSubtitle extends Subtitle {

    private final List<WebvttCue> mCues;

    public WebvttSubtitle(List<WebvttCue> cues) {
        super(cues, times(cues, true), times(cues, false));
        mCues = cues;
    }

    public List<WebvttCue> getCues() {
        return mCues;
    }

    /**
     * Builds one array in cue order, holding start times when start is true and end times
     * otherwise.
     */
    private static long[] times(List<WebvttCue> cues, boolean start) {
        long[] times = new long[cues.size()];
        for (int i = 0; i < times.length; i++) {
            times[i] = start ? cues.get(i).startTime : cues.get(i).endTime;
        }
        return times;
    }
}
