/*
 * Boots the main activity under Robolectric with the native core shadowed by UcCore, then checks
 * what the activity, its helpers and the diagnostics overlay show and what they report to the
 * core. Calls to the core are recorded as text lines, and UcCore.drain hands back those recorded
 * so far, so tests drain before acting and compare what follows. Much of the UI work is posted to
 * the main looper, so tests idle it before looking at views or recorded calls. Static state
 * outlives a test, so setUp and some tests reset it: the foreground activity, the active dialog
 * type, and the overlay and diagnostics singletons.
 */
package com.ericsson.MediaFirstUC.core;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ericsson.MediaFirstUC.diagnostics.DiagnosticsManager;
import com.ericsson.MediaFirstUC.diagnostics.DiagnosticsOverlay;
import com.ericsson.MediaFirstUC.diagnostics.MediaPlayerDiagnostics;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import launcher.UcCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UcCore.Player.class, UcCore.Helper.class, UcCore.Activity.class, UcCore.Network.class})
public class UCActivityTest {
    private UCActivity activity;

    @Before
    public void setUp() {
        UcCore.host();
        // Cleared before the activity is built so a dialog type or activity left by an earlier
        // test is not taken as current.
        AppRuntime.setForegroundActivity(null);
        NativeHelper.sActiveDialogType = null;
        activity = Robolectric.buildActivity(UCActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the boot-time calls so each test sees only its own.
        UcCore.drain();
    }

    @Test
    public void bootLoadsTheCoreAndShowsTheSplashOverTheMainFrame() {
        assertTrue(AppRuntime.isReady());
        // Returns 0; the splash view only becomes visible once the posted work runs on the main
        // looper.
        assertEquals(0, activity.openSplashScreen());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splashFrame).getVisibility());
        assertTrue(UcCore.drain().contains("BroadcastEvent(PlatformApplicationEventAddress, SplashScreenShowing, null)"));
    }

    @Test
    public void webViewGoesIntoTheWebFrameAndReachesTheCore() throws Exception {
        // Adds exactly one child, the browser view, to the web frame and tells the core the web
        // window loaded.
        activity.createWebView(null, View.VISIBLE);
        assertNotNull(activity.getWebBrowser());
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.webFrame)).getChildCount());
        assertTrue(UcCore.drain().contains("BroadcastEvent(PlatformApplicationEventAddress, WebWindowLoaded, null)"));
    }

    @Test
    public void errorDialogTakesItsTextFromTheErrorType() {
        // The error type picks the dialog text: ShowNoNetworkUI gives the no-network title.
        assertEquals(0, NativeHelper.showTryAgainCancelDialog("ShowNoNetworkUI"));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.noNetworkTitle), shadowOf(dialog).getTitle().toString());
        // The same type again is ignored while its dialog is up.
        assertEquals(0, NativeHelper.showTryAgainCancelDialog("ShowNoNetworkUI"));
        assertEquals("ShowNoNetworkUI", NativeHelper.sActiveDialogType);
    }

    @Test
    public void systemEventsAreTranslatedForTheCore() {
        // Both broadcasts are handled on the main looper. The timezone change is broadcast to the
        // core and low battery is sent as an event, and the list must match in this order.
        activity.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList(
                "BroadcastEvent(AppLifecycleEventAddress, AppSystemTimeChangeEvent, null)",
                "SendEvent(PlatformApplicationEventAddress, AppLifecycleEventAddress, AppStatusLowBatteryEvent, null)"),
                UcCore.drain());
    }

    @Test
    public void diagnosticsOverlayShowsOverThePageAndHides() {
        DiagnosticsOverlay overlay = DiagnosticsOverlay.getInstance();
        overlay.showDiagnostics();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overlay.isDiagsVisible());
        overlay.hideDiagnostics();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(overlay.isDiagsVisible());
    }

    @Test
    public void playbackEventsReachTheRotationHandler() {
        // Loading the dispatcher registers its handler for both playback events.
        assertTrue(UCEventDispatcher.trigger("WebEnterPlayback", null, null));
        assertTrue(UCEventDispatcher.trigger("WebLeavingPlayback", null, null));
    }

    @Test
    public void diagnosticsTooLongForTheFirstColumnGoOnInTheSecond() throws Exception {
        DiagnosticsOverlay overlay = DiagnosticsOverlay.getInstance();
        overlay.showDiagnostics();
        // The overlay's private handler, read by reflection, lets the test post a collected text
        // and check whether message 3 is pending.
        Handler handler = handlerOf(overlay);
        // The first collect has come back once the next one is scheduled.
        for (int i = 0; i < 1000 && !handler.hasMessages(3); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ViewGroup frame = activity.findViewById(R.id.webFrame);
        // The overlay's two columns are the last two children of the web frame.
        TextView first = (TextView) frame.getChildAt(frame.getChildCount() - 2);
        TextView second = (TextView) frame.getChildAt(frame.getChildCount() - 1);
        // Lines that fit in the first column: its height less 160, divided by the text size. For a
        // height of 1000 and a text size of 20, fit is 42.
        int fit = (int) ((first.getHeight() - 160) / first.getTextSize());
        StringBuilder text = new StringBuilder("line0");
        // Builds fit plus 3 lines, line0 to line44 when fit is 42, so three lines are left for the
        // second column.
        for (int i = 1; i < fit + 3; i++) {
            text.append("\nline").append(i);
        }
        // Message 0 with the text as its object is expected to be laid out across both columns.
        handler.obtainMessage(0, text.toString()).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(fit, first.getText().toString().split("\n").length);
        // With fit 42, the second column must hold exactly line42, line43 and line44.
        assertEquals("line" + fit + "\nline" + (fit + 1) + "\nline" + (fit + 2), second.getText().toString());
    }

    @Test
    public void showingAgainKeepsOneRefreshLoop() throws Exception {
        AtomicInteger fetches = new AtomicInteger();
        // The diagnostics manager is a singleton, so any earlier media player is removed first,
        // and again in finally.
        DiagnosticsManager.getInstance().unsetMediaPlayer(null);
        // Counts each fetch and returns null for both texts, so only the number of fetches is
        // checked.
        DiagnosticsManager.getInstance().setMediaPlayer(new MediaPlayerDiagnostics() {
            @Override
            public String doGetPlayerDiagnostics() {
                fetches.incrementAndGet();
                return null;
            }

            @Override
            public String doGetPlatformCounters() {
                return null;
            }
        });
        try {
            DiagnosticsOverlay overlay = DiagnosticsOverlay.getInstance();
            overlay.showDiagnostics();
            overlay.showDiagnostics();
            // 20 s on the overlay's clock, with time for each fetch to come back.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
            // Each show collects at once; then a single loop collects every 2 s.
            assertTrue("fetches: " + fetches, fetches.get() > 2 && fetches.get() <= 2 + 10);
        } finally {
            DiagnosticsManager.getInstance().unsetMediaPlayer(null);
        }
    }

    @Test
    public void reinitializeAndDeInitStopTheRefreshLoopAndTakeTheColumnsAway() throws Exception {
        FrameLayout frame = activity.findViewById(R.id.webFrame);
        int children = frame.getChildCount();
        DiagnosticsOverlay first = DiagnosticsOverlay.getInstance();
        first.showDiagnostics();
        shadowOf(Looper.getMainLooper()).idle();
        // Initializing again gives a second instance on the same frame; the check below expects
        // two added columns in all, not four.
        DiagnosticsOverlay.initialize(frame, activity);
        DiagnosticsOverlay second = DiagnosticsOverlay.getInstance();
        second.showDiagnostics();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(children + 2, frame.getChildCount());
        DiagnosticsOverlay.deInit();
        // Fetches still in flight come back, then 10 s pass.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // After deInit, both instances' columns are gone and neither handler has message 3 queued,
        // so no refresh loop is left.
        assertEquals(children, frame.getChildCount());
        assertFalse(handlerOf(first).hasMessages(3) || handlerOf(second).hasMessages(3));
    }

    private static Handler handlerOf(DiagnosticsOverlay overlay) throws Exception {
        Field field = DiagnosticsOverlay.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        return (Handler) field.get(overlay);
    }

    @Test
    public void deviceTypeFollowsTheScreenShape() {
        // Robolectric's default screen is portrait at rotation 0, which is a phone.
        assertEquals(BugReportOptions.DeviceType.UCDeviceTypePhone.ordinal(), NativeHelper.getDeviceType());
        // The TV flag overrides the screen shape and gives the STB type; it is static, so it is
        // set back after.
        AppRuntime.setTv(true);
        assertEquals(BugReportOptions.DeviceType.UCDeviceTypeSTB.ordinal(), NativeHelper.getDeviceType());
        AppRuntime.setTv(false);
    }
}
