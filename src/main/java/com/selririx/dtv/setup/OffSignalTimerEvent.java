/*
 * Off-signal timer events as a Parcelable enum whose values 0 to 3 equal their ordinals.
 * getFromValue maps ints back by array index and falls back to SIGNAL_OFF_EVENT.
 */
package com.selririx.dtv.setup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Off-signal timer status, passed to the native MAL_US_OffSignalTimerEvent.
 */
public enum OffSignalTimerEvent implements Parcelable {
    SIGNAL_OFF_EVENT(0),
    SIGNAL_ON_EVENT(1),
    USB_UNMOUNTED_EVENT(2),
    USB_MOUNTED_EVENT(3);

    private int mValue = 0;

    private OffSignalTimerEvent(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * getFromValue(3) gives USB_MOUNTED_EVENT, while 4 or -1 triggers the caught
     * ArrayIndexOutOfBoundsException and gives SIGNAL_OFF_EVENT. createFromParcel passes its int
     * through here, so the same fallback applies to Parcel data.
     */
    public static OffSignalTimerEvent getFromValue(int value) {
        try {
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return SIGNAL_OFF_EVENT;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(ordinal());
    }

    public static final Parcelable.Creator<OffSignalTimerEvent> CREATOR = new Parcelable.Creator<OffSignalTimerEvent>() {
        public OffSignalTimerEvent createFromParcel(Parcel in) {
            return OffSignalTimerEvent.getFromValue(in.readInt());
        }

        public OffSignalTimerEvent[] newArray(int size) {
            return new OffSignalTimerEvent[size];
        }
    };
}
