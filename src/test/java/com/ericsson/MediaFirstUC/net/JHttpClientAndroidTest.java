/*
 * Checks the HTTP client against a real local server under Robolectric, with the core's HTTP
 * callbacks shadowed and recorded by UcCore. The serve helper starts a server on a free port. Its
 * handler answers with 200 and the bytes a Reply builds from the request, so a test can echo back
 * what the client sent. Each test then checks the status the client returns and the one callback
 * line the core got, and stops the server in finally.
 */
package com.ericsson.MediaFirstUC.net;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import launcher.UcCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UcCore.Http.class})
public class JHttpClientAndroidTest {
    // Builds the response body from the incoming request.
    interface Reply {
        byte[] to(HttpExchange exchange) throws IOException;
    }

    /** Starts a local server that answers each request at path with 200 and the reply's bytes. */
    private static HttpServer serve(String path, Reply reply) throws IOException {
        // Port 0 lets the system pick a free port, read back later through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext(path, exchange -> {
            byte[] body = reply.to(exchange);
            // The exact body length is sent before the body is written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void postSendsOnlyTheGivenBytesAndHandsTheAnswerToTheCore() throws Exception {
        HttpServer server = serve("/echo", exchange -> exchange.getRequestBody().readAllBytes());
        try {
            UcCore.drain();
            JHttpClientAndroid client = new JHttpClientAndroid();
            client.setURL("http://localhost:" + server.getAddress().getPort() + "/echo");
            client.setMethod(1);
            // Only the first 5 of the 14 bytes are to be sent, so the echo and the callback carry
            // hello.
            client.setPostDataBytes("hello-and-more".getBytes(StandardCharsets.UTF_8), 5);
            // With false as the last argument, the answer goes to performHttpCallback, and 3 and 4
            // come back as its first two arguments.
            assertEquals(200, client.performWithCallback(3, 4, false));
            assertEquals(Collections.singletonList("performHttpCallback(3, 4, hello)"), UcCore.drain());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void getSendsWholeHeaderValuesAndHandsTheBodyBytesToTheCore() throws Exception {
        HttpServer server = serve("/get", exchange ->
                (exchange.getRequestHeaders().getFirst("X-Time") + " \u00e9").getBytes(StandardCharsets.UTF_8));
        try {
            UcCore.drain();
            JHttpClientAndroid client = new JHttpClientAndroid();
            client.setURL("http://localhost:" + server.getAddress().getPort() + "/get");
            // The header line is split at its first colon, so the value 10:30 keeps its own colon.
            client.appendHeader("X-Time:10:30");
            // With true, the body goes to performHttpCallbackRaw; the é, sent as two UTF-8 bytes,
            // must come back as é.
            assertEquals(200, client.performWithCallback(3, 4, true));
            assertEquals(Collections.singletonList("performHttpCallbackRaw(3, 4, 10:30 \u00e9)"), UcCore.drain());
        } finally {
            server.stop(0);
        }
    }
}
