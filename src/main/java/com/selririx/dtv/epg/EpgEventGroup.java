package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Structure that contains information related to EpgEventGroup.
 *
 * <p>
 * Event groups provide a way to link individual events into semantic groups.
 * They are electronic analogue of hypertext links in printed media. Declaring
 * a group for an event implies that this event is put into relation with one
 * or more other events either in the same or different services.
 *
 * NOTE - Group type is the strongest and most usual relation between the
 * events. A group of type "NVOD service" is a frequently used construction
 * to assign NVOD services to any event in a reference service. Group
 * of type "Collection" is used to link e.g. chapters of a film together.
 */
public class EpgEventGroup implements Parcelable {

    /**
     * Event group type.
     */
    private int mGroupType = -1;
    
    /**
     * Service Id of the group.
     */
    private int mServiceId = -1;
    
    /**
     * Event id of the group
     */
    private int mEventId = -1;
    
    
    
    /**
     * All three fields stay -1 until set or read. EpgEvent.readFromParcel uses this constructor
     * before filling an instance from the parcel.
     */
    public EpgEventGroup() {
    }

    /**
     * Parametrized constructor
     *
     * @param groupType Group type.
     * @param serviceId Service id of the group.
     * @param eventId Event id of the group.
     */
    public EpgEventGroup(final int groupType, final int serviceId, final int eventId) {
        // The values are stored as given; no range check is made on the group type or either id.
        mGroupType = groupType;
        mServiceId = serviceId;
        mEventId =   eventId;
    }

    /**
     * Set group type.
     * @param value Group type.
     */
    public void setGroupType(final int value) {
        mGroupType = value;
    }

    /**
     * Set service id.
     * @param value Service id.
     */
    public void setServiceId(final int value) {
        mServiceId = value;
    }
    
    /**
     * Set event id.
     * @param value Event id.
     */
    public void setEventId(final int value) {
        mEventId = value;
    }
    
    /**
     * Get service id regarding event group.
     *
     * @return Service id.
     */
    public int getServiceId() {
        return mServiceId;
    }
    
    /**
     * Get event id regarding event group.
     *
     * @return Event id.
     */
    public int getEventId() {
        return mEventId;
    }
    
    /**
     * Get group type regarding event group.
     *
     * @return Group type.
     */
    public int getGroupType() {
        return mGroupType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The fixed payload is three ints (12 bytes) in the order group type, service id, event
        // id, which differs from the toString order. EpgEvent writes each group inline after its
        // own presence marker, so readFromParcel must read the same three ints in the same order.
        dest.writeInt(mGroupType);
        dest.writeInt(mServiceId);
        dest.writeInt(mEventId);
    }

    /**
     * Read data from parcel
     * @param parcel
     * @return EpgEventGroup instance based on data from parcel
     */
    public EpgEventGroup readFromParcel(final Parcel parcel){
        // The read order must match writeToParcel: group type, service id, event id. Returning
        // this lets callers chain the read onto a new instance.
        mGroupType = parcel.readInt();
        mServiceId = parcel.readInt();
        mEventId = parcel.readInt();
        return this;
    }

    public static final Parcelable.Creator<EpgEventGroup> CREATOR = new Parcelable.Creator<EpgEventGroup>() {
        public EpgEventGroup createFromParcel(final Parcel PC) {
            // CREATOR rebuilds an instance written by writeToParcel.
            return new EpgEventGroup().readFromParcel(PC);
        }
        public EpgEventGroup[] newArray(final int size) {
            return new EpgEventGroup[size];
        }
    };

    @Override
    public String toString() {
        return "[serviceId=" + mServiceId +
                ", eventId=" + mEventId +
                ", groupType=" + mGroupType + "]";
    }
}
