package com.selririx.dtv.drm;

/**
 * Native interface for Drm control
 */
class DrmControlNative {

    /**
     * drmParamsValue[i] is the value for key drmParams[i]. The result is a DrmStatus ordinal.
     */
    public static native int init(String drmParams[], String drmParamsValue[]);
    
    /**
     * Used to update inactive licenses.
     */
    public static native int updateLicenses(DrmLicense[] drmLicenses, boolean oneTime);
    
    public static native boolean isLicenseAvailable(String licenseType, String drmFileId);

}
