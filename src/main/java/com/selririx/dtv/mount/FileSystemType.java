package com.selririx.dtv.mount;

/**
 * File system of a storage device. The value is the position in
 * StorageDevice.mFileSystemNameDes.
 */
public enum FileSystemType {
    FAT,
    NTFS,
    UNKNOWN,
    EXFAT,
    EXT4;

    public int getValue() {
        return ordinal();
    }
}
