package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.AspectRatio;
import com.selririx.dtv.types.AudioDigitalType;
import com.selririx.dtv.types.VideoResolution;

import java.util.ArrayList;

/**
 * Information about the connected HDMI sink. There are no setters, so every field keeps its
 * placeholder ("UNKNOWN", -1, empty lists, empty EDID) until readFromParcel fills it.
 */
public class HdmiSinkInfo implements Parcelable {
    private boolean mIsConnected = false;
    private boolean mIsHdmi = false;

    /**
     * HDCP state codes. mHdcpState is a plain int, and readFromParcel stores whatever int arrives
     * without checking that it lies in 0..5.
     */
    public static final int HDCP_STATE_DEVICE_UNPOWERED = 0;
    public static final int HDCP_STATE_AUTHENTICATED = 1;
    public static final int HDCP_STATE_UNAUTHENTICATED = 2;
    public static final int HDCP_STATE_AUTHENTICATING_IN_PROGRESS = 3;
    public static final int HDCP_STATE_AUTHENTICATION_FAILED = 4;
    public static final int HDCP_STATE_UNKNOWN = 5;
    private int mHdcpState = HDCP_STATE_UNKNOWN;

    private String mHdcpVersion = "UNKNOWN";

    private AspectRatio mAspectRatio = AspectRatio.UNKNOWN;

    private ArrayList<VideoResolution> mSupportedVideoFormats = new ArrayList<VideoResolution>();

    private ArrayList<AudioDigitalType> mSupportedAudioFormats = new ArrayList<AudioDigitalType>();

    private ManufacturerInfo mManufacturerInfo = new ManufacturerInfo();

    private byte[] mEdidData = new byte[] {};

    /**
     * Method check if HDMI is connected to device
     * 
     * @return true if HDMI is connected to device else false
     */
    public boolean isHdmiConnected() {
        return mIsConnected;
    }

    /**
     * Method check if connected device is HDMI or DVI
     * 
     * @return true if HDMI connected device is HDMI else false (DVI)
     */
    public boolean isHdmi() {
        return mIsHdmi;
    }

    /**
     * Method get Aspect ratio
     * 
     * @return aspect ratio of the connected device
     */
    public AspectRatio getAspectRation() {
        return mAspectRatio;
    }

    /**
     * Method to get HDMI HDCP state. It will retrieve current status of HDCP authentication
     * performed over this HDMI connection with output device.
     * 
     * @see #HDCP_STATE_DEVICE_UNPOWERED
     * @see #HDCP_STATE_AUTHENTICATED
     * @see #HDCP_STATE_AUTHENTICATION_FAILED
     * @see #HDCP_STATE_AUTHENTICATING_IN_PROGRESS
     * @see #HDCP_STATE_UNKNOWN
     * @return hdcp state.
     */
    public int getHdcpState() {
        return mHdcpState;
    }

    /**
     * Method to get HDMI HDCP version. It will retrieve current version of HDCP.
     * 
     * @return hdcp version.
     */
    public String getHdcpVersion() {
        return mHdcpVersion;
    }

    /**
     * Method get supported video output formats.
     * 
     * @return Supported video output formats.
     */
    public ArrayList<VideoResolution> getSupportedVideoFormats() {
        // Returns the live list, not a copy. Changes made by a caller show up in this object and
        // in its next writeToParcel.
        return mSupportedVideoFormats;
    }

    /**
     * Method get supported audio digital output formats.
     * 
     * @return Supported audio digital output formats.
     */
    public ArrayList<AudioDigitalType> getSupportedAudioFormats() {
        return mSupportedAudioFormats;
    }

    /**
     * Method get manufacturer information.
     * 
     * @return Manufacturer information.
     */
    public ManufacturerInfo getManufacturerInfo() {
        return mManufacturerInfo;
    }

    /**
     * Method get E-EDID data.
     * 
     * @return data about TV receiver and its capabilities.
     */
    public byte[] getEdidData() {
        // Returns the live array, not a copy.
        return mEdidData;
    }

    /*
     * (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    public int describeContents() {
        return 0;
    }

    /*
     * (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format and must stay in step with readFromParcel. Booleans
        // travel as 1 or 0.
        dest.writeInt(mIsConnected ? 1 : 0);
        dest.writeInt(mIsHdmi ? 1 : 0);
        mAspectRatio.writeToParcel(dest, flags);
        dest.writeInt(mHdcpState);
        dest.writeString(mHdcpVersion);
        // Each list is preceded by its size so the reader knows how many entries follow.
        dest.writeInt(mSupportedVideoFormats.size());

        for (VideoResolution videoFormat : mSupportedVideoFormats) {
            videoFormat.writeToParcel(dest, flags);
        }

        dest.writeInt(mSupportedAudioFormats.size());

        for (AudioDigitalType audioFormat : mSupportedAudioFormats) {
            audioFormat.writeToParcel(dest, flags);
        }

        mManufacturerInfo.writeToParcel(dest, flags);

        dest.writeInt(mEdidData.length);
        dest.writeByteArray(mEdidData);
    }

    /**
     * Parcelable read from parcel.
     * 
     * @param source parcel
     * @return this class
     */
    public HdmiSinkInfo readFromParcel(Parcel source) {
        // Only exactly 1 reads as true; any other int reads as false.
        mIsConnected = (source.readInt() == 1);
        mIsHdmi = (source.readInt() == 1);
        mAspectRatio = AspectRatio.getFromValue(source.readInt());
        mHdcpState = source.readInt();
        mHdcpVersion = source.readString();
        int supportedVideoFormats = source.readInt();

        // Reads at most the announced count and stops early once the parcel has no data left. A
        // zero or negative count reads nothing. Entries are appended, so calling this on a reused
        // instance accumulates them.
        for (int i = 0; i < supportedVideoFormats && source.dataAvail() > 0; i++) {
            mSupportedVideoFormats.add(new VideoResolution().readFromParcel(source));
        }

        int supportedAudioFormats = source.readInt();

        // Same bounds as the video loop: at most the count, and never past the end of the parcel.
        for (int i = 0; i < supportedAudioFormats && source.dataAvail() > 0; i++) {
            mSupportedAudioFormats.add(AudioDigitalType.getFromValue(source.readInt()));
        }

        // The existing ManufacturerInfo instance is overwritten in place rather than replaced.
        mManufacturerInfo.readFromParcel(source);
        int EdidLenght = source.readInt();

        // A negative length, or one larger than the bytes left, yields an empty EDID array instead
        // of an allocation. For example, a length of 4096 with 100 bytes left gives a length-0
        // array.
        if (EdidLenght < 0 || EdidLenght > source.dataAvail()) {
            mEdidData = new byte[0];
        } else {
            mEdidData = new byte[EdidLenght];
            source.readByteArray(mEdidData);
        }

        return this;
    }

    /**
     * To string override.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(HdmiSinkInfo.class.getSimpleName() + " - Information:");
        sb.append("\n");
        sb.append("isConnected=" + (mIsConnected ? "True" : "False"));
        sb.append("\n");
        sb.append("isHdmi=" + (mIsHdmi ? "True" : "False"));
        sb.append("\n");
        sb.append("hdcp state=" + mHdcpState);

        sb.append("\n");
        sb.append("hdcp version=" + mHdcpVersion);

        sb.append("\n");
        sb.append("Aspect ration=" + mAspectRatio.toString());

        sb.append("\n");
        sb.append("Video formats:");

        for (VideoResolution videoFormat : mSupportedVideoFormats) {
            sb.append("\n\t");
            sb.append(videoFormat.toString());
        }

        sb.append("\n");
        sb.append("Audio formats:");

        for (AudioDigitalType audioFormat : mSupportedAudioFormats) {
            sb.append("\n\t");
            sb.append(audioFormat.toString());
        }

        sb.append("\n");
        sb.append(mManufacturerInfo.toString());

        sb.append("\n");
        sb.append("edid data=[ ");

        for (int i = 0; i < mEdidData.length; i++) {
            // Bytes print as unsigned, unpadded hex: 10 becomes "0xa" and -1 becomes "0xff".
            sb.append(String.format("0x%x ", mEdidData[i]));
        }

        sb.append("]");

        return sb.toString();
    }

    /**
     * Parcelable creator.
     */
    public static final Parcelable.Creator<HdmiSinkInfo> CREATOR = new HdmiSinkInfoCreator();

    /**
     * Manufacturer information of the connected device.
     */
    public class ManufacturerInfo implements Parcelable {
        /**
         * This is a non-static inner class, so each instance belongs to an HdmiSinkInfo. The
         * "UNKNOWN" and -1 defaults mark values not yet read from a parcel.
         */
        private String mVendorId = "UNKNOWN";

        private String mDisplayName = "UNKNOWN";

        private int mProductId = -1;

        private int mSerialNumber = -1;

        private int mManufWeek = -1;

        private int mManufYear = -1;

        /**
         * Method get vendor ID.
         * 
         * @return String Vendor ID
         */
        public String getVendorId() {
            return mVendorId;
        }

        /**
         * Method get display name.
         * 
         * @return String Display Name
         */
        public String getDisplayName() {
            return mDisplayName;
        }

        /**
         * Method get product ID.
         * 
         * @return int Product ID
         */
        public int getProductId() {
            return mProductId;
        }

        /**
         * Method get serial number.
         * 
         * @return int serial number
         */
        public int getSerialNumber() {
            return mSerialNumber;
        }

        /**
         * Method get manufacture week.
         * 
         * @return int manufacture week
         */
        public int getManufWeek() {
            return mManufWeek;
        }

        /**
         * Method get manufacture year.
         * 
         * @return int manufacture year
         */
        public int getManufYear() {
            return mManufYear;
        }

        /**
         * Parcelable describe contents.
         * 
         * @return describe contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable write to parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the wire format and must match readFromParcel below.
            dest.writeString(mVendorId);
            dest.writeString(mDisplayName);
            dest.writeInt(mProductId);
            dest.writeInt(mSerialNumber);
            dest.writeInt(mManufWeek);
            dest.writeInt(mManufYear);
        }

        /**
         * Parcelable read from parcel.
         * 
         * @param source parcel
         * @return this class
         */
        public ManufacturerInfo readFromParcel(Parcel source) {
            mVendorId = source.readString();
            mDisplayName = source.readString();
            mProductId = source.readInt();
            mSerialNumber = source.readInt();
            mManufWeek = source.readInt();
            mManufYear = source.readInt();
            return this;
        }

        /**
         * To string override.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Manufacturer information:");
            sb.append("\n\t");
            sb.append("vendor ID: " + mVendorId);
            sb.append("\n\t");
            sb.append("displayName: " + mDisplayName);
            sb.append("\n\t");
            sb.append("product ID: " + mProductId);
            sb.append("\n\t");
            sb.append("serial number: " + mSerialNumber);
            sb.append("\n\t");
            sb.append("manufacture week: " + mManufWeek);
            sb.append("\n\t");
            sb.append("manufacture year: " + mManufYear);
            return sb.toString();
        }
    }
}
