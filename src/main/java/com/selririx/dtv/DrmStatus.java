/*
 * Lists DRM result codes 0 to 20 and carries them across Binder as a single int. Each constant's
 * value equals its ordinal. That lets getFromValue index values() directly, and it lets
 * writeToParcel write ordinal() while createFromParcel reads the value back through getFromValue.
 * toString maps the same numbers to readable messages.
 */
package com.selririx.dtv;

import android.os.Parcel;
import android.os.Parcelable;

public enum DrmStatus implements Parcelable
{
    DRM_CRYPT_NO_ERROR(0),
    DRM_CRYPT_DRM_LIBRARY_ERROR(1),
    DRM_CRYPT_DRM_LIBRARY_SYSTEM_ERROR(2),
    DRM_CRYPT_DRM_LIBRARY_NO_DATA(3),
    DRM_CRYPT_DRM_LIBRARY_SERVER_ERROR(4),
    DRM_CRYPT_DRM_LIBRARY_NO_LICENSE(5),
    DRM_CRYPT_DRM_LIBRARY_HTTP_ERROR(6),
    DRM_CRYPT_DRM_LIBRARY_SAC_ERROR(7),
    DRM_CRYPT_DRM_LIBRARY_PROTOCOL_ERROR(8),
    DRM_CRYPT_DRM_LIBRARY_VERIFY_ERROR(9),
    DRM_CRYPT_DRM_LIBRARY_CERT_ERROR(10),
    DRM_CRYPT_DRM_LIBRARY_NO_LICENSE_KW(11),
    DRM_CRYPT_DRM_LIBRARY_NO_LICENSE_TIER(12),
    DRM_CRYPT_DRM_LIBRARY_NO_LICENSE_TIME(13),
    DRM_CRYPT_ALREADY_INITIALIZED(14),
    DRM_CRYPT_NOT_INITIALIZED(15),
    DRM_CRYPT_GENERAL_ERROR(16),
    DRM_CRYPT_SUBSCRIPTION_ERROR(17),
    DRM_CRYPT_UNDEFINED(18),
    DRM_CRYPT_TIF_TCX_PARSE(19),
    DRM_CRYPT_TIF_GENERAL_ERRO(20);

    /**
     * Kept equal to the constant's position in declaration order; getFromValue and the parcel
     * format both depend on that.
     */
    private int mValue;

    private DrmStatus(int value)
    {
        mValue = value;
    }

    public int getValue()
    {
        return mValue;
    }

    /**
     * Looks the constant up by position. For example, 5 gives DRM_CRYPT_DRM_LIBRARY_NO_LICENSE,
     * while negative values or values of 21 and up return null instead of throwing.
     */
    public static DrmStatus getFromValue(int value)
    {
        try
        {
            return DrmStatus.values()[value];
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            return null;
        }
    }

    public static final Parcelable.Creator<DrmStatus> CREATOR = new Parcelable.Creator<DrmStatus>()
    {
        @Override
        public DrmStatus createFromParcel(Parcel parcel)
        {
            // A value outside 0 to 20 becomes null rather than an exception.
            return DrmStatus.getFromValue(parcel.readInt());
        }

        @Override
        public DrmStatus[] newArray(int size)
        {
            return new DrmStatus[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Writes the ordinal, which equals mValue for every constant, so getFromValue on the
        // reading side restores the same constant.
        parcel.writeInt(ordinal());
    }

    @Override
    public String toString() {
        // Switches on the numeric code rather than the constant, so a message follows its value,
        // not its name.
        switch (mValue) {
            case 0: return "no DRM error";
            case 1: return "Marlin DRM library error";
            case 2: return "Marlin DRM library system error";
            case 3: return "Marlin DRM library no data";
            case 4: return "Marlin DRM library server error";
            case 5: return "Marlin DRM library no license";
            case 6: return "Marlin DRM library HTTP error";
            case 7: return "Marlin DRM library SAC error";
            case 8: return "Marlin DRM library protocol error";
            case 9: return "Marlin DRM library verify error";
            case 10: return "Marlin DRM library CERT error";
            case 11: return "Marlin DRM library no license kw error";
            case 12: return "Marlin DRM library no license tier error";
            case 13: return "Marlin DRM library no license time error";
            case 14: return "DRM alredy initialized";
            case 15: return "DRM not initialized";
            case 16: return "DRM general error";
            case 17: return "DRM subscription error";
            case 18: return "DRM undefined error";
            case 19: return "DRM TIF TCX parse error";
            case 20: return "DRM TIF general error";
            default: return "undefined";
        }
    }
}
