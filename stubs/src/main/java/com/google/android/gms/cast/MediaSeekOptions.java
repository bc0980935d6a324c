// Stand-in for the options of a cast seek: target position, live edge, play state after it.
package com.google.android.gms.cast;

public class MediaSeekOptions {
    public static final int RESUME_STATE_UNCHANGED = 0;
    public static final int RESUME_STATE_PLAY = 1;
    public static final int RESUME_STATE_PAUSE = 2;

    private long mPosition;
    private boolean mIsSeekToInfinite;
    private int mResumeState = RESUME_STATE_UNCHANGED;

    private MediaSeekOptions() {
    }

    public long getPosition() {
        return mPosition;
    }

    public boolean isSeekToInfinite() {
        return mIsSeekToInfinite;
    }

    public int getResumeState() {
        return mResumeState;
    }

    public static class Builder {
        private final MediaSeekOptions mOptions = new MediaSeekOptions();

        public Builder setPosition(long position) {
            mOptions.mPosition = position;
            return this;
        }

        public Builder setIsSeekToInfinite(boolean isSeekToInfinite) {
            mOptions.mIsSeekToInfinite = isSeekToInfinite;
            return this;
        }

        public Builder setResumeState(int resumeState) {
            mOptions.mResumeState = resumeState;
            return this;
        }

        /**
         * Returns the builder's one instance, so later setters change built options; the cast SDK
         * builds a new object each time.
         */
        public MediaSeekOptions build() {
            return mOptions;
        }
    }
}
