package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Demux descriptor structure
 *
 */
public class RouteDemuxDescriptor implements Parcelable{
    /**
     * demuxId
     */
    private int mDemuxId = 0;

    /**
     * Default constructor
     */
    public RouteDemuxDescriptor() {

    }

    /**
     * Constructor
     *
     * @param demuxId
     *            demux ID
     */
    public RouteDemuxDescriptor(int demuxId) {
        super();
        mDemuxId = demuxId;
    }

    /**
     * Get demux ID
     *
     * @return int demux ID
     */
    public int getDemuxId() {
        return mDemuxId;
    }

    /**
     * Set demux ID
     *
     * @param mDemuxId
     *            demux ID to set
     */
    public void setDemuxId(int mDemuxId) {
        this.mDemuxId = mDemuxId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The parcel layout is a single int, and readFromParcel must read exactly what is written
        // here.
        dest.writeInt(mDemuxId);
    }

    /**
     * This fills and returns the same instance, so the creator can chain it onto the default
     * constructor.
     */
    public RouteDemuxDescriptor readFromParcel(Parcel source)
    {
        mDemuxId = source.readInt();
        return this;
    }

    @Override
    public String toString() {
        return "DemuxDescriptor [mDemuxId=" + mDemuxId + "]";
    }

    public static final Parcelable.Creator<RouteDemuxDescriptor> CREATOR
            = new RouteDemuxDescriptorCreator();
}
