package com.selririx.dtv.drm;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.DrmStatus;
import com.selririx.dtv.drm.DrmBundle;
import com.selririx.dtv.drm.DrmLicense;
import com.selririx.dtv.drm.DrmType;
import com.selririx.dtv.drm.IDrmCallback;
import com.selririx.dtv.drm.IDrmHandlerCallback;
import com.selririx.dtv.drm.ServiceRegistration;

interface IDrmControl {
    DrmStatus initDrmLib(in DrmBundle drmBundle, in DrmType drmType);
    DrmStatus init(in Map drmParams);
    boolean isInitComplete();
    DrmStatus terminate();
    DrmType getDrmType();
    DrmStatus updateLicenses(in List<DrmLicense> licenses, boolean oneTime);
    boolean isLicenseAvailable(String licenseType, String drmFileId);
    String getDrmId(int index);
    int setServiceRegistration(in ServiceRegistration serviceRegistration);
    int registerCallback(IDrmCallback callback);
    A4TVStatus unregisterCallback(int id);
    int registerHandlerCallback(IDrmHandlerCallback _callback);
    A4TVStatus unregisterHandlerCallback(int id);
    int setDrmKeyResponse(int length, in byte[] data);
    int setDrmProvisionResponse(int length, in byte[] data);
}
