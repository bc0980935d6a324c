/*
 * Entitlement delegate for AES-128 key handoff. It sends each key request through the shared base
 * POST with no extra HTTP headers and turns any POST failure into a single error code for the DRM
 * agent.
 */
package com.ericsson.MediaFirstUC.player.drm;

import com.ericsson.MediaFirstUC.player.WidevineDrmException;
import com.insidesecure.drm.agent.downloadable.custodian.android.Custodian;
import com.insidesecure.drm.agent.downloadable.custodian.android.CustodianError;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.AES128EntitlementHandoffDelegate;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.EntitlementRequest;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.EntitlementResponse;
import com.telvinex.OSMPUtils.voLog;

import java.util.Collections;

/**
 * Public EntitlementDelegate implementation for AES-128
 */
public class AES128EntitlementDelegate extends AbstractEntitlementDelegate implements AES128EntitlementHandoffDelegate {
    private static final String TAG = "AES128EntitlementHandoffDelegateImpl";

    public AES128EntitlementDelegate() {
    }

    /**
     * On success the base call has already filled the response and returns SUCCESS. Any
     * WidevineDrmException, whether from a non-200 status, an error body or a network failure, is
     * logged and reported as IO_ERROR, so the specific codes it carries are not passed to the
     * caller.
     */
    @Override
    public CustodianError acquireKey(Custodian.CustodianComponent caller, EntitlementRequest request, EntitlementResponse response) {
        try {
            return super.performPost(caller, request, response, Collections.<String, String>emptyMap());
        } catch (WidevineDrmException ex) {
            voLog.e("custodian", "aquireKey failed with error: " + ex.getMessage(), ex);
            return CustodianError.IO_ERROR;
        }
    }
}
