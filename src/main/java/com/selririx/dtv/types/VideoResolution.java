package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class containing data for video resolution
 *
 */
public class VideoResolution implements Parcelable {
    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<VideoResolution> CREATOR = new VideoResolutionCreator();
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;
    private int mFrameRate = 0;
    /**
     * Holds the raw scan type. The default 0 maps to UNDEFINED through VideoScanType.fromInteger.
     */
    private int mVideoScanType = 0;

    /**
     * Constructor
     */
    public VideoResolution() {
    }

    /**
     * Constructor
     *
     * @param videoWidth video width
     * @param videoHeight video height
     * @param frameRate video frame rate
     * @param videoScanType video scan type
     */
    public VideoResolution(int videoWidth, int videoHeight, int frameRate, int videoScanType) {
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
        mFrameRate = frameRate;
        mVideoScanType = videoScanType;
    }

    /**
     * Getter for video width
     *
     * @return video width
     */
    public int getVideoWidth() {
        return mVideoWidth;
    }

    /**
     * Getter for video height
     *
     * @return video height
     */
    public int getVideoHeight() {
        return mVideoHeight;
    }

    /**
     * Getter for video frame rate
     *
     * @return frame rate
     */
    public int getFrameRate() {
        return mFrameRate;
    }

    /**
     * Getter for video scan type
     *
     * @return scan type
     */
    public int getVideoScanType() {
        return mVideoScanType;
    }

    /**
     * Enumeration of video scan type
     */
    public enum VideoScanType {
        UNDEFINED,
        PROGRESSIVE,
        INTERLACED;

        /**
         * Maps by explicit case, not by ordinal. Any value outside 0 to 2 yields null, so callers
         * must handle a null result.
         */
        public static VideoScanType fromInteger(int index) {
            switch (index) {
            case 0:
                return UNDEFINED;
            case 1:
                return PROGRESSIVE;
            case 2:
                return INTERLACED;
            default:
                return null;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match readFromParcel: width, height, frame rate, scan type.
        dest.writeInt(mVideoWidth);
        dest.writeInt(mVideoHeight);
        dest.writeInt(mFrameRate);
        dest.writeInt(mVideoScanType);
    }

    public VideoResolution readFromParcel(Parcel source) {
        mVideoWidth = source.readInt();
        mVideoHeight = source.readInt();
        mFrameRate = source.readInt();
        mVideoScanType = source.readInt();

        return this;
    }

    @Override
    public String toString()
    {
        // A scan type outside 0 to 2 prints as "null" through string concatenation instead of
        // throwing.
        return "Resolution: " + mVideoWidth + "x" + mVideoHeight +
            "@" + mFrameRate + " | Scale:" + VideoScanType.fromInteger(mVideoScanType);
    }

}
