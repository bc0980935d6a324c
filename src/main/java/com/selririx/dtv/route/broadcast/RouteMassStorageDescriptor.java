package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class that contains parameters for the mass storage.
 */
public class RouteMassStorageDescriptor implements Parcelable {

    /**
     * Mass storage ID
     */
    private int mMassStorageId = 0;

    /**
     * Mass storage type
     */
    private RouteMassStorageType mMassStorageType = RouteMassStorageType.USB;

    /**
     * Constructs <code>RouteMassStorageDescriptor</code> object
     */
    public RouteMassStorageDescriptor() {

    }

    /**
     * Constructs <code>RouteMassStorageDescriptor</code> object with arguments
     *
     * @param massStorageId mass storage parameter id
     * @param massStorageType mass storage parameter type
     */
    public RouteMassStorageDescriptor(int massStorageId, int massStorageType) {

        // Unknown type numbers fall back to USB through getFromValue rather than failing.
        mMassStorageId = massStorageId;
        // Static lookup reached through the field. The current field value plays no part.
        mMassStorageType = mMassStorageType.getFromValue(massStorageType);
    }

    /**
     * Get the mass storage ID
     *
     * @return mass storage id
     */
    public int getMassStorageId() {
        return mMassStorageId;
    }

    /**
     * Get the mass storage type
     *
     * @return mass storage type
     */
    public RouteMassStorageType getMassStorageType() {
        return mMassStorageType;
    }

    /** Creator for parcelable */
    public static final Parcelable.Creator<RouteMassStorageDescriptor> CREATOR = new Parcelable.Creator<RouteMassStorageDescriptor>() {
        public RouteMassStorageDescriptor createFromParcel(Parcel parcel) {
            RouteMassStorageDescriptor s = new RouteMassStorageDescriptor();
            s.readFromParcel(parcel);
            return s;
        }

        @Override
        public RouteMassStorageDescriptor[] newArray(int size) {
            return new RouteMassStorageDescriptor[size];

        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire format is id first, then type value. readFromParcel depends on this order.
        dest.writeInt(mMassStorageId);
        dest.writeInt(mMassStorageType.getValue());
    }

    public RouteMassStorageDescriptor readFromParcel(Parcel from) {

        this.mMassStorageId = from.readInt();
        // A type number outside the enum range is read back as USB instead of throwing.
        this.mMassStorageType = mMassStorageType.getFromValue(from.readInt());
        return this;
    }

    @Override
    public String toString() {
        return "FrontentDescriptor [massStorageId=" + mMassStorageId
                + ", massStorageType=" + mMassStorageType + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
