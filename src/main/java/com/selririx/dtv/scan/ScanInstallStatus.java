package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds information about installation process which is executing on route
 *
 */
public class ScanInstallStatus implements Parcelable {

    /**
     * Parcel creator.
     */
    public static final Parcelable.Creator<ScanInstallStatus> CREATOR
            = new ScanInstallStatusCreator();

    /**
     * Internal route ID's
     */
    private int installRouteId = 0;

    /**
     * Install services changed status
     */
    private boolean installServiceStatusChanged = false;

    /**
     * Network ID
     */
    private int networkId = 0;

    /**
     * Public getter method for installRouteId
     *
     * @return {@link Integer}
     */
    public int getInstallRouteId() {
        return installRouteId;
    }

    /**
     * Public getter method for installServiceStatusChanged
     *
     * @return {@link Boolean}
     */
    public boolean getInstallServiceStatusChanged() {
        return installServiceStatusChanged;
    }


    /**
     * Public getter method for networkId
     *
     * @return {@link Integer}
     */
    public int getNetworkId() {
        return networkId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three ints go out in this order: route ID, changed flag, network ID. readFromParcel
        // reads the same order, so both methods must change together.
        dest.writeInt(installRouteId);
        // The flag travels as 1 or 0.
        dest.writeInt(installServiceStatusChanged ? 1 : 0);
        dest.writeInt(networkId);
    }

    /**
     * Read data from the parcel.
     *
     * @param in input parcel
     * @return {@link ScanInstallStatus}
     */
    public ScanInstallStatus readFromParcel(Parcel in) {
        // Overwrites this instance in place and returns it, so the creator can chain the call.
        installRouteId = in.readInt();
        // Only exactly 1 reads as true. Any other int, such as 2 or -1, reads as false.
        installServiceStatusChanged = (in.readInt() == 1) ? true : false;
        networkId = in.readInt();
        return this;
    }

    @Override
    public String toString() {
        String printMsg = "ScanInstallStatus [installRouteId=" + installRouteId +
                ", installServiceStatusChanged=" + installServiceStatusChanged +
                ", networkId=" + networkId + "]";
        return printMsg;
    }


}
