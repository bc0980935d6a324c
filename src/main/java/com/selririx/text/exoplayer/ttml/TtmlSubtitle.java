package com.selririx.text.exoplayer.ttml;

import com.selririx.text.exoplayer.Cue;
import com.selririx.text.exoplayer.Subtitle;

import java.util.List;
import java.util.Map;

/**
 * The cues of a TTML document and the styles of its head, by id.
 */
public class TtmlSubtitle extends Subtitle {

    private final Map<String, TtmlStyle> mGlobalStyles;

    public TtmlSubtitle(List<Cue> cues, long[] startTimesUs, long[] endTimesUs,
            Map<String, TtmlStyle> globalStyles) {
        super(cues, startTimesUs, endTimesUs);
        mGlobalStyles = globalStyles;
    }

    public Map<String, TtmlStyle> getGlobalStyles() {
        return mGlobalStyles;
    }
}
