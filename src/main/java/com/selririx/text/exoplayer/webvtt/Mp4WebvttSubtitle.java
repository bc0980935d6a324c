package com.selririx.text.exoplayer.webvtt;

import com.selririx.text.exoplayer.Cue;
import com.selririx.text.exoplayer.Subtitle;

import java.util.Arrays;
import java.util.List;

/**
 * The cues of one MP4 WebVTT sample. The sample carries no times of its own, so all its cues show
 * from time 0 with no end.
 */
public class Mp4WebvttSubtitle extends Subtitle {

    public Mp4WebvttSubtitle(List<Cue> cues) {
        super(cues, new long[cues.size()], endless(cues.size()));
    }

    private static long[] endless(int count) {
        long[] times = new long[count];
        Arrays.fill(times, Long.MAX_VALUE);
        return times;
    }
}
