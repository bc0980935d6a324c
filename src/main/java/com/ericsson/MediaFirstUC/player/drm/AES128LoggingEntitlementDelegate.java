/*
 * AES-128 key-handoff delegate that does the same POST as the plain AES-128 delegate and also
 * reports progress to a DrmFeedbackCallback. Before posting it logs the target URL, and after a
 * successful or result-returning post it logs the result and how long the request took.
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

public class AES128LoggingEntitlementDelegate extends AbstractEntitlementDelegate implements AES128EntitlementHandoffDelegate {

    private final DrmFeedbackCallback callback;

    /**
     * A null callback is rejected here so that acquireKey can use it with no null checks.
     */
    public AES128LoggingEntitlementDelegate(final DrmFeedbackCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("DRMFeedbackCallback is null.");
        } else {
            this.callback = callback;
        }
    }

    @Override
    public CustodianError acquireKey(Custodian.CustodianComponent caller, EntitlementRequest request, EntitlementResponse response) {
        try {
            callback.log("Sending license request to " + request.getServerURL());
            final long start = System.currentTimeMillis();
            CustodianError result = super.performPost(caller, request, response, Collections.<String, String>emptyMap());
            // Elapsed milliseconds are divided by 1000d to give fractional seconds, for example
            // 1530 ms is logged as 1.53s.
            callback.log("License request sent, completed with: " + result + ", total time: " + (System.currentTimeMillis() - start) / 1000d + "s");
            return result;
        } catch (WidevineDrmException ex) {
            voLog.e("custodian", "aquireKey failed with error: " + ex.getMessage(), ex);
            return CustodianError.IO_ERROR;
        }
    }
}
