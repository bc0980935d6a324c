package com.selririx.dtv.mount;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents storage device with its properties
 */
public class StorageDevice implements Parcelable {

    private String mMountPath;
    private String mFileSystemName;
    private FileSystemType mFileSystemType;
    private long mTotalDiskSpace;//bytes
    private long mFreeDiskSpace;//bytes
    private boolean mIsWritable = false;
    private boolean mIsMounted = false;
    private long mWriteSpeed;//bps
    private String mSerial;
    private String mManufacturerName;
    private String mProductName;
    private StorageType mDeviceType;
    private String mDeviceLabel;
    private String mUniqueId;
    private String mVoldPath;
    private int mUnavailableReason;
    private int mState;

    /**
     * Indexed by FileSystemType.getValue(), so this order must match those values.
     */
    public static final String mFileSystemNameDes[] = { "FAT", "NTFS", "UNKNOWN", "EXFAT", "EXT4" };

    public static final int KB_SIZE = 1024;
    public static final int MB_SIZE = KB_SIZE * 1024;
    /**
     * 1024 * 1024 * 1024 = 1073741824, which still fits in an int. Multiplying it again overflows,
     * so scale byte counts as long.
     */
    public static final int GB_SIZE = MB_SIZE * 1024;

    /**
     * Storage device constructor
     */
    public StorageDevice() {
        mMountPath = "";
        mFileSystemName = "";
        mFileSystemType = FileSystemType.UNKNOWN;
        mTotalDiskSpace = 0;
        mFreeDiskSpace = 0;
        mIsWritable = false;
        mIsMounted = false;
        mWriteSpeed = 0;
        mManufacturerName = "";
        mSerial = "";
        mProductName = "";
        mDeviceType = StorageType.UNKNOWN;
        mDeviceLabel = "";
    }//StorageDevice() {

    /**
     * Storage device constructor
     *
     * @param in parcel to be parsed
     */
    StorageDevice(Parcel in) {
        mMountPath = in.readString();
        mFileSystemName = in.readString();
        // Each field must be read in exactly the order writeToParcel writes it. The writer sends
        // getValue(), but this line treats it as an index into values(), so both stay in step only
        // while value equals ordinal.
        mFileSystemType = FileSystemType.values()[in.readInt()];
        mTotalDiskSpace = in.readLong();
        mFreeDiskSpace = in.readLong();

        // The mounted byte comes before the writable byte, matching writeToParcel. Only 1 reads as
        // true.
        byte tmpIsMounted = in.readByte();
        mIsMounted = tmpIsMounted == 1 ? true : false;

        byte tmpIsWritable = in.readByte();
        mIsWritable = tmpIsWritable == 1 ? true : false;

        mWriteSpeed = in.readLong();
        mManufacturerName = in.readString();
        mProductName = in.readString();
        mSerial = in.readString();
        mDeviceType = StorageType.values()[in.readInt()];
        mDeviceLabel = in.readString();
        mUniqueId = in.readString();
        mVoldPath = in.readString();
        mState = in.readInt();
        mUnavailableReason = in.readInt();
    }//StorageDevice(Parcel in) {

    /**
     * Storage device constructor
     *
     * @param mountPath mount path
     * @param fileSystemType file system type {@link FileSystemType}
     * @param totalDiskSpace total disk space
     * @param writeSpeed write speed
     * @param manufacturerName manufacturer name
     * @param productName product name
     * @param storageType storage type
     * @param deviceLabel device label
     */
    public StorageDevice(String serial,
            String mountPath,
            FileSystemType fileSystemType,
            long totalDiskSpace,
            long writeSpeed,
            String manufacturerName,
            String productName,
            StorageType storageType,
            String deviceLabel) {
        // mFileSystemName is taken from the table by the type's value, so the type must be
        // non-null. Free space starts at 0, writable at false and mounted at true. Example:
        // manufacturer "ABC" and serial "0042" give unique id "ABC0042".
        mMountPath = mountPath;
        mFileSystemType = fileSystemType;
        mFileSystemName = mFileSystemNameDes[mFileSystemType.getValue()];
        mIsWritable = false;
        mIsMounted = true;
        mFreeDiskSpace = 0;
        mTotalDiskSpace = totalDiskSpace;
        mWriteSpeed = writeSpeed;
        mManufacturerName = manufacturerName;
        mProductName = productName;
        mSerial = serial;
        mDeviceType = storageType;
        mDeviceLabel = deviceLabel;
        mUniqueId = mManufacturerName + mSerial;
    }//StorageDevice() {

    public StorageDevice(
            String mountPath,
            String fileSystemType,
            String manufacturerName,
            String productName,
            String serial,
            StorageType storageType,
            String deviceLabel) {
        mMountPath = mountPath;
        mManufacturerName = manufacturerName;
        mProductName = productName;
        mSerial = serial;
        // Matching is exact and case-sensitive. "vfat" maps to FAT; "fuseblk" and "ntfs" map to
        // NTFS; "exfat" and "ext4" map to their types. Any other string stays UNKNOWN, and a null
        // type string throws NullPointerException.
        mFileSystemType = FileSystemType.UNKNOWN;

        if (fileSystemType.equals("vfat"))
            mFileSystemType = FileSystemType.FAT;
        else if (fileSystemType.equals("fuseblk") || fileSystemType.equals("ntfs"))
            mFileSystemType = FileSystemType.NTFS;
        else if (fileSystemType.equals("exfat"))
            mFileSystemType = FileSystemType.EXFAT;
        else if (fileSystemType.equals("ext4"))
            mFileSystemType = FileSystemType.EXT4;

        mFileSystemName = mFileSystemNameDes[mFileSystemType.getValue()];

        mTotalDiskSpace = 0;
        mFreeDiskSpace = 0;
        // Writable starts false, so the benchmark thread skips this device until setWritable(true)
        // is called.
        mIsWritable = false;
        mIsMounted = true;
        mWriteSpeed = 0;

        mDeviceType = storageType;
        mDeviceLabel = deviceLabel;
        mUniqueId = mManufacturerName + mSerial;
    }//StorageDevice() {

    public StorageDevice(
            String mountPath,
            String fileSystemType,
            String manufacturerName,
            String productName,
            String serial,
            StorageType storageType,
            String deviceLabel,
            String uuidLabel,
            int unavailableReason,
            int state) {
        mMountPath = mountPath;
        mManufacturerName = manufacturerName;
        mProductName = productName;
        mSerial = serial;
        // Same mapping as the constructor above. Here, however, the unique id comes from uuidLabel
        // rather than from manufacturer plus serial.
        mFileSystemType = FileSystemType.UNKNOWN;

        if (fileSystemType.equals("vfat"))
            mFileSystemType = FileSystemType.FAT;
        else if (fileSystemType.equals("fuseblk") || fileSystemType.equals("ntfs"))
            mFileSystemType = FileSystemType.NTFS;
        else if (fileSystemType.equals("exfat"))
            mFileSystemType = FileSystemType.EXFAT;
        else if (fileSystemType.equals("ext4"))
            mFileSystemType = FileSystemType.EXT4;

        mFileSystemName = mFileSystemNameDes[mFileSystemType.getValue()];

        mTotalDiskSpace = 0;
        mFreeDiskSpace = 0;
        mIsWritable = false;
        mIsMounted = true;
        mWriteSpeed = 0;

        mDeviceType = storageType;
        mDeviceLabel = deviceLabel;
        // A later setSerial or setManufacturerName replaces this id with manufacturer plus serial.
        mUniqueId = uuidLabel;
        mUnavailableReason = unavailableReason;
        mState = state;
    }//StorageDevice() {

    /**
     * Get file system type
     *
     * @return  {@link FileSystemType}
     */
    public FileSystemType getFileSystemType() {
        return mFileSystemType;
    }//getFileSystemType() {

    /**
     * Get file system name
     *
     * @return file system name
     */
    public String getFileSystemName() {
        return mFileSystemName;
    }//getFileSystemName() {

    /**
     * Get free disk space
     *
     * @return free disk space
     */
    public long getFreeDiskSpace() {
        return mFreeDiskSpace;
    }//getFreeDiskSpace() {

    /**
     * Get total disk space
     *
     * @return total disk space
     */
    public long getTotalDiskSpace() {
        return mTotalDiskSpace;
    }//getTotalDiskSpace() {

    /**
     * Get mount path
     *
     * @return mount path
     */
    public String getMountPath() {
        return mMountPath;
    }//getMountPath() {

    /**
     * Is writable
     *
     * @return true or false
     */
    public boolean isWritable() {
        return mIsWritable;
    }//isWritable() {

    /**
     * Is mounted
     *
     * @return true or false
     */
    public boolean isMounted() {
        return mIsMounted;
    }//isMounted() {

    /**
     * Get write speed
     *
     * @return write speed
     */
    public long getWriteSpeed() {
        return mWriteSpeed;
    }//getWriteSpeed() {

    /**
     * Get serial
     *
     * @return serial
     */
    public String getSerial() {
        return mSerial;
    }//getSerial() {

    /**
     * Get manufacturer name
     *
     * @return manufacturer name
     */
    public String getManufacturerName() {
        return mManufacturerName;
    }//getManufacturerName() {

    /**
     * Get product name
     *
     * @return product name
     */
    public String getProductName() {
        return mProductName;
    }//getProductName() {

    /**
     * Get storage type
     *
     * @return {@link StorageType}
     */
    public StorageType getDeviceType() {
        return mDeviceType;
    }//getDeviceType() {

    /**
     * Get device label
     *
     * @return device label
     */
    public String getDeviceLabel() {
        return mDeviceLabel;
    }//getDeviceLabel() {

    public String getUniqueId() {
        return mUniqueId;
    }

    public int getUnavailableReason() {
        return mUnavailableReason;
    }

    public int getState() {
        return mState;
    }

    /**
     * Set file system type
     *
     * @param fileSystemType file system type
     */
    public void setFileSystemType(FileSystemType fileSystemType) {
        // mFileSystemName is taken from the table by the type's value, so name and type stay in step.
        mFileSystemType = fileSystemType;
        mFileSystemName = mFileSystemNameDes[mFileSystemType.getValue()];
    }//setFileSystemType(FileSystemType fileSystemType) {

    /**
     * Set serial
     *
     * @param serial serial
     */
    public void setSerial(String serial) {
        // Keeps mUniqueId equal to manufacturer plus serial. A null part is concatenated as the
        // text "null".
        mSerial = serial;
        mUniqueId = mManufacturerName + mSerial;
    }//setSerial(String serial) {

    /**
     * Set manufacturer name
     *
     * @param manufacturerName manufacturer name
     */
    public void setManufacturerName(String manufacturerName) {
        mManufacturerName = manufacturerName;
        mUniqueId = mManufacturerName + mSerial;
    }//setManufacturerName(String manufacturerName) {

    /**
     * Set product name
     *
     * @param productName product name
     */
    public void setProductName(String productName) {
        mProductName = productName;
    }//setProductName(String productName) {

    /**
     * Set mounted
     *
     * @param isMounted
     */
    public void setMounted(boolean isMounted) {
        mIsMounted = isMounted;
    }//setMounted(boolean isMounted) {

    /**
     * Set write speed
     *
     * @param writeSpeed write speed
     */
    public void setWriteSpeed(long writeSpeed) {
        mWriteSpeed = writeSpeed;
    }//setWriteSpeed(long writeSpeed) {

    /**
     * Set writable
     *
     * @param isWritable True if device is writable, false if not
     */
    public void setWritable(boolean isWritable) {
        mIsWritable = isWritable;
    }//setWritable(boolean isWritable) {

    /**
     * Set total disk space
     *
     * @param totalDiskSpace total disk space
     */
    public void setTotalDiskSpace(long totalDiskSpace) {
        mTotalDiskSpace = totalDiskSpace;
    }//setTotalDiskSpace(long totalDiskSpace) {

    /**
     * Set free disk space
     *
     * @param freeDiskSpace free disk space
     */
    public void setFreeDiskSpace(long freeDiskSpace) {
        mFreeDiskSpace = freeDiskSpace;
    }//setFreeDiskSpace(long freeDiskSpace) {

    /**
     * Set vold path
     *
     * @param voldPath vold path
     */
    public void setVoldPath(String voldPath) {
        mVoldPath = voldPath;
    }//setVoldPath(String voldPath) {

    public void setDeviceLabel(String deviceLabel) {
        mDeviceLabel = deviceLabel;
    }

    public void setUniqueId(String uniqueId) {
        mUniqueId = uniqueId;
    }

    public void setUnavailableReason(int unavailableReason) {
        mUnavailableReason = unavailableReason;
    }

    public void setState(int state) {
        mState = state;
    }

    /**
     * Get vold path
     *
     * @return vold path
     */
    public String getVoldPath() {
        return mVoldPath;
    }//getVoldPath() {

    @Override
    public int describeContents() {
        return 0;
    }//describeContents() {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field order must mirror StorageDevice(Parcel) exactly.
        // mFileSystemType and mDeviceType must be non-null, or getValue() throws.
        parcel.writeString(mMountPath);
        parcel.writeString(mFileSystemName);
        parcel.writeInt(mFileSystemType.getValue());
        parcel.writeLong(mTotalDiskSpace);
        parcel.writeLong(mFreeDiskSpace);
        parcel.writeByte((byte) (mIsMounted ? 1 : 0));
        parcel.writeByte((byte) (mIsWritable ? 1 : 0));
        parcel.writeLong(mWriteSpeed);
        parcel.writeString(mManufacturerName);
        parcel.writeString(mProductName);
        parcel.writeString(mSerial);
        parcel.writeInt(mDeviceType.getValue());
        parcel.writeString(mDeviceLabel);
        parcel.writeString(mUniqueId);
        parcel.writeString(mVoldPath);
        parcel.writeInt(mState);
        parcel.writeInt(mUnavailableReason);
    }//writeToParcel(Parcel parcel, int flags) {

    public static final Parcelable.Creator<StorageDevice> CREATOR = new Parcelable.Creator<StorageDevice>() {
        public StorageDevice createFromParcel(Parcel in) {
            return new StorageDevice(in);

        }//createFromParcel(Parcel in) {

        public StorageDevice[] newArray(int size) {
            return new StorageDevice[size];
        }//newArray(int size) {

    };//public static final Parcelable.Creator<StorageDevice> CREATOR = new Parcelable.Creator<StorageDevice>() {

    @Override
    public String toString() {
        return "storageDevice = [ "
                + mDeviceLabel + ", "
                + mMountPath + ", "
                + mDeviceType + ", "
                + mFileSystemName + ", "
                + mTotalDiskSpace + "B, "
                + mFreeDiskSpace + "B, "
                + mWriteSpeed + "bps, "
                + mSerial + ", "
                + mManufacturerName + ", "
                + mProductName + ", "
                + mIsWritable + ", "
                + mUniqueId + ", "
                + mState + ", "
                + mUnavailableReason + " ]" ;
    }//toString() {

}//class StorageDevice implements Parcelable {
