package com.selririx.dtv.swupdate;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.swupdate.ISoftwareUpdateCallback;
import com.selririx.dtv.swupdate.RequestType;
import com.selririx.dtv.swupdate.SWVersionType;

interface ISoftwareUpdateControl {
    A4TVStatus abortUpdate();
    A4TVStatus acceptUpdate(boolean isAccepted);
    A4TVStatus checkUpdate(int value, in RequestType rm);
    A4TVStatus downloadUpdate();
    String getHWModel();
    String getHWVersion();
    String getOUI();
    String getSWModel();
    String getSWUpdateVersion();
    String getSWVersion(in SWVersionType version_type);
    A4TVStatus setHWModel(String hw_model);
    A4TVStatus setHWVersion(String hw_version);
    A4TVStatus setOUI(String oui);
    A4TVStatus setSWModel(String sw_model);
    A4TVStatus setSWVersion(in SWVersionType version_type, String sw_version);
    int registerCallback(ISoftwareUpdateCallback callback);
    A4TVStatus unregisterCallback(int linkId);
}
