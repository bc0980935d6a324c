/*
 * Passes SubRip cues and their matching start and end times straight to Subtitle, with nothing
 * added.
 */
package com.selririx.text.exoplayer.subrip;

import com.selririx.text.exoplayer.Cue;
import com.selririx.text.exoplayer.Subtitle;

import java.util.List;

/**
 * The cues of a SubRip document.
 */
public class SubripSubtitle extends Subtitle {

    public SubripSubtitle(List<Cue> cues, long[] startTimesUs, long[] endTimesUs) {
        super(cues, startTimesUs, endTimesUs);
    }
}
