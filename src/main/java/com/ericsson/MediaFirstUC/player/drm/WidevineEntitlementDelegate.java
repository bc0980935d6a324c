/*
 * Widevine entitlement delegate that sends certificate, rights and delete requests through the
 * shared base POST. Rights requests are sent to the license URL and headers from the player's
 * Widevine license config, not to the URL in the request. Every failure is reported to the player
 * through notifyError with the exception's message and UMC code, then returned to the DRM agent as
 * LICENSE_ERROR. The player has to be set with setInfoProvider before requests arrive.
 */
package com.ericsson.MediaFirstUC.player.drm;

import android.util.Log;

import com.ericsson.MediaFirstUC.player.TelviNexPlayer;
import com.ericsson.MediaFirstUC.player.WidevineDrmException;
import com.insidesecure.drm.agent.downloadable.custodian.android.Custodian;
import com.insidesecure.drm.agent.downloadable.custodian.android.CustodianError;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.EntitlementRequest;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.EntitlementResponse;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.WidevineEntitlementHandoffDelegate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**public class for requesting entitlement/DRM certificates from the Backend Sever **/
public class WidevineEntitlementDelegate extends  AbstractEntitlementDelegate implements WidevineEntitlementHandoffDelegate {
    /**
     * Null until setInfoProvider is called; acquireRights returns LICENSE_ERROR without posting
     * while it is null.
     */
    TelviNexPlayer infoProvider=null;
      String TAG2="WVEntHandoffDelegate";

    public void setInfoProvider(TelviNexPlayer provider) {
        infoProvider=provider;
    }

    /**
     * Posts to the URL from the request with no extra headers; any failure is passed to the player
     * as an error and returned as LICENSE_ERROR.
     */
    @Override
    public CustodianError obtainClientCertificate(Custodian.CustodianComponent caller, EntitlementRequest request, EntitlementResponse response) {
        Log.d(TAG2,"obtainClientCertificate");

        try {
            return super.performPost(caller, request, response, Collections.<String, String>emptyMap());
        } catch (WidevineDrmException e) {
            infoProvider.notifyError(e.getMessage(),e.getUmcErrorCode());
            return CustodianError.LICENSE_ERROR;
        }
    }

    @Override
    public CustodianError obtainServerCertificate(Custodian.CustodianComponent caller, EntitlementRequest request, EntitlementResponse response) {
        Log.d(TAG2,"obtainServerCertificate");
        try {
            return super.performPost(caller, request, response, Collections.<String, String>emptyMap());
        } catch (WidevineDrmException e) {
            infoProvider.notifyError(e.getMessage(),e.getUmcErrorCode());
            return CustodianError.LICENSE_ERROR;
        }
    }

    /**
     * Posts only when the config has both laurl and headers. Every other path logs the reason and
     * ends in the LICENSE_ERROR at the bottom.
     */
    @Override
    public CustodianError acquireRights(Custodian.CustodianComponent caller, EntitlementRequest request, EntitlementResponse response) {
        Log.d(TAG2,"acquireRights");

        // The license URL and headers for the post come from the player's Widevine license config
        if (null != infoProvider) {
            HashMap<String, Object> lconfig =infoProvider.getWidevineLicenseConfig();
            if(lconfig!=null){
                String newurl=null;
                HashMap<String, String> headers=null;
                // Unchecked casts: laurl must hold a String and headers a HashMap of String to
                // String.
                newurl= (String) lconfig.get("laurl");
                headers= (HashMap<String, String>) lconfig.get("headers");
                // An empty header map still passes this check and leads to a post with no extra
                // headers.
                if((newurl!=null) && (headers!=null)) {
                    try {
                        Log.d(TAG2, "acquireRights posting request " + newurl);
                        Set<String> hkeys=headers.keySet();
                        // Only header names are logged, not their values.
                        for(String key:hkeys){
                            Log.d(TAG2,"acquireRights Header - "+key);
                        }

                        // Keeps the original request body but replaces the server URL, so the URL
                        // given by the DRM agent is not used.
                        request = new EntitlementRequest(newurl, request.getEntitlementRequestData());
                        CustodianError err= super.performPost(caller, request, response, headers);
                        byte[] b = response.getEntitlementResponseData();
                        if(b == null)
                            Log.d(TAG2, "acquireRights response is null");
                        else Log.d(TAG2, "acquireRights response bytes "+b.length);
                        Log.d(TAG2, "acquireRights response "+err);
                        return err;
                    } catch (WidevineDrmException ex) {
                        Log.d(TAG2,"acquireRights exception: ex.getMessage(): "+ex.getMessage() + " getUMCErrorCode: "+ex.getUmcErrorCode());
                        infoProvider.notifyError(ex.getMessage(), ex.getUmcErrorCode());
                        return CustodianError.LICENSE_ERROR;
                    }
                }
                else {
                    Log.e(TAG2, "acquireRights laurl or headers are missing");
                }
            }else {
                Log.e(TAG2, "acquireRights failed to get DRM Info");
            }
        }
        // Reached when there is no player, no config, or no laurl or headers.
        Log.e(TAG2, "acquireRights failed");
        return CustodianError.LICENSE_ERROR;
    }

    /**
     * Same flow as the certificate requests: the request's own URL, no extra headers, and failures
     * reported to the player.
     */
    @Override
    public CustodianError deleteRights(Custodian.CustodianComponent caller, EntitlementRequest request, EntitlementResponse response) {
        Log.d(TAG2,"deleteRights");
        try {
            return super.performPost(caller, request, response, Collections.<String, String>emptyMap());
        } catch (WidevineDrmException e) {
            infoProvider.notifyError(e.getMessage(), e.getUmcErrorCode());
            return CustodianError.LICENSE_ERROR;
        }
    }
}
