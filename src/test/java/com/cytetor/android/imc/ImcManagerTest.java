/*
 * Drives the IMC manager under Robolectric with the engine shadowed, so its work can be seen
 * without native code. The Umc shadow replaces the manager's inner engine bridge and records each
 * media-preparation request as mode and uid. A dynamic proxy stands in for the listener and keeps
 * only the onError or onInfo calls a test cares about. Each test makes its calls, then reads the
 * manager's private handler by reflection and idles its looper, and only then checks what was
 * recorded.
 */
package com.cytetor.android.imc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import launcher.ImcEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ImcEngine.Conf.class, ImcEngine.Manager.class, ImcManagerTest.Umc.class})
public class ImcManagerTest {

    /** Records the media that reach the engine. */
    @Implements(className = "com.cytetor.android.imc.ImcManager$ImcManagerToUMC")
    public static class Umc {
        /**
         * Static, so every request the shadow sees lands in this one list; the first test compares
         * it against exactly one entry.
         */
        static final List<String> prepared = new ArrayList<>();

        /**
         * Records the request as mode and uid joined by a space and returns 0 for every request.
         */
        @Implementation
        protected int umcPrepareMedia(long udptr, int mode, String uid, String token) {
            prepared.add(mode + " " + uid);
            return 0;
        }
    }

    @Test
    public void mediaWithoutUidIsRefusedAndNotPrepared() throws Exception {
        List<String> errors = new ArrayList<>();
        ImcManager manager = new ImcManager(RuntimeEnvironment.getApplication(),
                new IMCConf("http://box.local", "owner", "user"));
        // The proxy answers every listener method with null and keeps only onError calls, as code
        // and message joined by a space.
        manager.setListener((ImcManagerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ImcManagerListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onError")) {
                        errors.add(args[0] + " " + args[1]);
                    }
                    return null;
                }));

        // A uid of a single space counts as empty: the test expects error 110 for it and no
        // preparation request.
        manager.createPlayer(0, " ", "token", "http://box.local/m", null);
        // A valid request with mode 2 and uid m1; the assertion below expects it to reach the
        // engine as mode 12.
        manager.createPlayer(2, "m1", "token", "http://box.local/m", null);
        Field handler = ImcManager.class.getDeclaredField("handler");
        handler.setAccessible(true);
        // Runs the messages queued on the manager's handler; until then neither the error nor the
        // preparation is recorded.
        shadowOf(((Handler) handler.get(manager)).getLooper()).idle();

        assertEquals(Arrays.asList("110 media uid is null or empty"), errors);
        assertEquals(Arrays.asList("12 m1"), Umc.prepared);
    }

    @Test
    public void downloadStatusWithBadTextIsDroppedAndTheNextOneArrives() throws Exception {
        List<String> infos = new ArrayList<>();
        ImcManager manager = new ImcManager(RuntimeEnvironment.getApplication(),
                new IMCConf("http://box.local", "owner", "user"));
        manager.setListener((ImcManagerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ImcManagerListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onInfo")) {
                        infos.add(args[0] + " " + args[1]);
                    }
                    return null;
                }));

        // onAppCallbackIMC takes the callback type as an int, so the enum's ordinal is passed.
        int downloadStatus = ImcManager.CallbackType.UMC_CB_DOWNLOAD_STATUS.ordinal();
        // Three download-status callbacks: non-numeric text with 10, then 9 with 20, then 5 with
        // 30. After the looper runs, only one onInfo is expected: code 11 with 30, the number that
        // came with the last call.
        manager.onAppCallbackIMC(downloadStatus, "percent", 10);
        manager.onAppCallbackIMC(downloadStatus, "9", 20);
        manager.onAppCallbackIMC(downloadStatus, "5", 30);
        Field handler = ImcManager.class.getDeclaredField("handler");
        handler.setAccessible(true);
        shadowOf(((Handler) handler.get(manager)).getLooper()).idle();

        assertEquals(Arrays.asList("11 30"), infos);
    }
}
