/*
 * Enumerates service types with their numeric codes and turns received codes into constants with
 * get. Because get maps several codes onto fewer constants, converting a code with get and back
 * with getValue does not always return the original code. The enum's own parcel form uses the
 * ordinal, while ServiceDescriptor parcels getValue() and decodes it with get.
 */
package com.selririx.dtv.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ServiceType enum
 *
 */

public enum ServiceType implements Parcelable {

    DIG_TV(0x01),

    DIG_RAD(0x02),

    TYPE_TTXT(0x03),

    NVOD_REF(0x04),

    NVOD_TIME_SHIFT(0x05),

    MOSAIC(0x06),

    ADV_CODEC_DIG_RAD(0x0A),

    ADV_CODEC_MOSAIC(0x0B),

    DATA_BROADCAST(0x0C),

    COMMON_INTERF_USAGE(0x0D),

    RCS_MAP(0x0E),

    RCS_FLS(0x0F),

    DVB_MHP(0x10),

    MPEG2_HD_DIG_TV(0x11),

    ADV_CODEC_DIG_TV(0x16),

    ADV_CODEC_SD_NVOD_TIME_SHIFT(0x17),

    ADV_CODEC_SD_NVOD_REF(0x18),

    ADV_CODEC_HD_DIG_TV(0x19),

    ADV_CODEC_HD_NVOD_TIME_SHIFT(0x1A),

    ADV_CODEC_HD_NVOD_REF(0x1B),

    IPTV_SPECIAL_SERVICE(0xA1),

    IPTV_ENGINEERING_SERVICE(0xA4),

    IPTV_PROMOTION_VIDEO_SERVICE_IPB(0xA5),

    IPTV_4K_DIGITAL_SERVICE(0xAD),

    IPTV_VIDEO_SERVICE_FOR_ADULTS(0x80),

    IPTV_4K_FOR_ADULTS(0x81),

    IPTV_PROMOTION_VIDEO_SERVICE(0xC0),

    ANALOG(0xFE),

    UNDEFINED(0xFF);

    private int mValue = 0;

    private ServiceType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Method to get object from the value
     *
     * @param value Integer representation of the service type.
     * @return object of the class ServiceType
     */
    public static ServiceType get(int value) {
        // Codes 0x0A, 0x11, 0x16 and 0x19 fold into DIG_RAD or DIG_TV, so get(0x16) returns DIG_TV
        // and getValue() then gives 0x01. Codes of some listed constants, such as 0x03 for
        // TYPE_TTXT or 0x06 for MOSAIC, and any unlisted code fall to the default and return
        // UNDEFINED.
        switch (value) {
            case 0x01:
                return ServiceType.DIG_TV;
            case 0x02:
            case 0x0a:
                return ServiceType.DIG_RAD;
            case 0xFE:
                return ServiceType.ANALOG;
            case 0xFF:
                return ServiceType.UNDEFINED;
            case 0x0c:
                return ServiceType.DATA_BROADCAST;
            case 0x11:
            case 0x16:
            case 0x19:
                return ServiceType.DIG_TV;
            case 0xa1:
                return ServiceType.IPTV_SPECIAL_SERVICE;
            case 0xad:
                return ServiceType.IPTV_4K_DIGITAL_SERVICE;
            case 0xc0:
                return ServiceType.IPTV_PROMOTION_VIDEO_SERVICE;
            case 0x80:
                return ServiceType.IPTV_VIDEO_SERVICE_FOR_ADULTS;
            case 0x81:
                return ServiceType.IPTV_4K_FOR_ADULTS;
            case 0xa4:
                return ServiceType.IPTV_ENGINEERING_SERVICE;
            case 0xa5:
                return ServiceType.IPTV_PROMOTION_VIDEO_SERVICE_IPB;
            default:
                return ServiceType.UNDEFINED;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal rather than the code, so reordering or inserting constants changes
        // the parcel form on both ends.
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ServiceType> CREATOR = new Parcelable.Creator<ServiceType>() {
        public ServiceType createFromParcel(Parcel in) {
            // Decodes an ordinal written by writeToParcel; a value outside 0 to 28 throws
            // ArrayIndexOutOfBoundsException.
            return values()[in.readInt()];
        }

        public ServiceType[] newArray(int size) {
            return new ServiceType[size];
        }
    };

}
