package com.selririx.dtv.mount;

/**
 * Class which is used internally for mount service
 *
 */
public class Volume
{
    public enum VoldState
    {
        /**
         * Values start at -1, so a value is not the ordinal. Convert with fromValue, not
         * values()[].
         */
        Init(-1),
        NoMedia(0),
        Idle(1),
        Pending(2),
        Checking(3),
        Mounted(4),
        Unmounting(5),
        Formatting(6),
        Shared(7),
        SharedMnt(8);

        private int mValue;

        /**
         * VoldState constructor
         *
         * @param value int value
         */
        VoldState(int value)
        {
            mValue = value;
        }

        /**
         * From value
         *
         * @param value int value
         * @return One of VoldState values
         */
        public static VoldState fromValue(int value)
        {
            for (VoldState voldState : VoldState.values())
            {
                if (voldState.mValue == value)
                {
                    return voldState;
                }
            }

            // Unknown values return null rather than throwing, so callers must check for null.
            return null;
        }
    }

    public String mLabel;
    public String mMountPath;
    public VoldState mVoldState;
    public String mDevicePath;
    public String mFileSystemType;
    public StorageType mStorageType;
    public boolean mParseError;

    /**
     * Volume constructor
     *
     * @param label Volume label
     * @param mountPath Mount path
     * @param voldState Vold state
     * @param devicePath Device path
     * @param fileSystemType File system type
     * @param storageType Storage type
     */
    public Volume(String label, String mountPath, VoldState voldState, String devicePath,
            String fileSystemType, StorageType storageType) {
        mLabel = label;
        mMountPath = mountPath;
        mVoldState = voldState;
        mDevicePath = devicePath;
        mFileSystemType = fileSystemType;
        mStorageType = storageType;
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends only on the mount path. Comparing with null or a non-Volume
        // returns false. A null mMountPath equals only another null mMountPath.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Volume)) {
            return false;
        }
        Volume volume = (Volume) o;
        return mMountPath == null ? volume.mMountPath == null : mMountPath.equals(volume.mMountPath);
    }

    @Override
    public int hashCode() {
        return mMountPath == null ? 0 : mMountPath.hashCode();
    }

    @Override
    public String toString() {
        return mLabel + ", "
                + mMountPath + ", "
                + mVoldState + ", "
                + mDevicePath + ", "
                + mFileSystemType + ", "
                + mStorageType;
    }
}
