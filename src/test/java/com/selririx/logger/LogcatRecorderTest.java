/*
 * Robolectric tests of the logcat recorder service, reached through the binder that
 * DtvLauncher.bindLogcatRecorder returns and the recorder held in DtvLauncher.recorder. The first
 * test collects uploads on a local HTTP server and expects a user-action upload along with the
 * dump. The second places a plain file where the archive directory would go and checks that
 * logging user actions still returns. The third runs the scheduled send after all dumps are
 * removed and checks that both semaphores end with one permit.
 */
package com.selririx.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selririx.dtv.logger.ILogcatRecorderControl;
import com.sun.net.httpserver.HttpServer;

import launcher.DtvLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * User actions are logged through the service's binder and uploaded beside the logcat dump.
 */
@RunWith(RobolectricTestRunner.class)
public class LogcatRecorderTest {

    private ILogcatRecorderControl bind() throws Exception {
        return DtvLauncher.bindLogcatRecorder(RuntimeEnvironment.getApplication());
    }

    @Test
    public void uploadsUserActionsBesideTheDump() throws Exception {
        BlockingQueue<String> uploads = new LinkedBlockingQueue<>();
        // uploads::add receives one string for each upload the server gets.
        HttpServer server = DtvLauncher.uploadServer(uploads::add);
        try {
            ILogcatRecorderControl control = bind();
            control.logUserAction("zap 5");
            // The port comes from the running server, so the URL reaches this test's own server.
            control.setUploadURL("http://localhost:" + server.getAddress().getPort() + "/");
            // The recorder thread opens the dump; the host has no logcat command, so it then stops.
            DtvLauncher.recorder.mRecorderThread.join(5000);
            assertTrue(DtvLauncher.recorder.sendDump());
            // Two uploads are expected, and their order is not fixed, so both are joined before
            // the search. A poll that times out returns null, which joins as "null" and fails the
            // check instead of throwing.
            String sent = uploads.poll(10, TimeUnit.SECONDS) + uploads.poll(10, TimeUnit.SECONDS);
            assertTrue(sent.contains("/user"));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void loggingGoesOnAfterAFailedWrite() throws Exception {
        // A file where the log directories should go
        File archive = new File(
                RuntimeEnvironment.getApplication().getFilesDir(), "logcat_archive");
        // The parent must exist for createNewFile, and the assertion makes sure the file was not
        // already there.
        archive.getParentFile().mkdirs();
        assertTrue(archive.createNewFile());
        ILogcatRecorderControl control = bind();
        // The calls run on another thread so that a hang shows up as a live thread after the
        // timeout instead of blocking the test.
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
        // join returns quietly when the timeout passes, so only this check catches a thread that
        // is still blocked.
        assertFalse(user.isAlive());
    }

    @Test
    public void loggingGoesOnAfterAScheduledSendWithNoDumps() throws Exception {
        bind();
        LogcatRecorder recorder = DtvLauncher.recorder;
        // The host has no logcat command, so the recorder stops at once, leaving an empty dump.
        recorder.mRecorderThread.join(5000);
        // The scheduled send then finds no dumps at all.
        recorder.cleanDumps();
        // The field is private, so reflection is the only way to reach the runnable.
        Field sendDumps = LogcatRecorder.class.getDeclaredField("mSendDumps");
        sendDumps.setAccessible(true);
        ((Runnable) sendDumps.get(recorder)).run();
        // One permit on each semaphore shows that the send without dumps released whatever it had
        // acquired.
        assertEquals(1, recorder.semaphore.availablePermits());
        assertEquals(1, recorder.mRecorderThread.semaphore.availablePermits());
    }
}
