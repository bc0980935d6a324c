/*
 * Holds one recording timer: optional start and end times, a repeat mode, a service type and a
 * service id, and carries them through a Parcel. writeToParcel and readFromParcel must handle the
 * fields in the same order. Each TimeDate is preceded by a 1/0 presence marker, and the two enum
 * ordinals and the id follow.
 */
package com.selririx.dtv.hdmicec;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.TimeDate;

/**
 * Class that holds recording timer data.
 */
public class HdmiCecTimerBlock implements Parcelable {

    /** Start time */
    private TimeDate mStartTime = null;
    
    /** End time */
    private TimeDate mEndTime = null;
    
    /* Recording repeat mode */
    private HdmiCecTimerRepeat mRepeat = null;
    
    /* Recording service type */
    private HdmiCecServiceType mType = null;
    
    /* Recording service id */
    private int mServiceId = 0;
    
    /**
     * Get start time.
     * 
     * @return Start time.
     */
    public TimeDate getStartTime() {
        return mStartTime;
    }
    
    /**
     * Get end time.
     * 
     * @return End time.
     */
    public TimeDate getEndTime() {
        return mEndTime;
    }
    
    /**
     * Get repeat information.
     * 
     * @return Repeat set.
     */
    public HdmiCecTimerRepeat getRepeat() {
        return mRepeat;
    }
    
    /**
     * Get service type.
     * 
     * @return Service type information.
     */
    public HdmiCecServiceType getType() {
        return mType;
    }
    
    /**
     * Get service id.
     * 
     * @return Service id.
     */
    public int getServiceId() {
        return mServiceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A leading 1 tells readFromParcel that a TimeDate follows. A 0 means null, and nothing
        // else is written for that field.
        if (mStartTime != null) {
            out.writeInt(1);
            // The TimeDate is always written with flags 1, whatever flags the caller passed in.
            mStartTime.writeToParcel(out, 1);
        } else {
            out.writeInt(0);
        }
        if (mEndTime != null) {
            out.writeInt(1);
            mEndTime.writeToParcel(out, 1);
        } else {
            out.writeInt(0);
        }
        // Both enums are dereferenced without a null check, so mRepeat and mType must be set
        // before writing; each writes its ordinal.
        mRepeat.writeToParcel(out, flags);
        mType.writeToParcel(out, flags);
        out.writeInt(mServiceId);
    }
    
    public HdmiCecTimerBlock readFromParcel(Parcel in) {
        // Any non-zero marker counts as present, which matches the 1 written above.
        if (in.readInt() != 0) {
            mStartTime = new TimeDate().readFromParcel(in);
        } else {
            mStartTime = null;
        }
        if (in.readInt() != 0) {
            mEndTime = new TimeDate().readFromParcel(in);
        } else {
            mEndTime = null;
        }
        // Indexes values() directly, so an ordinal outside 0..2 throws
        // ArrayIndexOutOfBoundsException here instead of falling back as getFromValue does.
        mRepeat = HdmiCecTimerRepeat.values()[in.readInt()];
        mType = HdmiCecServiceType.values()[in.readInt()];
        mServiceId = in.readInt();
        return this;
    }

    public static final Parcelable.Creator<HdmiCecTimerBlock> CREATOR = new Parcelable.Creator<HdmiCecTimerBlock>() {
        @Override
        public HdmiCecTimerBlock createFromParcel(Parcel source) {
            // The new instance starts with default fields, and readFromParcel overwrites every one
            // of them.
            return new HdmiCecTimerBlock().readFromParcel(source);
        }

        @Override
        public HdmiCecTimerBlock[] newArray(int size) {
            return new HdmiCecTimerBlock[size];
        }
    };
    
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "HdmiCecTimerBlock [serviceId=" + mServiceId + ", type=" + mType
                + ", repeat=" + mRepeat + String.valueOf(mStartTime) + String.valueOf(mEndTime) + "]";
    }
}
