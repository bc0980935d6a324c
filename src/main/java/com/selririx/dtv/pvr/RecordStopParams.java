package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represent parameters that are needed to stop an ongoing record operation.
 */
public final class RecordStopParams implements Parcelable {

    /** stop record parameters */
    private int mDummy;

    /**
     * Constructor
     */
    public RecordStopParams() {
    }

    /**
     * Constructor requiring all values
     *
     * @param dummy stop record parameters
     */
    public RecordStopParams(int dummy) {
        super();
        mDummy = dummy;
    }

    /**
     * Getter method for property <i>dummy</i>.
     *
     * @return value of property <i>dummy</i>
     */
    public int getDummy() {
        return mDummy;
    }

    /**
     * Public creator used for (de)serialization purposes
     * {@link android.os.Parcelable Parcelable}.
     */
    public static final Parcelable.Creator<RecordStopParams> CREATOR = new RecordStopParamsCreator();

    /**
     * Writes the <i>this</i> {@link Parcel Parcel} to the
     * {@link Parcel Parcel} for
     * {@link android.os.Parcelable Parcelable} reasons.
     *
     * @param dest {@link Parcel Parcel} to write this object to
     * @param flags not used
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is one int. readFromParcel reads it back at the same position, so both
        // methods must change together.
        dest.writeInt(mDummy);
    }

    /**
     * Reads the {@link android.os.Parcelable Parcelable} from the passed
     * {@link Parcel Parcel}
     *
     * @param src {@link Parcel Parcel} to read from
     * @return {@link android.os.Parcelable Parcelable}
     */
    public RecordStopParams readFromParcel(Parcel src) {
        // Replaces any value set by a constructor and returns this, so the creator can chain it
        // after new.
        mDummy = src.readInt();
        return this;
    }

    /**
     * Returns the {@link String String} representation of the object.
     *
     * @return {@link String String} representation of the object
     */
    @Override
    public String toString() {
        return "RecordStopParams [mDummy=" + mDummy + "]";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        // Zero because only a plain int is written, with no file descriptors.
        return 0;
    }
}
