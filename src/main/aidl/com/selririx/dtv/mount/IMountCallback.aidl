package com.selririx.dtv.mount;

import com.selririx.dtv.mount.StorageDevice;

interface IMountCallback {
    void onDeviceAttached(in StorageDevice device);
    void onDeviceDetached(in StorageDevice device);
    void onBenchmarkDone(in StorageDevice device);
    void onBenchmarkFailed(in StorageDevice device);
    void onDefaultStorageSet(in StorageDevice device);
    void onInitializeEnd(in StorageDevice device, int result);
    void onRestoreEnd(in StorageDevice device, int result);
    void onDeleteAllPvrContentsEnd(in StorageDevice device, int result);
    void onStateChanged(in StorageDevice device);
}
