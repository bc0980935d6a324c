/*
 * Tests that LicenseService denies a key when a local HTTP server refuses it, both by a "denied"
 * JSON body and by an error status. check gives a config service whose getLicenseKey returns the
 * server's URL, then builds and resets the service. It then waits for a PlayerEvent.Error, running
 * the main looper between waits. The service comes back through a one-slot array so the test can
 * read its session afterwards.
 */
package com.bitmovin.player.core.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;


import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.deficiency.DeficiencyEmitter;
import com.bitmovin.player.event.InternalEventEmitter;
import com.bitmovin.player.event.InternalEventListener;
import com.bitmovin.player.playback.DefaultConfigService;
import com.bitmovin.player.playback.HttpSourceLoader;
import com.bitmovin.player.util.ScopeProvider;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LicenseServiceTest {
    private HttpServer server;

    /**
     * Stops the server with no delay so the port does not stay in use after the test.
     */
    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The licence server of this machine: it refuses every key. */
    private String startRefusingServer(int status, String body) throws Exception {
        // Port 0 makes the system pick a free port on the loopback interface; backlog 0 uses the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/licensing", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 body, sent before the body is written and
            // the exchange closed.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The URL is built from the port the server actually bound.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/licensing";
    }

    /**
     * The one-slot array serves as an output slot, because the method already returns the error.
     */
    private PlayerEvent.Error check(String licensingUrl, LicenseService[] service) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InternalEventEmitter<Event, InternalEventListener> emitter = new InternalEventEmitter<>();
        // The queue holds one error; the first arrival is taken by poll below.
        BlockingQueue<PlayerEvent.Error> errors = new ArrayBlockingQueue<>(1);
        emitter.on(PlayerEvent.Error.class, errors::add);
        DefaultConfigService configService = new DefaultConfigService(context, new PlayerConfig("some-key"), "some-key") {
            @Override
            public String getLicenseKey() {
                return licensingUrl;
            }
        };
        DeficiencyEmitter deficiencyEmitter = new DeficiencyEmitter(context, emitter);
        // The deficiency emitter is started before the service is built.
        deficiencyEmitter.start();
        ScopeProvider scopeProvider = new ScopeProvider();
        service[0] = new LicenseService(scopeProvider, emitter, configService, deficiencyEmitter, new HttpSourceLoader(scopeProvider));
        // Waiting begins only after reset has run on the new service.
        service[0].reset();
        PlayerEvent.Error error = null;
        // At most 200 rounds of looper work and a 50 ms wait, about 10 s in all; the loop returns
        // null if no error arrives.
        for (int i = 0; i < 200 && error == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            error = errors.poll(50, TimeUnit.MILLISECONDS);
        }
        return error;
    }

    @Test
    public void refusedKeyIsDeniedWithTheServersMessage() throws Exception {
        // The status is 200, so the denial must come from the body's "status" field.
        String url = startRefusingServer(200, "{\"status\":\"denied\",\"message\":\"unknown key\"}");
        LicenseService[] service = new LicenseService[1];
        PlayerEvent.Error error = check(url, service);
        assertEquals(PlayerErrorCode.LicenseAuthenticationFailed, error.getCode());
        // The message is the fixed prefix followed by the server's "message" text.
        assertEquals("License authentication failed: unknown key", error.getMessage());
        assertEquals(Session2.Denied, service[0].getSession());
    }

    @Test
    public void failedRequestIsDeniedNotGranted() throws Exception {
        // A 403 with a plain-text body is also denied, not granted.
        String url = startRefusingServer(403, "forbidden");
        LicenseService[] service = new LicenseService[1];
        PlayerEvent.Error error = check(url, service);
        assertEquals(PlayerErrorCode.LicenseAuthenticationFailed, error.getCode());
        // The server's body text is expected at the end of the error message.
        assertTrue(error.getMessage().endsWith("forbidden"));
        assertEquals(Session2.Denied, service[0].getSession());
    }
}
