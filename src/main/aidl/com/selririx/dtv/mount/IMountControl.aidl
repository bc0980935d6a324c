package com.selririx.dtv.mount;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.mount.IMountCallback;
import com.selririx.dtv.mount.InternalStorage;
import com.selririx.dtv.mount.StorageDevice;

interface IMountControl {
    int getNumberOfMountedStorageDevices();
    StorageDevice getStorageDevice(int position);
    InternalStorage getInternalStorage();
    A4TVStatus restartBenchmark(in StorageDevice pvrDevice);
    int registerCallback(IMountCallback callback);
    A4TVStatus unregisterCallback(int callbackID);
    String repairDisc(String devicePath);
    String getSdaMounts();
    String formatDisc(String devicePath, String fsType);
    String getExt4DeviceUUID(String devicePath);
    String getExt4DeviceFsType(String devicePath);
    int initialize(String devicePath, String pvrDeviceId, String option);
    int cancelInitialize(String devicePath);
    int unmount(String devicePath);
    int doTerminalChange(String devicePath);
    int initializeContract(String devicePath, String locationsResponseContract);
    int checkNeedRestore(String devicePath);
    int initializeWithoutFormating(String devicePath, String option);
    int initializeAfterRepairingWithoutFormating(String devicePath, String option);
    int deleteAllPvrContents(String devicePath);
}
