package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents recorded data transport stream status for specific record
 * session.
 */
public final class RecordStatus implements Parcelable{

    /** recorded data transport stream */
    private int mDummy;

    /**
     * Constructor
     */
    public RecordStatus() {
    }

    /**
     * Constructor requiring all values
     *
     * @param dummy recorded data transport stream
     */
    public RecordStatus(int dummy) {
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
    public static final Parcelable.Creator<RecordStatus> CREATOR = new RecordStatusCreator();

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
        // Writes exactly one int. readFromParcel must read the same single int, so any new field
        // needs a matching read in the same position.
        dest.writeInt(mDummy);
    }

    /**
     * Reads the {@link android.os.Parcelable Parcelable} from the passed
     * {@link Parcel Parcel}
     *
     * @param src {@link Parcel Parcel} to read from
     * @return {@link android.os.Parcelable Parcelable}
     */
    public RecordStatus readFromParcel(Parcel src) {
        // Overwrites the value in place and returns this, so the creator can chain it onto a fresh
        // instance.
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
        return "RecordStatus [mDummy=" + mDummy + "]";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        // Zero because the only content is an int, with no file descriptors.
        return 0;
    }
}
