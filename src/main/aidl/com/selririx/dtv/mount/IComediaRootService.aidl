package com.selririx.dtv.mount;

interface IComediaRootService {
    String getAllDevicePaths();
    String getDevicePath(String device);
    String getDeviceMounthPath(String volume);
    String getDeviceUUID(String devicePath);
    String getDeviceFsType(String devicePath);
    String getLabel(String devicePath);
    int isDeviceReadOnly(String devicePath);
    long getFsFreeBlocksStr16(String devicePath);
    long getFsTotalBlocksStr16(String devicePath);
    long getFsBlockSizeStr16(String devicePath);
    long writeSpeedTest(String devicePath);
}
