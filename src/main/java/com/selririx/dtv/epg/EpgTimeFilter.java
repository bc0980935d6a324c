package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.TimeDate;

/**
 * A class used to represent EPG filter time data.
 *
 */
public class EpgTimeFilter extends EpgFilter {
    private TimeDate mStartTime = null;
    private TimeDate mEndTime = null;

    public EpgTimeFilter() {
        mFilterType = TIME_FILTER_TYPE;
    }

    /**
     * Sets time filter data
     *
     * @param startTime start time
     * @param endTime end time
     */
    public void setTime(TimeDate startTime, TimeDate endTime) {
        // Either bound may be null. A null bound is written as a lone 0 flag and read back as
        // null.
        mStartTime = startTime;
        mEndTime = endTime;
    }

    /**
     * Gets start time filter data
     *
     * @return Start time filter data
     */
    public TimeDate getStartTime() {
        return mStartTime;
    }

    /**
     * Gets end time filter data
     *
     * @return End time filter data
     */
    public TimeDate getEndTime() {
        return mEndTime;
    }

    public static final Parcelable.Creator<EpgTimeFilter> CREATOR = new Parcelable.Creator<EpgTimeFilter>() {

        @Override
        public EpgTimeFilter createFromParcel(Parcel source)
        {
            source.readInt();
            return new EpgTimeFilter().readFromParcel(source);
        }

        @Override
        public EpgTimeFilter[] newArray(int size)
        {
            return new EpgTimeFilter[size];
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(EpgFilter.TIME_FILTER_TYPE);

        // Each time is preceded by a presence flag: 1 followed by the TimeDate fields, or 0 alone.
        // Start always precedes end.
        if(mStartTime != null) {
            dest.writeInt(1);
            mStartTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }

        if(mEndTime != null) {
            dest.writeInt(1);
            mEndTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }
    }

    @Override
    public EpgTimeFilter readFromParcel(Parcel in)
    {
        // Any nonzero flag counts as present. Flags are read in the same start-then-end order as
        // they are written.
        if(in.readInt() != 0) {
            mStartTime = new TimeDate().readFromParcel(in);
        } else {
            mStartTime = null;
        }
        if(in.readInt() != 0) {
            mEndTime = new TimeDate().readFromParcel(in);
        } else {
            mEndTime = null;
        }

        return this;
    }
}
