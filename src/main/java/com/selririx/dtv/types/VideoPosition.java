package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class containing data for video position.
 *
 */
public class VideoPosition implements Parcelable {
    /**
     * The framework looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator <VideoPosition> CREATOR = new VideoPositionCreator();

    //x position offset
    private int mXOffset = 0;

    //y position offset
    private int mYOffset = 0;

    //width position
    private int mWidth = 0;

    //height position
    private int mHeight = 0;

    //z index
    private int mZIndex = 0;

    /**
     * Getter for X offset
     *
     * @return X offset
     */
    public int getXOffset() {
        return mXOffset;
    }

    /**
     * Getter for Y offset
     *
     * @return Y offset
     */
    public int getYOffset() {
        return mYOffset;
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
     * Getter for z index
     *
     * @return z index
     */
    public int getZIndex() {
        return mZIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match readFromParcel exactly. The parcel carries no field
        // names, so reordering one side shifts every later value.
        dest.writeInt(mXOffset);
        dest.writeInt(mYOffset);
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
        dest.writeInt(mZIndex);
    }

    /**
     * Overwrites every field in place and returns this, so the creator can construct and read in
     * one expression.
     */
    public VideoPosition readFromParcel(Parcel source) {
        mXOffset = source.readInt();
        mYOffset = source.readInt();
        mWidth = source.readInt();
        mHeight = source.readInt();
        mZIndex = source.readInt();

        return this;
    }

    @Override
    public String toString()
    {
        return "VideoPosition [xOffset=" + mXOffset + ", yOffset="
               + mYOffset + ", width=" + mWidth + ", height="
               + mHeight + ", zIndex=" + mZIndex + "]";
    }

}
