/*
 * Lists the trick-play speeds, each carrying an integer value, and makes them Parcelable so they
 * can cross process boundaries. get and the Parcel creator both look up constants by declaration
 * position (ordinal), not by the integer value, so get(7) returns NORMAL, whose value is 12.
 */
package com.selririx.dtv.ondemand;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * OnDemand speed modes
 *
 */

public enum OnDemandSpeedMode implements Parcelable{
/**
 * The values are not contiguous: backward speeds use 0–5, PAUSE uses 9, NORMAL uses 12 and forward
 * speeds use 13–18.
 */
FAST_BACKWARD_x64(0),
FAST_BACKWARD_x32(1),
FAST_BACKWARD_x16(2),
FAST_BACKWARD_x8(3),
FAST_BACKWARD_x4(4),
FAST_BACKWARD_x2(5),
PAUSE(9),
NORMAL(12),
FAST_FORWARD_x2(13),
FAST_FORWARD_x4(14),
FAST_FORWARD_x8(15),
FAST_FORWARD_x16(16),
FAST_FORWARD_x32(17),
FAST_FORWARD_x64(18),
UNDEFINED(255);

private int value = 0;

OnDemandSpeedMode(int value) { this.value = value; }

/**
 * Get enumeration value as an integer
 * @return Integer value
 */
public int getValue() {
    return value;
}

public static OnDemandSpeedMode get(int aMember) {
    try {
        // Any index below 0 or above 14 falls into the catch block and yields UNDEFINED.
        return OnDemandSpeedMode.values()[aMember];
    } catch (ArrayIndexOutOfBoundsException aE) {
        return UNDEFINED;
    }
}

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
    // Writes the ordinal rather than getValue(), so it matches the ordinal lookup in
    // createFromParcel.
    dest.writeInt(this.ordinal());
}

public static final Parcelable.Creator<OnDemandSpeedMode> CREATOR = new Parcelable.Creator<OnDemandSpeedMode>()
{
    @Override
    public OnDemandSpeedMode createFromParcel(Parcel in)
    {
        // Unlike get, an out-of-range int read from the parcel is not caught and throws
        // ArrayIndexOutOfBoundsException.
        return OnDemandSpeedMode.values()[in.readInt()];
    }

    @Override
    public OnDemandSpeedMode[] newArray(int size)
    {
        return new OnDemandSpeedMode[size];
    }
};
}
