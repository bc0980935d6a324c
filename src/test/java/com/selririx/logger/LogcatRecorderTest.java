package com.selririx.logger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selririx.dtv.logger.ILogcatRecorderControl;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * User actions are logged through the service's binder and uploaded beside the logcat dump.
 */
@RunWith(RobolectricTestRunner.class)
public class LogcatRecorderTest {

    private LogcatRecorderService mService;

    private ILogcatRecorderControl bind() {
        mService = Robolectric.buildService(LogcatRecorderService.class).create().get();
        return ILogcatRecorderControl.Stub.asInterface(mService.onBind(new Intent()));
    }

    @Test
    public void uploadsUserActionsBesideTheDump() throws Exception {
        BlockingQueue<String> uploads = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            uploads.add(new String(exchange.getRequestBody().readAllBytes(), "ISO-8859-1"));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            ILogcatRecorderControl control = bind();
            control.logUserAction("zap 5");
            control.setUploadURL("http://localhost:" + server.getAddress().getPort() + "/");
            assertTrue(mService.mLogcatRecorder.sendDump());
            String sent = uploads.poll(10, TimeUnit.SECONDS) + uploads.poll(10, TimeUnit.SECONDS);
            assertTrue(sent.contains("/user"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void loggingGoesOnAfterAFailedWrite() throws Exception {
        // A file where the log directories should go
        File archive = new File(
                org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "logcat_archive");
        archive.getParentFile().mkdirs();
        assertTrue(archive.createNewFile());
        ILogcatRecorderControl control = bind();
        Thread user = new Thread(() -> {
            try {
                control.logUserAction("one");
                control.logUserAction("two");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        user.start();
        user.join(5000);
        assertFalse(user.isAlive());
    }
}
