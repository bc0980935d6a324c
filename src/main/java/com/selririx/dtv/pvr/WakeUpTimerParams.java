package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.TimeDate;

/**
 * Parcelable holder for the start time of a wake-up timer; unlike the other parameter classes
 * here, it is not final.
 */
public class WakeUpTimerParams implements Parcelable {

    /**
     * This is used for deserializing
     */
    public static final Parcelable.Creator<WakeUpTimerParams> CREATOR = new WakeUpTimerParamsCreator();

    /** @brief Time and date at which wake up timer is activating. */
    private TimeDate mStartTime = null;

    public WakeUpTimerParams() {
    }

    /**
     * The TimeDate reference is kept as passed, not copied.
     */
    public WakeUpTimerParams(TimeDate startTime) {
        mStartTime = startTime;
    }

    /**
     * @brief Get Time and date at which wake up timer is activating.
     *
     * @return Time and date at which wake up timer is activating.
     */
    public TimeDate getStartTime() {
        return mStartTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The presence marker that readFromParcel reads, then TimeDate written with flags 1 when
        // the start time is set; the no-argument constructor leaves it null.
        if (mStartTime == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        mStartTime.writeToParcel(parcel, 1);
    }

    /**
     * Used for parcelling
     *
     * @param parcel
     * @return WakeUpTimerParams object
     */
    public WakeUpTimerParams readFromParcel(Parcel parcel) {
        if (parcel.readInt() == 0) {
            mStartTime = null;
            return this;
        }
        mStartTime = new TimeDate();
        // Keeps whatever instance TimeDate.readFromParcel returns.
        mStartTime = mStartTime.readFromParcel(parcel);
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("WakeUpTimerParams [mStartTime=");
        sb.append(mStartTime);
        sb.append("]");

        return sb.toString();
    }
}
