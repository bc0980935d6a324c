/*
 * Mutable holder for one volume's mount path, system path, writable flag, and file-system UUID,
 * type and label, with a getter and setter for each. The no-argument constructor leaves every
 * string null and writable false.
 */
package com.selririx.dtv.mount;

public class VolInfo
{

    private String mMountPath = null;
    private String mSysPath = null;
    private boolean mWritable = false;
    private String mFsUuid = null;
    private String mFsType = null;
    private String mFsLabel = null;

    public VolInfo() {
    }//VolInfo() {

    /**
     * Stores the arguments exactly as given, with no checks, so null or empty strings pass
     * through. The argument order is mount path, sys path, writable, UUID, type, label.
     */
    public VolInfo(String mountPath, String sysPath, boolean isWritable, String fsUUID, String fsType, String fsLabel){
        mMountPath = mountPath;
        mSysPath = sysPath;
        mWritable = isWritable;
        mFsUuid = fsUUID;
        mFsType = fsType;
        mFsLabel = fsLabel;
    }//VolInfo(String mountPath, String sysPath, boolean isWritable, String fsUUID, String fsType, String fsLabel){

    public String getMountPath() {
        return mMountPath;
    }

    public void setMountPath(String mountPath) {
        mMountPath = mountPath;
    }

    public String getSysPath() {
        return mSysPath;
    }

    public void setSysPath(String sysPath) {
        mSysPath = sysPath;
    }

    public boolean isWritable() {
        return mWritable;
    }

    public void setWritable(boolean writable) {
        mWritable = writable;
    }

    public String getFsUuid() {
        return mFsUuid;
    }

    public void setFsUuid(String fsUuid) {
        mFsUuid = fsUuid;
    }

    public String getFsType() {
        return mFsType;
    }

    public void setFsType(String fsType) {
        mFsType = fsType;
    }

    public String getFsLabel() {
        return mFsLabel;
    }

    public void setFsLabel(String fsLabel) {
        mFsLabel = fsLabel;
    }

}
