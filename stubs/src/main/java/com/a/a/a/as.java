// Stand-in for the websocket client's factory under its shrunk name: hands on to the served client's factory.
package com.a.a.a;

import com.neovisionaries.ws.client.WebSocketFactory;

import java.io.IOException;
import java.net.URI;

import javax.net.ssl.SSLContext;

public class as {
    private final WebSocketFactory factory = new WebSocketFactory();

    /** Sets the TLS context for secure sockets. */
    public as a(SSLContext context) {
        factory.setSSLContext(context);
        return this;
    }

    /** Creates an unconnected socket for the uri. */
    public ak a(URI uri) throws IOException {
        return new ak(factory.createSocket(uri));
    }
}
