package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * EPG event type.
 *
 * <ul>
 * <li><b><i>PRESENT_EVENT</i></b> Basic EITp program info. (EIT table with id
 * 0x4e)</li>
 * <li><b><i>FOLLOWING_EVENT</i></b> Following EITf program info. (EIT table
 * with id 0x4f)</li>
 * <li><b><i>SCHEDULE_EVENT</i></b> Advanced EITs program info. (EIT tables with
 * id >= 0x50 and id <= 0x6f)</li>
 * </ul>
 */
public enum EpgEventType implements Parcelable {
    /**
     * The values equal the ordinals (0, 1, 2), so getValue() and the parcelled ordinal agree. This
     * is a separate type from EpgEvent.EpgEventType, the nested DVB/ISDB enum.
     */
    PRESENT_EVENT(0x00), FOLLOWING_EVENT(0x01), SCHEDULE_EVENT(0x02);
    private int mValue = 0;

    private EpgEventType(final int value) {
        mValue = value;
    }

    public static final Parcelable.Creator<EpgEventType> CREATOR = new Parcelable.Creator<EpgEventType>() {
        /*
         * (non-Javadoc)
         * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
         */
        @Override
        public EpgEventType createFromParcel(final Parcel PC) {
            return EpgEventType.getFromValue(PC.readInt());
        }

        /*
         * (non-Javadoc)
         * @see android.os.Parcelable.Creator#newArray(int)
         */
        @Override
        public EpgEventType[] newArray(final int arg0) {
            return new EpgEventType[arg0];
        }
    };

    /**
     * Get the integer value of this enum value.
     *
     * @return The int value.
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Get the enum value from its ordinal.
     *
     * @return The enum value, or PRESENT_EVENT if out of range.
     */
    public static EpgEventType getFromValue(int value) {
        // The lookup indexes by ordinal. Values outside 0..2 fall back to PRESENT_EVENT instead of
        // returning null, unlike EpgEvent.EpgEventType.getFromValue.
        try {
            return EpgEventType.values()[value];
        } catch (final ArrayIndexOutOfBoundsException e) {
            // out of range: fall back to PRESENT_EVENT
        }

        return EpgEventType.PRESENT_EVENT;
    }

    /*
     * (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /*
     * (non-Javadoc)
     * @see
     * android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The ordinal is what createFromParcel reads back, so the constant order is part of the
        // parcel format.
        dest.writeInt(ordinal());
    }
}
