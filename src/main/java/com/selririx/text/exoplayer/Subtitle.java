package com.selririx.text.exoplayer;

import com.selririx.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cues with their display times in microseconds. A cue shows from its start time, inclusive, to its
 * end time, exclusive. The event times are the distinct start and end times, sorted; an end time of
 * Long.MAX_VALUE means the cue has no end and adds no event.
 */
public class Subtitle {

    private final List<? extends Cue> mCues;
    private final long[] mStartTimesUs;
    private final long[] mEndTimesUs;
    private final long[] mEventTimesUs;

    public Subtitle(List<? extends Cue> cues, long[] startTimesUs, long[] endTimesUs) {
        mCues = cues;
        mStartTimesUs = startTimesUs;
        mEndTimesUs = endTimesUs;
        long[] times = new long[startTimesUs.length * 2];
        int count = 0;
        for (int i = 0; i < startTimesUs.length; i++) {
            times[count++] = startTimesUs[i];
            if (endTimesUs[i] != Long.MAX_VALUE) {
                times[count++] = endTimesUs[i];
            }
        }
        times = Arrays.copyOf(times, count);
        Arrays.sort(times);
        int distinct = 0;
        for (int i = 0; i < count; i++) {
            if (distinct == 0 || times[distinct - 1] != times[i]) {
                times[distinct++] = times[i];
            }
        }
        mEventTimesUs = Arrays.copyOf(times, distinct);
    }

    public int getEventTimeCount() {
        return mEventTimesUs.length;
    }

    public long getEventTime(int index) {
        return mEventTimesUs[index];
    }

    /**
     * Returns the index of the first event time after timeUs, or -1 when no event is left.
     */
    public int getNextEventTimeIndex(long timeUs) {
        int index = TextUtils.binarySearchCeil(mEventTimesUs, timeUs, false, false);
        return index < mEventTimesUs.length ? index : TextUtils.INDEX_UNSET;
    }

    /**
     * Returns the cues showing at timeUs, in the order they were given.
     */
    public List<Cue> getCues(long timeUs) {
        List<Cue> cues = new ArrayList<>();
        for (int i = 0; i < mCues.size(); i++) {
            if (mStartTimesUs[i] <= timeUs && timeUs < mEndTimesUs[i]) {
                cues.add(mCues.get(i));
            }
        }
        return cues;
    }
}
