package com.cytetor.android.imc.cast;

import java.util.ArrayList;

/**
 * Callbacks of the cast manager to the app: devices, connection state, volume, metadata, errors.
 */
public interface ImcCastManagerCbListener {
    void onCastDeviceListRefresh(ArrayList<ImcCastDevice> devices);

    void onCastConnectionStateChanged(int connectionState);

    void onVolumeChanged(int newVolume);

    void onMetaDataInfo(String metaDataInfo);

    void onCastError(int errorCode);
}
