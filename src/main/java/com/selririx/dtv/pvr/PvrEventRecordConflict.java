/*
 * Signals a recording conflict without carrying any data: it has no fields, so writing it to a
 * Parcel adds nothing and reading it consumes nothing, and the receiver learns everything from the
 * type alone.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PvrEventRecordConflict.
 *
 */
public final class PvrEventRecordConflict extends PvrEvent {
    /**
     * Creator for <code>Parcelable</code>.
     */
    public static final Parcelable.Creator<PvrEventRecordConflict> CREATOR = new Parcelable.Creator<PvrEventRecordConflict>() {
        public PvrEventRecordConflict createFromParcel(Parcel in) {
            return new PvrEventRecordConflict().readFromParcel(in);
        }

        public PvrEventRecordConflict[] newArray(int size) {
            return new PvrEventRecordConflict[size];
        }
    };

    /**
     * Constructor.
     */
    public PvrEventRecordConflict() {
        // empty constructor
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so readFromParcel must likewise read nothing, or it would consume bytes that
     * belong to whatever follows in the same Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // currently does nothing
    }

    @Override
    public PvrEventRecordConflict readFromParcel(Parcel in) {
        return this;
    }

    @Override
    public String toString() {
        return "PvrEventRecordConflict []";
    }
}
