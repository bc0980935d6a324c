package com.selririx.dtv.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.AspectRatio;
import com.selririx.dtv.types.VideoDigitalType;
import com.selririx.dtv.types.VideoResolution;

/**
 * Data class describing individual video track.
 */
public class VideoTrack implements Parcelable {

    /**
     * Video track name
     */
    private String mName = "";
    /**
     * Video track language
     */
    private String mLanguage = "";
    /**
     * Index of the video track
     */
    private int mIndex = 0;
    /**
     * Digital track encoding mode
     */
    private VideoDigitalType mEncodingMode = VideoDigitalType.MPEG1;
    /**
     * Video resolution
     */
    private VideoResolution mVideoResolution = new VideoResolution();
    /**
     * Video aspect ratio
     */
    private AspectRatio mAspectRatio = AspectRatio.UNKNOWN;
    /**
     * The width of the video in pixels
     */
    private int mWidth = 0;
    /**
     * The height of the video in pixels.
     */
    private int mHeight = 0;

    /**
     * Default Constructor
     */
    public VideoTrack() {
    }

    /**
     * Video track constructor
     *
     * @param index index of the video track
     * @param name name of the video track
     * @param language language of the video track
     * @param encodingMode encoding mode of the video track
     * @param width width of the video in pixels
     * @param height height of the video in pixels
     */
    public VideoTrack(int index, String name, String language, VideoDigitalType encodingMode,
                                                                                int width, int height) {
        // A null name or language is stored as "", so tracks built here never hold a null string.
        if (name != null) {
            mName = name;
        } else {
            mName = "";
        }
        if (language != null) {
            mLanguage = language;
        } else {
            mLanguage = "";
        }
        // A negative index is clamped to 0, for example -1 becomes 0.
        if (index >= 0) {
            mIndex = index;
        } else {
            mIndex = 0;
        }
        mEncodingMode = encodingMode;
        mWidth = width;
        mHeight = height;
    }

    /**
     * Returns the video track name
     */
    public String getName() {
        return mName;
    }

    /**
     * Returns the video language
     */
    public String getLanguage() {
        return mLanguage;
    }

    /**
     * Returns the video track index
     */
    public int getIndex() {
        return mIndex;
    }

    /**
     * Returns the video width size
     */
    public int getWidth() {
        return  mWidth;
    }

    /**
     * Returns the video height size
     */
    public  int getHeight() {
        return mHeight;
    }

    /**
     * Returns the video aspect ratio
     */
    public AspectRatio getAspectRatio() {
        // No constructor sets the aspect ratio or the resolution. They keep their defaults unless
        // read from a parcel.
        return mAspectRatio;
    }

    /**
     * Returns the video digital type
     */
    public VideoDigitalType getDigitalVideoEncodingMode() {
        return mEncodingMode;
    }

    /**
     * Returns the video resolution
     */
    public VideoResolution getVideoResolution() {
        return mVideoResolution;
    }

    /**
     * Parcelable implementation.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable implementation.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order must match readFromParcel field for field. Moving one field on only one
        // side shifts every field after it.
        parcel.writeString(mName);
        parcel.writeString(mLanguage);
        parcel.writeInt(mIndex);
        parcel.writeInt(mEncodingMode.getValue());
        // The resolution writes its own fields inline, between the encoding mode and the aspect
        // ratio.
        mVideoResolution.writeToParcel(parcel, flags);
        parcel.writeInt(mAspectRatio.getValue());
        parcel.writeInt(mWidth);
        parcel.writeInt(mHeight);
    }

    /**
     * Parcelable implementation.
     *
     * @param parcel
     *            {@link Parcel} which holds data.
     */
    public VideoTrack readFromParcel(Parcel parcel) {

        // Reads in exactly the order writeToParcel writes.
        mName = parcel.readString();
        mLanguage = parcel.readString();
        mIndex = parcel.readInt();
        mEncodingMode = VideoDigitalType.getFromValue(parcel.readInt());
        mVideoResolution.readFromParcel(parcel);
        mAspectRatio = AspectRatio.getFromValue(parcel.readInt());
        mWidth = parcel.readInt();
        mHeight = parcel.readInt();

        // Returning this lets CREATOR build and fill a track in one expression.
        return this;
    }

    @Override
    public String toString() {
        return  "VideoTrack [name=" + mName + ", language=" + mLanguage + ", index="
          + mIndex + ", encodingMode:" + mEncodingMode
          + ", videoResolution:"+ mVideoResolution.toString()
          + ", aspectRatio:" + mAspectRatio
          + ", width=" + mWidth + " height= " + mHeight + "]";
    }

    /**
     * Parcelable implementation.
     *
     * @see Parcelable#Creator
     */
    public static final Parcelable.Creator<VideoTrack> CREATOR =
                                                            new Parcelable.Creator<VideoTrack>() {
        @Override
        public VideoTrack createFromParcel(Parcel parcel) {
            // Starts from the default field values, then overwrites every field from the parcel.
            return new VideoTrack().readFromParcel(parcel);
        }

        @Override
        public VideoTrack[] newArray(int size) {
            return new VideoTrack[size];
        }
    };
}
