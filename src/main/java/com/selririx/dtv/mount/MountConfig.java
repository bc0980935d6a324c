package com.selririx.dtv.mount;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents Config for Mount function
 */
public enum MountConfig implements Parcelable {
    BENCHMARK_NOT_AUTOSTART(0),
    BENCHMARK_AUTOSTART(1);

    int value;

    private MountConfig(int value) {
        this.value = value;
    }

    /**
     * Get value associated with enum
     *
     * @return int value
     */
    public int getValue() {
        return value;
    }

    /**
     * Get enum by passing value associated with it
     *
     * @return MountConfig enum
     */
    public static MountConfig getFromValue(int value) {
        // The argument is used directly as an array index. This works only while each value equals
        // its ordinal. Any value other than 0 or 1 throws ArrayIndexOutOfBoundsException.
        return values()[value];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the ordinal, and createFromParcel indexes values() with it. Reordering the
        // constants therefore changes what a parcel decodes to.
        out.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<MountConfig> CREATOR = new Parcelable.Creator<MountConfig>()
    {
        public MountConfig createFromParcel(Parcel in) {
            return MountConfig.values()[in.readInt()];
        }

        public MountConfig[] newArray(int size) {
            return new MountConfig[size];
        }
    };
}
