package com.selririx.dtv.drm;

import com.selririx.dtv.drm.RenderingObligation;

interface IDrmCallback {
    void drmCallback(int event);
    void onLicenseAcquired(String contentId, int error, boolean available);
    void onRenderingObligationAcquired(in RenderingObligation obligation);
}
