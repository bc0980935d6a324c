package com.selririx.dtv.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class describes the parameters of a service list update
 * 
 */
public class ServiceListUpdateData implements Parcelable {
    /**
     * Live route ID
     */
    private int liveRouteId = 0;
    /**
     * Data regarding parameters of existing services
     * TRUE - parameters changed
     * FALSE - parameters not changed
     */
    private boolean existingServicePropertiesUpdated = false;
    /**
     * Data regarding status of service list
     * TRUE - service list status changed
     * FALSE - service list status not changed
     */
    private boolean serviceListStatusChanged = false;
    /**
     * Data regarding removal of active service
     * TRUE - currently active service removed
     * FALSE - currently active service not removed
     */
    private boolean activeServiceRemoved = false;

    /**
     * Getter for liveRouteId
     * 
     * @return liveRouteId
     */
    public int getLiveRouteId() {
        // No setters exist, so an instance that was not unparcelled reports route 0 and all flags
        // false.
        return liveRouteId;
    }

    /**
     * Getter for existingServicePropertiesUpdated
     * 
     * @return existingServicePropertiesUpdated
     */
    public boolean getExistingServicePropertiesUpdated() {
        return existingServicePropertiesUpdated;
    }

    /**
     * Getter for serviceListStatusChanged
     * 
     * @return serviceListStatusChanged
     */
    public boolean getServiceListStatusChanged() {
        return serviceListStatusChanged;
    }

    /**
     * Getter for activeServiceRemoved
     * 
     * @return activeServiceRemoved
     */
    public boolean getActiveServiceRemoved() {
        return activeServiceRemoved;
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
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order must match readFromParcel. Booleans go out as full ints, 1 or 0, not as
        // bytes the way ServiceDescriptor writes them.
        dest.writeInt(liveRouteId);
        dest.writeInt(existingServicePropertiesUpdated ? 1 : 0);
        dest.writeInt(serviceListStatusChanged ? 1 : 0);
        dest.writeInt(activeServiceRemoved ? 1 : 0);
    }

    /**
     * Reads fields in writeToParcel order. Any int other than 1 reads as false. Returns this so
     * CREATOR can chain the call.
     */
    public ServiceListUpdateData readFromParcel(Parcel dest) {
        liveRouteId = dest.readInt();
        existingServicePropertiesUpdated = dest.readInt() == 1 ? true : false;
        serviceListStatusChanged = dest.readInt() == 1 ? true : false;
        activeServiceRemoved = dest.readInt() == 1 ? true : false;
        return this;
    }

    /**
     * Used to generate class from parcelled data
     */
    public static final Parcelable.Creator<ServiceListUpdateData> CREATOR = new Parcelable.Creator<ServiceListUpdateData>()
    {
        @Override
        public ServiceListUpdateData createFromParcel(Parcel in) {
            // Starts from the field defaults, then overwrites all four fields.
            return new ServiceListUpdateData().readFromParcel(in);
        }

        @Override
        public ServiceListUpdateData[] newArray(int size) {
            return new ServiceListUpdateData[size];
        }
    };

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ServiceListUpdateData [");
        builder.append("liveRouteId=");
        builder.append(liveRouteId);
        builder.append(", existingServicePropertiesUpdated=");
        builder.append(existingServicePropertiesUpdated);
        builder.append(", serviceListStatusChanged=");
        builder.append(serviceListStatusChanged);
        builder.append(", activeServiceRemoved=");
        builder.append(activeServiceRemoved);
        builder.append("]");
        return builder.toString();
    }
}
