package com.selririx.dtv.parental.dvb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parental lock age levels.
 */
public enum ParentalLockAge implements Parcelable {
    /**
     * Unlock.
     */
    UNLOCK(0),
    /**
     * Lock age 1.
     */
    LOCK_1(1),
    /**
     * Lock age 2.
     */
    LOCK_2(2),
    /**
     * Lock age 3.
     */
    LOCK_3(3),
    /**
     * Lock age 4.
     */
    LOCK_4(4),
    /**
     * Lock age 5.
     */
    LOCK_5(5),
    /**
     * Lock age 6.
     */
    LOCK_6(6),
    /**
     * Lock age 7.
     */
    LOCK_7(7),
    /**
     * Lock age 8.
     */
    LOCK_8(8),
    /**
     * Lock age 9.
     */
    LOCK_9(9),
    /**
     * Lock age 10.
     */
    LOCK_10(10),
    /**
     * Lock age 11.
     */
    LOCK_11(11),
    /**
     * Lock age 12.
     */
    LOCK_12(12),
    /**
     * Lock age 13.
     */
    LOCK_13(13),
    /**
     * Lock age 14.
     */
    LOCK_14(14),
    /**
     * Lock age 15.
     */
    LOCK_15(15),
    /**
     * Lock age 16.
     */
    LOCK_16(16),
    /**
     * Lock age 17.
     */
    LOCK_17(17),
    /**
     * Lock age 18.
     */
    LOCK_18(18),
    /**
     * Lock age 19.
     */
    LOCK_19(19),
    /**
     * Lock age 20.
     */
    LOCK_20(20);

    /**
     * ParentalLockAge creator.
     */
    public static final Parcelable.Creator<ParentalLockAge> CREATOR = new ParentalLockAgeCreator();

    private int mValue = 0;

    private ParentalLockAge(int value) {
        mValue = value;
    }

    /**
     * Returns value from this enum.
     *
     * @return value from this enum.
     */
    public int getValue() {
        return mValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
