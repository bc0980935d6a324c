// Stand-in for a cast receiver device: its id and names, carried in a media route's extras.
package com.google.android.gms.cast;

import android.os.Bundle;

/**
 * Unlike the real class, which stores the whole device as one Parcelable entry, this stub keeps
 * three plain strings in the bundle, so getFromBundle reads only bundles that putInBundle filled.
 */
public class CastDevice {
    private static final String KEY_DEVICE_ID = "castDeviceId";
    private static final String KEY_FRIENDLY_NAME = "castFriendlyName";
    private static final String KEY_MODEL_NAME = "castModelName";

    private final String mDeviceId;
    private final String mFriendlyName;
    private final String mModelName;

    public CastDevice(String deviceId, String friendlyName, String modelName) {
        mDeviceId = deviceId;
        mFriendlyName = friendlyName;
        mModelName = modelName;
    }

    /** Null when the bundle holds no device. */
    public static CastDevice getFromBundle(Bundle extras) {
        if (extras == null || extras.getString(KEY_DEVICE_ID) == null) {
            return null;
        }
        return new CastDevice(extras.getString(KEY_DEVICE_ID), extras.getString(KEY_FRIENDLY_NAME),
                extras.getString(KEY_MODEL_NAME));
    }

    public void putInBundle(Bundle extras) {
        extras.putString(KEY_DEVICE_ID, mDeviceId);
        extras.putString(KEY_FRIENDLY_NAME, mFriendlyName);
        extras.putString(KEY_MODEL_NAME, mModelName);
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getFriendlyName() {
        return mFriendlyName;
    }

    public String getModelName() {
        return mModelName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CastDevice && mDeviceId.equals(((CastDevice) other).mDeviceId);
    }

    @Override
    public int hashCode() {
        return mDeviceId.hashCode();
    }
}
