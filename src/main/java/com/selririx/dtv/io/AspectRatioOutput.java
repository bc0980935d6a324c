package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.AFDMode;
import com.selririx.dtv.types.AspectRatio;
import com.selririx.dtv.types.AspectRatioMode;

/**
 * Class holding aspect ratio, aspect ratio mode and AFD mode
 */

public class AspectRatioOutput implements Parcelable {

    /**
     * This class has no setters. Fields keep these defaults until readFromParcel overwrites them.
     */
    private AspectRatio mAspectRatio = AspectRatio.UNKNOWN;
    
    /**
     * The aspect ratio mode
     */
    private AspectRatioMode mAspectRatioMode = AspectRatioMode.AUTO;

    /**
     * Active Format Description
     */
    private AFDMode mAfdMode = AFDMode.UNDEFINED;

    /**
     * Gets the source aspect ratio
     *
     * @return source aspect ratio
     */
    public AspectRatio getAspectRatio() {
        return mAspectRatio;
    }
    
    /**
     * Gets the aspect ratio mode
     *
     * @return Aspect ratio mode
     */
    public AspectRatioMode getAspectRatioMode() {
        return mAspectRatioMode;
    }

    /**
     * Active Format Description mode getter function
     *
     * @return AFD mode
     */
    public AFDMode getAfdMode() {
        return mAfdMode;
    }
    
    /**
     * Writes to parcel
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    public void writeToParcel(Parcel dest, int flags) {
        // The three ints carry no tags, so this order (aspect ratio, mode, AFD) must match
        // readFromParcel exactly.
        dest.writeInt(mAspectRatio.getValue());
        dest.writeInt(mAspectRatioMode.getValue());
        dest.writeInt(mAfdMode.getValue());
    }

    /**
     * Reads from parcel
     *
     * @param source parcel
     * @return this object
     */
    public AspectRatioOutput readFromParcel(Parcel source) {
        // Each int is decoded by its own type's getFromValue. The method returns this so the
        // creator can chain the call.
        mAspectRatio = AspectRatio.getFromValue(source.readInt());
        mAspectRatioMode = AspectRatioMode.getFromValue(source.readInt());
        mAfdMode = AFDMode.getFromValue(source.readInt());
        return this;
    }

    /**
     * To string override.
     *
     */
    public String toString() {
        return "AspectRatioOutput ["
                + "sourceSize=" + mAspectRatio + ", cropingMode="
                + mAspectRatioMode + ", afdMode=" + mAfdMode + "]";
    }

    /**
     * Describe contents.
     *
     * @return int
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable creator.
     *
     */
    public static final Creator<AspectRatioOutput> CREATOR = new AspectRatioOutputCreator();

}
