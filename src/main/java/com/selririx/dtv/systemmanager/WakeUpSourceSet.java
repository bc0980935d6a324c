package com.selririx.dtv.systemmanager;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/**
 * Wake up source set.
 * Class name: WakeUpSourceSet
 */
public class WakeUpSourceSet implements Parcelable {
    /**
     * Bit mask of WakeUpSource values; 0 means no sources.
     */
    private int mWakeUpSource = 0;

    /**
     * Parcelable creator object.
     */
    public static final Parcelable.Creator<WakeUpSourceSet> CREATOR = new WakeUpSourceSetCreator();

    /**
     * Default constructor.
     */
    public WakeUpSourceSet() {}

    /**
     * Sets wake up sources as a bit mask.
     *
     * @param wakeUpSource EnumSet with wake up sources.
     */
    public void setWakeUpSource(EnumSet<WakeUpSource> wakeUpSource) {
        // Replaces the mask rather than adding to it. For example, {REMOTE_CONTROL, HDMI} gives
        // 0x1 | 0x10 = 0x11, and an empty set gives 0; a null set throws NullPointerException.
        mWakeUpSource = 0;
        for (WakeUpSource wus : wakeUpSource) {
            mWakeUpSource |= wus.getValue();
        }
    }

    /**
     * Gets wake up sources contained in the bit mask.
     *
     * @return EnumSet<WakeUpSource> EnumSet with wake up sources.
     */
    public EnumSet<WakeUpSource> getWakeUpSource() {
        EnumSet<WakeUpSource> returnWakeUpSources = EnumSet.noneOf(WakeUpSource.class);
        EnumSet<WakeUpSource> availableWakeUp = EnumSet.allOf(WakeUpSource.class);
        for (WakeUpSource wakeUpSource : availableWakeUp) {
            // A source is included only if its bit is set, and bits no constant owns are dropped.
            // For example, 0x11 yields REMOTE_CONTROL and HDMI.
            if ((mWakeUpSource & wakeUpSource.getValue()) == wakeUpSource.getValue()) {
                returnWakeUpSources.add(wakeUpSource);
            }
        }

        return returnWakeUpSources;
    }

    /**
     * Write parcelable method override.
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole mask is parcelled as one int and read back unchanged by readFromParcel.
        parcel.writeInt(mWakeUpSource);
    }

    /**
     * Read from parcelable method.
     *
     * @param in Input parcelable.
     * @return WakeUpSourceSet WakeUpSourceSet deserialized from parcelable.
     */
    public WakeUpSourceSet readFromParcel(Parcel in) {
        mWakeUpSource = in.readInt();
        return this;
    }

    public int describeContents() {
        return 0;
    }
}
