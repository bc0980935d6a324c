// Stand-in for the seekable window of live cast media, in ms.
package com.google.android.gms.cast;

public class MediaLiveSeekableRange {
    private final long mStartTime;
    private final long mEndTime;

    public MediaLiveSeekableRange(long startTime, long endTime) {
        mStartTime = startTime;
        mEndTime = endTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }
}
