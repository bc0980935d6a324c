/*
 * Records, in order and as text, each call that the Java side makes into the core, and answers the
 * few questions it asks the core with fixed values. Every shadow method that hands data to the
 * core goes through record(), which appends to the shared calls list. UcLauncher calls drain()
 * after each request, so each entry is printed once, under the request that caused it. The other
 * shadows return fixed answers: the launch URL, the data folder name, the ping server and timeout,
 * a picture-in-picture count of one, the voice provider type, and true from tryLoadUCPlayer.
 * host() must run before the activity is built, because it sets up the WebView package and the
 * session service binding that the client looks for.
 */
package launcher;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.service.media.MediaBrowserService;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.BaseActivity;
import com.ericsson.MediaFirstUC.core.BugReportOptions.PlayerCallbackType;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.mediasession.UCMediaSessionService;
import com.ericsson.MediaFirstUC.mediasession.UCMediaSessionServiceHelper;
import com.ericsson.MediaFirstUC.net.JHttpClientAndroid;
import com.ericsson.MediaFirstUC.net.NetworkBroadcastReceiver;
import com.ericsson.MediaFirstUC.net.UDPSocket;
import com.ericsson.MediaFirstUC.player.PlayerManager;
import com.ericsson.MediaFirstUC.playerLayout.PlayerLayoutManager;
import com.ericsson.MediaFirstUC.player.UMCBookmark;
import com.ericsson.MediaFirstUC.voice.VoiceManager;
import com.ericsson.MediaFirstUC.web.WebBridge;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the native core at the JNI boundary: records what the Java side hands to the core
 * and gives the core's answers to the few questions the Java side asks it.
 */
public final class UcCore {
    /**
     * The page the core would launch; served on this machine.
     */
    public static final String LAUNCH_URL = "http://localhost:8080/index.html";

    /**
     * Each entry has the form "name(arg, arg)". record() appends to it and drain() empties it,
     * both while holding the class lock, so entries added from the core's thread and from surface
     * threads are neither lost nor split.
     */
    public static final List<String> calls = new ArrayList<>();

    /**
     * The session service that the host runs for the client.
     */
    public static UCMediaSessionService mediaSessionService;

    private UcCore() {}

    /**
     * The device's part that the client expects to find: the system WebView and the binding of
     * the media session service.
     */
    public static void host() {
        // A fresh process: nothing left from a client started before.
        AppRuntime.setForegroundActivity(null);
        NativeHelper.setIsSdk(false);
        PlayerManager.getInstance().deInitialize();
        PlayerLayoutManager.releasePlayerLayoutInstance();
        UCMediaSessionServiceHelper.getInstance().release();
        // Both steps change the application's package manager and binding table, so they must be
        // done before the activity is built and binds or looks up packages.
        installWebViewPackage();
        bindMediaSessionService();
    }

    /**
     * The device has the system WebView installed.
     */
    static void installWebViewPackage() {
        // Both the PackageInfo and its applicationInfo carry the package name, and the application
        // is marked enabled, so a lookup through either one finds an enabled package.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.webview";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * The host's part of binding: the media browser of the activity reaches the session service.
     */
    static void bindMediaSessionService() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent carries only the media browser action, and onBind receives it in that form;
        // the registered copy also gets the component, so a bind with that action and component
        // receives this binder.
        Intent intent = new Intent(MediaBrowserService.SERVICE_INTERFACE);
        ComponentName name = new ComponentName(app, UCMediaSessionService.class);
        UCMediaSessionService service = Robolectric.buildService(UCMediaSessionService.class, intent).create().get();
        // Kept in a static field so that a test can reach the running session service.
        mediaSessionService = service;
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(intent).setComponent(name), name, service.onBind(intent));
    }

    /**
     * Arguments are written with byte arrays decoded as UTF-8, Object arrays through
     * Arrays.toString, and anything else through String.valueOf, so null appears as "null"; for
     * example, record("pushSurface", 3L, 1920, null) stores "pushSurface(3, 1920, null)".
     */
    static synchronized void record(String name, Object... args) {
        StringBuilder s = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            s.append(i > 0 ? ", " : "").append(a instanceof byte[]
                    ? new String((byte[]) a, StandardCharsets.UTF_8)
                    : a instanceof Object[] ? Arrays.toString((Object[]) a) : String.valueOf(a));
        }
        calls.add(s.append(')').toString());
    }

    /**
     * Returns and clears what was recorded so far.
     */
    public static synchronized List<String> drain() {
        // The list is copied and cleared under the same lock, so a record made by another thread
        // lands either in this batch or in the next one.
        List<String> out = new ArrayList<>(calls);
        calls.clear();
        return out;
    }


    /**
     * Each shadow method records its arguments in place of the native call and returns null where
     * the core would return a value.
     */
    @Implements(PlayerManager.class)
    public static class Player {
        @Implementation
        protected void pushSurface(long p, int width, String uri, Object surface) {
            // The surface object is left out of the record; only the player handle, the width and
            // the URI are kept.
            record("pushSurface", p, width, uri);
        }

        @Implementation
        protected Object playerCallback(long p, int cmd, String key, Object value) {
            // The cmd number is used as an index into the constants of PlayerCallbackType, so the
            // record shows a constant name; a number outside that range throws
            // ArrayIndexOutOfBoundsException.
            record("playerCallback", p, PlayerCallbackType.cachedValues()[cmd], key, value);
            return null;
        }

        @Implementation
        protected void playerCallbackRaw(long p, int cmd, String key, byte[] data) {
            // The raw data is shown as UTF-8 text by record().
            record("playerCallbackRaw", p, cmd, key, data);
        }

        @Implementation
        protected void playerErrorCallback(long p, int code, String name, String msg) {
            record("playerErrorCallback", p, code, name, msg);
        }

        @Implementation
        protected void playerDownloadErrorCallback(long p, int code) {
            record("playerDownloadErrorCallback", p, code);
        }

        @Implementation
        protected Object playerDrmCallback(long p, int type, byte[] resp, int status) {
            record("playerDrmCallback", p, type, resp, status);
            return null;
        }

        @Implementation
        protected int getMaximumPipCount() {
            // The core reports room for exactly one picture-in-picture player.
            return 1;
        }

        @Implementation
        protected void webPlay() {
            record("webPlay");
        }

        @Implementation
        protected void webPause() {
            record("webPause");
        }

        @Implementation
        protected void webSeek(long pos) {
            record("webSeek", pos);
        }
    }

    @Implements(NativeHelper.class)
    public static class Helper {
        @Implementation
        protected static void SendEvent(String requester, String address, String message, String payload, boolean expects) {
            // The expects flag is not part of the record.
            record("SendEvent", requester, address, message, payload);
        }

        @Implementation
        protected static void BroadcastEvent(String address, String message, String payload, boolean expects) {
            record("BroadcastEvent", address, message, payload);
        }

        @Implementation
        protected static void UpdateMediaFirstURL(String url) {
            record("UpdateMediaFirstURL", url);
        }

        @Implementation
        protected static String getMediaFirstLaunchURL() {
            // The client is pointed at LAUNCH_URL, a page served on this machine.
            return LAUNCH_URL;
        }

        @Implementation
        protected static String GetUCPlayerDataFolderName() {
            return "ucplayer";
        }
    }

    @Implements(BaseActivity.class)
    public static class Activity extends ShadowActivity {
        @Implementation
        protected boolean tryLoadUCPlayer() {
            // Answers true without loading anything.
            return true;
        }

        @Implementation
        protected static String getVoiceProviderType() {
            // A fixed provider type string.
            return "Nuance";
        }
    }

    @Implements(WebBridge.class)
    public static class Bridge {
        @Implementation
        protected void HandleWebRequest(String command) {
            record("HandleWebRequest", command);
        }
    }

    @Implements(VoiceManager.class)
    public static class Voice {
        @Implementation
        protected static void voiceSearchResults(String text, int id, String source, String original) {
            record("voiceSearchResults", text, id, source, original);
        }
    }

    @Implements(NetworkBroadcastReceiver.class)
    public static class Network {
        @Implementation
        protected static String getConfigPingServerIp() {
            // Pings go to the loopback address, with a timeout value of 1.
            return "127.0.0.1";
        }

        @Implementation
        protected static int getConfigPingTimeout() {
            return 1;
        }
    }

    @Implements(JHttpClientAndroid.class)
    public static class Http {
        @Implementation
        protected void performHttpCallback(long handle, long context, String response) {
            record("performHttpCallback", handle, context, response);
        }

        @Implementation
        protected void performHttpCallbackRaw(long handle, long context, byte[] response) {
            record("performHttpCallbackRaw", handle, context, response);
        }
    }

    @Implements(UDPSocket.class)
    public static class Udp {
        @Implementation
        protected void OnDataReceived(Object holder, byte[] data, int size, InetAddress host, int port) {
            // Only the first size bytes of the buffer are decoded, so stale bytes past the
            // datagram do not appear; the holder is not recorded.
            record("OnDataReceived", new String(data, 0, size, StandardCharsets.UTF_8), host, port);
        }

        @Implementation
        protected void OnStatusReceived(Object holder, int status) {
            record("OnStatusReceived", status);
        }
    }

    @Implements(UMCBookmark.class)
    public static class Bookmark {
        /**
         * The listener handle, the id and the offset are recorded as given.
         */
        @Implementation
        protected void umcPrepareBookMarkData(long listener, String id, int offset) {
            record("umcPrepareBookMarkData", listener, id, offset);
        }
    }
}
