package com.ericsson.MediaFirstUC.net;

import com.sun.net.httpserver.HttpServer;

import launcher.UcCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UcCore.Http.class})
public class JHttpClientAndroidTest {
    @Test
    public void postSendsOnlyTheGivenBytesAndHandsTheAnswerToTheCore() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/echo", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            UcCore.drain();
            JHttpClientAndroid client = new JHttpClientAndroid();
            client.setURL("http://localhost:" + server.getAddress().getPort() + "/echo");
            client.setMethod(1);
            client.setPostDataBytes("hello-and-more".getBytes(StandardCharsets.UTF_8), 5);
            assertEquals(200, client.performWithCallback(3, 4, false));
            assertEquals(Collections.singletonList("performHttpCallback(3, 4, hello)"), UcCore.drain());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void getSendsWholeHeaderValuesAndHandsTheBodyBytesToTheCore() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/get", exchange -> {
            byte[] body = (exchange.getRequestHeaders().getFirst("X-Time") + " \u00e9").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            UcCore.drain();
            JHttpClientAndroid client = new JHttpClientAndroid();
            client.setURL("http://localhost:" + server.getAddress().getPort() + "/get");
            client.appendHeader("X-Time:10:30");
            assertEquals(200, client.performWithCallback(3, 4, true));
            assertEquals(Collections.singletonList("performHttpCallbackRaw(3, 4, 10:30 \u00e9)"), UcCore.drain());
        } finally {
            server.stop(0);
        }
    }
}
