/*
 * Adds timing logs around four entitlement operations without changing their results. Each
 * override logs the request's server URL through the feedback callback and measures the superclass
 * call in wall-clock milliseconds. It then logs the returned error code and elapsed seconds, and
 * hands the error back unchanged. The callback is supplied once at construction and is the only
 * state the class keeps.
 */
package com.ericsson.MediaFirstUC.player.drm;

import com.insidesecure.drm.agent.downloadable.custodian.android.Custodian;
import com.insidesecure.drm.agent.downloadable.custodian.android.CustodianError;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.EntitlementRequest;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.EntitlementResponse;

public class TimedCustodian extends WidevineEntitlementDelegate
{
    /**
     * Receives every log line; set once, and never null after construction.
     */
    private final DrmFeedbackCallback feedback;

    public TimedCustodian( DrmFeedbackCallback feedback )
    {
        super();
        // Rejected here so the overrides can call feedback.log without null checks.
        if( feedback == null )
            throw new IllegalArgumentException( "DRMFeedbackCallback is null." );
        this.feedback = feedback;
    }
    
    @Override
    public CustodianError acquireRights( Custodian.CustodianComponent custodian,
            EntitlementRequest request, EntitlementResponse response )
    {
        feedback.log( "Sending license request to " + request.getServerURL() );
        long startTime = System.currentTimeMillis();
        // If the superclass throws, the exception propagates and the second log line is skipped;
        // otherwise err is logged whatever its value and returned as is.
        CustodianError err = super.acquireRights( custodian, request, response );
        long endTime = System.currentTimeMillis();
        // Elapsed milliseconds are divided as a double, so 1534 ms prints as 1.534s rather than
        // being truncated to 1.
        feedback.log( "License request sent, completed with: " + err +
                ", total time: " + ( ( double ) ( endTime - startTime ) / 1000 ) + "s" );
        return err;
    }

    @Override
    public CustodianError deleteRights( Custodian.CustodianComponent custodian,
            EntitlementRequest request, EntitlementResponse response )
    {
        feedback.log( "Deleting rights, sending license request to " + request.getServerURL() );
        long startTime = System.currentTimeMillis();
        // Same timing pattern as acquireRights, with a different first log message.
        CustodianError err = super.deleteRights( custodian, request, response );
        long endTime = System.currentTimeMillis();
        feedback.log( "License request sent, completed with: " + err +
                ", total time: " + ( ( double ) ( endTime - startTime ) / 1000 ) + "s" );
        return err;
    }

    @Override
    public CustodianError obtainClientCertificate(Custodian.CustodianComponent custodian,
            EntitlementRequest request, EntitlementResponse response)
    {
        feedback.log( "Obtaining client certificate: " + request.getServerURL() );
        long startTime = System.currentTimeMillis();
        // Same timing pattern, but the completion message does not say "License".
        CustodianError err = super.obtainClientCertificate(custodian, request, response);
        long endTime = System.currentTimeMillis();
        feedback.log( "Request sent, completed with: " + err +
                ", total time: " + ( ( double ) ( endTime - startTime ) / 1000 ) + "s" );
        return err;
    }
    
    @Override
    public CustodianError obtainServerCertificate(Custodian.CustodianComponent custodian,
            EntitlementRequest request, EntitlementResponse response)
    {
        feedback.log( "Obtaining server certificate: " + request.getServerURL() );
        long startTime = System.currentTimeMillis();
        CustodianError err = super.obtainServerCertificate(custodian, request, response);
        long endTime = System.currentTimeMillis();
        feedback.log( "Request sent, completed with: " + err +
                ", total time: " + ( ( double ) ( endTime - startTime ) / 1000 ) + "s" );
        return err;
    }
}
