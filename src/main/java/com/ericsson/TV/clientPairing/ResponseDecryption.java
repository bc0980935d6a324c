package com.ericsson.TV.clientPairing;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.protocol.HttpContext;

/**
 * Takes the STB's sequence number from a companion reply, so the next request follows it.
 */
public class ResponseDecryption implements HttpResponseInterceptor {

    @Override
    public void process(HttpResponse response, HttpContext context) {
        Pairing pairing = (Pairing) context.getAttribute("Pairing");
        Header seq = response.getFirstHeader("x-companion-seq");
        if (pairing != null && seq != null) {
            try {
                pairing.setSequence(Integer.parseInt(seq.getValue()));
            } catch (NumberFormatException e) {
                // keep the local sequence
            }
        }
    }
}
