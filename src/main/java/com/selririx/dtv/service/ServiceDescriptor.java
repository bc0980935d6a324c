/*
 * Holds the identity and attributes of one service: network ids, service id, type, name, channel
 * number, flags and frequency. As a Parcelable it carries these across process boundaries. Values
 * arrive in one of two ways: through the full constructor, which converts raw int codes into
 * SourceType, ServiceType and RetransmissionType via their get methods, or through CREATOR, which
 * fills a default-constructed instance with readFromParcel. writeToParcel and readFromParcel must
 * keep the same field order and encoding. Only getters are exposed, so after construction the
 * fields change only through readFromParcel.
 */
package com.selririx.dtv.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ServiceDescriptor class
 */
public final class ServiceDescriptor implements Parcelable
{

    private SourceType mSourceType;

    private int mONID;

    private int mTSID;

    private int mNID;

    /**
     * Service id; both getServiceId and getIdentifier return this field.
     */
    private int mIdentifier;

    private ServiceType mServiceType;

    private RetransmissionType mRetransmissionType;

    private String mName;

    private int mLCN;

    private boolean mScrambled;

    private boolean mSelectable;

    private boolean mHidden;

    private int mFrequency;

    private int mMasterIndex;

    private String mNetworkName;

    /**
     * Not part of the parcel and has no setter, so every instance, including one received through
     * CREATOR, holds ServiceQuality.UNKOWN as set by a constructor.
     */
    private ServiceQuality mServiceQuality;

    private int mRemoteControlKeyID;

    /**
     * CREATOR starts from these defaults and readFromParcel then overwrites every parcelled field.
     * The remote-control key id starts at 255.
     */
    public ServiceDescriptor() {
        mSourceType = SourceType.UNDEFINED;
        mONID = 0;
        mTSID = 0;
        mNID = 0;
        mIdentifier = 0;
        mServiceType = ServiceType.DIG_TV;
        mRetransmissionType = RetransmissionType.RETRANSMISSION_IP_NONE;
        mName = "";
        mLCN = 0;
        mScrambled = false;
        mSelectable = false;
        mHidden = false;
        mFrequency = 0;
        mMasterIndex = 0;
        mNetworkName ="";
        mServiceQuality = ServiceQuality.UNKOWN;
        mRemoteControlKeyID = 255;
    }

    /**
     * networkName is copied with new String, so it must not be null or a NullPointerException is
     * thrown; name is stored as given. serviceType goes through ServiceType.get, so 0x16, for
     * example, is stored as DIG_TV.
     */
    public ServiceDescriptor(int sourceType, int onid, int tsid, int nid, int serviceId, int serviceType, 
            int retranstmissionType, String name, int lcn, boolean scrambled, boolean selectable, boolean hidden, 
            int frequency, int masterIndex, String networkName, 
            int remoteControlKeyID) {
        this.mSourceType = SourceType.get(sourceType);
        this.mONID = onid;
        this.mTSID = tsid;
        this.mNID = nid;
        this.mIdentifier = serviceId;
        this.mServiceType = ServiceType.get(serviceType);
        this.mRetransmissionType = RetransmissionType.get(retranstmissionType);
        this.mName = name;
        this.mLCN = lcn;
        this.mScrambled = scrambled;
        this.mSelectable = selectable;
        this.mHidden = hidden;
        this.mFrequency = frequency;
        this.mMasterIndex = masterIndex;
        this.mNetworkName = new String(networkName);
        this.mServiceQuality = ServiceQuality.UNKOWN;
        this.mRemoteControlKeyID = remoteControlKeyID;
    }

    public SourceType getSourceType()
    {
        return this.mSourceType;
    }

    public int getONID()
    {
        return mONID;
    }

    public int getTSID()
    {
        return mTSID;
    }

    public int getNID()
    {
        return mNID;
    }

    public int getServiceId()
    {
        return this.mIdentifier;
    }

    public int getIdentifier()
    {
        return this.mIdentifier;
    }

    public ServiceType getServiceType()
    {
        return this.mServiceType;
    }

    public RetransmissionType getRetransmissionType()
    {
        return this.mRetransmissionType;
    }

    public String getName()
    {
        return this.mName;
    }

    public int getLCN()
    {
        return this.mLCN;
    }

    public boolean isScrambled()
    {
        return this.mScrambled;
    }

    public boolean isHidden()
    {
        return this.mHidden;
    }

    public boolean isSelectable()
    {
        return this.mSelectable;
    }

    public int getFrequency()
    {
        return this.mFrequency;
    }

    public int getMasterIndex()
    {
        return this.mMasterIndex;
    }

    public String getNetworkName()
    {
        return this.mNetworkName;
    }

    public ServiceQuality getServiceQuality()
    {
        return this.mServiceQuality;
    }

    public int getRemoteControlKeyID()
    {
        return this.mRemoteControlKeyID;
    }
    /*
     * (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /*
     * (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes enums as their int values rather than ordinals, and writes all sixteen fields in
        // exactly the order readFromParcel reads them. Adding or moving a field needs the same
        // change in both methods, or every later field is misread.
        dest.writeInt(mSourceType.getValue());
        dest.writeInt(mONID);
        dest.writeInt(mTSID);
        dest.writeInt(mNID);
        dest.writeInt(mIdentifier);
        // Read back through ServiceType.get, which returns the same constant for the value of
        // every constant that get itself can produce, so a round trip keeps the type.
        dest.writeInt(mServiceType.getValue());
        dest.writeInt(mRetransmissionType.getValue());
        dest.writeString(mName);
        dest.writeInt(mLCN);
        // Each boolean goes out as one byte, 1 for true and 0 for false; readFromParcel treats
        // only 1 as true.
        dest.writeByte((byte) (mScrambled ? 1 : 0));
        dest.writeByte((byte) (mSelectable ? 1 : 0));
        dest.writeByte((byte) (mHidden ? 1 : 0));
        dest.writeInt(mFrequency);
        dest.writeInt(mMasterIndex);
        dest.writeString(mNetworkName);
        dest.writeInt(mRemoteControlKeyID);
    }

    /**
     * Overwrites this instance from the parcel and returns it, so CREATOR can chain it onto a new
     * default instance. mServiceQuality is not read and keeps its current value.
     */
    public ServiceDescriptor readFromParcel(Parcel dest) {
        mSourceType = SourceType.get(dest.readInt());
        mONID = dest.readInt();
        mTSID = dest.readInt();
        mNID = dest.readInt();
        mIdentifier = dest.readInt();
        mServiceType = ServiceType.get(dest.readInt());
        mRetransmissionType = RetransmissionType.get(dest.readInt());
        mName = dest.readString();
        mLCN = dest.readInt();
        mScrambled = (dest.readByte() == 1) ? true : false;
        mSelectable = (dest.readByte() == 1) ? true : false;
        mHidden = (dest.readByte() == 1) ? true : false;
        mFrequency = dest.readInt();
        mMasterIndex = dest.readInt();
        mNetworkName = dest.readString();
        mRemoteControlKeyID = dest.readInt();

        return this;
    }
    /**
     * Used to generate class from parcelled data
     */
    public static final Parcelable.Creator<ServiceDescriptor> CREATOR = 
            new Parcelable.Creator<ServiceDescriptor>()
            {
        @Override
        public ServiceDescriptor createFromParcel(Parcel in)
        {
            return new ServiceDescriptor().readFromParcel(in);
        }

        @Override
        public ServiceDescriptor[] newArray(int size)
        {
            return new ServiceDescriptor[size];
        }
        };

        /**
         * Lists most fields for logging; service quality is not included.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ServiceDescriptor");
            builder.append(" [name=");
            builder.append(mName);
            builder.append(", index=");
            builder.append(mMasterIndex);
            builder.append(", serviceType=");
            builder.append(mServiceType);
            builder.append(", retransmissionType=");
            builder.append(mRetransmissionType);
            builder.append(", sourceType=");
            builder.append(mSourceType);
            builder.append(", LCN=");
            builder.append(mLCN);
            builder.append(", ONID =");
            builder.append(mONID);
            builder.append(", TSID =");
            builder.append(mTSID);
            builder.append(", NID =");
            builder.append(mNID);
            builder.append(", serviceId =");
            builder.append(mIdentifier );
            builder.append(", freq =");
            builder.append(mFrequency);
            builder.append(", scrambled=");
            builder.append(mScrambled);
            builder.append(", hidden = ");
            builder.append(mHidden);
            builder.append(", selectable =");
            builder.append(mSelectable);
            builder.append(", networkName =");
            builder.append(mNetworkName);
            builder.append(", remoteControlKeyID=");
            builder.append(mRemoteControlKeyID).append(" ]");
            return builder.toString();
        }
}
