package com.selririx.dtv.picture;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Film mode detection.
 */
public enum FilmModeDetection implements Parcelable {
    /**
     * Off.
     */
    OFF(0),
    /**
     * Auto.
     */
    AUTO(1),
    /**
     * Film mode 3-2.
     */
    FILM_MODE_3_2(2),
    /**
     * Film mode 2-2.
     */
    FILM_MODE_2_2(3);

    /**
     * FilmModeDetection creator.
     */
    public final static Parcelable.Creator<FilmModeDetection> CREATOR = new FilmModeDetectionCreator();

    private int mValue = 0;

    private FilmModeDetection(int value) {
        mValue = value;
    }

    /**
     * Returns value from this enum.
     *
     * @return Value
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Returns FilmModeDetection from int.
     *
     * @param value
     *            FilmModeDetection
     *
     * @return FilmModeDetection
     */
    public static FilmModeDetection getFromValue(int value) {
        try {
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException ex) {
            return OFF;
        }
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
