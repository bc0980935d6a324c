package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class used for creating Parcelable RouteInstallSettings
 */
public class RouteInstallSettings implements Parcelable {

    /**
     * Frontend type
     */
    private RouteFrontendType mFrontendType = RouteFrontendType.SAT;

    /**
     * Constructs a <code>RouteInstallSettings</code> object
     */
    public RouteInstallSettings() {

    }

    /**
     * Constructs a <code>RouteInstallSettings</code> object from a frontend
     * type value
     *
     * @param type frontend type value
     */
    @SuppressWarnings("static-access")
    public RouteInstallSettings(int type) {
        // Static lookup reached through the field, so the field's initial SAT value does not
        // affect the result.
        mFrontendType = mFrontendType.getFromValue(type);
    }

    /**
     * Set the frontend type
     *
     * @param type frontend type
     */
    public void setFrontendType(RouteFrontendType type) {
        this.mFrontendType = type;
    }

    /**
     * Get the frontend type
     *
     * @return frontend type
     */
    public RouteFrontendType getFrontendType() {
        return mFrontendType;
    }

    /** Creator for parcelable */
    public static final Parcelable.Creator<RouteInstallSettings> CREATOR = new Parcelable.Creator<RouteInstallSettings>() {
        public RouteInstallSettings createFromParcel(Parcel parcel) {
            RouteInstallSettings ri = null;

            ri = new RouteInstallSettings();
            // Reads the single int that writeToParcel wrote and turns it back into a frontend
            // type.
            ri.setFrontendType(ri.mFrontendType.getFromValue(parcel
                    .readInt()));

            return ri;
        }

        @Override
        public RouteInstallSettings[] newArray(int size) {
            return new RouteInstallSettings[size];

        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object is one int. getValue here and getFromValue on read must map the same
        // numbers, or the type changes across the parcel. A type that is no single frontend
        // (null) goes as 0, which getFromValue reads back as null.
        dest.writeInt(mFrontendType != null ? mFrontendType.getValue() : 0);
    }

    public void readFromParcel(Parcel from) {
        // Consumes exactly the one int written by writeToParcel.
        mFrontendType = mFrontendType
                .getFromValue(from.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "not implemented";
    }
}
