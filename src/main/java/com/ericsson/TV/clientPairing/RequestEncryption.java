/*
 * Reads the Pairing stored under the context attribute "Pairing" and, when there is one, sets four
 * x-companion headers: tablet GUID, sequence, time and hex signature over the time and sequence.
 * Without a pairing the request is left unchanged.
 */
package com.ericsson.TV.clientPairing;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/**
 * Adds the pairing's sequence number, time and signature to every companion request.
 */
public class RequestEncryption implements HttpRequestInterceptor {

    @Override
    public void process(HttpRequest request, HttpContext context) {
        Pairing pairing = (Pairing) context.getAttribute("Pairing");
        if (pairing == null) {
            return;
        }
        int s = pairing.getSequence();
        // Seconds since the epoch, cut to int.
        int t = (int) (System.currentTimeMillis() / 1000);
        byte[] signature = pairing.getSignature(t, s);
        request.setHeader("x-companion-id", CompanionUtils.BytesToGuidString(pairing.getTabletId()));
        request.setHeader("x-companion-seq", Integer.toString(s));
        request.setHeader("x-companion-time", Integer.toString(t));
        request.setHeader("x-companion-sig", CompanionUtils.bytesToHexString(signature, signature.length));
    }
}
