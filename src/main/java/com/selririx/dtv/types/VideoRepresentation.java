package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class containing data for video representation.
 *
 */
public class VideoRepresentation implements Parcelable {

    /**
     * Creator class used for creating instance of video representation later used
     * to read from parcel.
     */
    public static final Parcelable.Creator<VideoRepresentation> CREATOR = new VideoRepresentationCreator();
    //Bitrate value
    private int mBitRate;

    //video width
    private int mWidth;

    //video height
    private int mHeight;

    //frame rate
    private float mFrameRate;

    //video codec
    private String mCodec;

    //libavcodec id
    private int mLibAVCodecId;

    /**
     * Constructor
     */
    public VideoRepresentation() {
    }

    /**
     * Constructor
     *
     * @param bitrate Bitrate
     * @param width Width
     * @param height Height
     * @param framerate Framerate
     * @param codec Codec
     * @param libAVCodecId libAVCodecId
     */
    public VideoRepresentation(int bitrate,
                               int width,
                               int height,
                               float framerate,
                               String codec,
                               int libAVCodecId)
    {
        // Values are stored as given with no range checks, so zero or negative sizes and rates
        // pass through.
        mBitRate = bitrate;
        mWidth = width;
        mHeight = height;
        mFrameRate = framerate;
        mCodec = codec;
        mLibAVCodecId = libAVCodecId;
    }

    /**
     * Getter for bit rate
     *
     * @return bit rate
     */
    public int getBitRate() {
        return mBitRate;
    }

    /**
     * Getter for width
     *
     * @return width
     */
    public int getWidth() {
        return mWidth;
    }

    /**
     * Getter for height
     *
     * @return height
     */
    public int getHeight() {
        return mHeight;
    }

    /**
     * Getter for frame rate
     *
     * @return frame rate
     */
    public float getFrameRate() {
        return mFrameRate;
    }

    /**
     * Getter for codec
     *
     * @return codec
     */
    public String getCodec() {
        return mCodec;
    }

    /**
     * Getter for libavcodec id
     *
     * @return libavcodec id
     */
    public int getLibAVCodecId() {
        return mLibAVCodecId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must mirror readFromParcel: int, int, int, float, string, int. A mismatch in
        // type or position misreads every field after it.
        dest.writeInt(mBitRate);
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
        dest.writeFloat(mFrameRate);
        // writeString accepts null and readString returns it as null, so a missing codec survives
        // the round trip.
        dest.writeString(mCodec);
        dest.writeInt(mLibAVCodecId);
    }

    /**
     * Overwrites all fields in place and returns this for chaining from the creator. Reads must
     * follow the write order in writeToParcel.
     */
    public VideoRepresentation readFromParcel(Parcel source) {
        mBitRate = source.readInt();
        mWidth = source.readInt();
        mHeight = source.readInt();
        mFrameRate = source.readFloat();
        mCodec = source.readString();
        mLibAVCodecId = source.readInt();

        return this;
    }

    @Override
    public String toString()
    {
        return "VideoRepresentation [bitrate=" + mBitRate +
               ", width=" + mWidth +
               ", height=" + mHeight +
               ", framerate=" + mFrameRate +
               ", codec='" + mCodec +
               "', 'libavcodecid=" + mLibAVCodecId + "]";
    }
}
