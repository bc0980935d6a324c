/*
 * Starts the uc client in the order the host would: it resets the process state and sets up the
 * device through UcCore.host(), starts the DTV service, builds UCActivity and registers the
 * analytics events. It then runs each request as a call from the core. A request is resolved into
 * a target object or class, one method is picked by how many values the request gives, the text
 * values are converted, and any client objects are filled in. The call runs on a single core
 * thread while the test thread keeps the main looper going. After each call, settle() lets posted
 * work and surface callbacks run, and report() prints the result, what was recorded toward the
 * core, and the newest script sent to the page. The activity and the last returned player are kept
 * in fields for later requests.
 */
package launcher;

import android.os.Looper;
import android.graphics.PixelFormat;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ericsson.MediaFirstUC.analytics.AnalyticsManager;
import com.ericsson.MediaFirstUC.core.BaseActivity;
import com.ericsson.MediaFirstUC.core.UCActivity;
import com.ericsson.MediaFirstUC.player.BasePlayer;
import com.ericsson.MediaFirstUC.web.UCWebBrowser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the uc client the way the host does, then plays its native core: each request given in
 * -Dargs ("Target.method arg ...", separated by ';') is a call the core makes into Java. Targets
 * are activity, player (the last one created), browser, bridge, or a class of the uc packages
 * (static method or getInstance()). A BasePlayer parameter takes the last created player. The
 * last parameter takes the rest of the line. Prints the result and what Java handed back;
 * -Dlog=true adds the log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UcCore.Player.class, UcCore.Helper.class, UcCore.Activity.class,
        UcCore.Bridge.class, UcCore.Voice.class, UcCore.Network.class, UcCore.Http.class,
        UcCore.Udp.class, UcCore.Bookmark.class})
public class UcLauncher {
    // Searched in this order, and the first package holding a class of the requested name wins.
    private static final String[] PACKAGES = {"core", "player", "voice", "web", "net", "analytics",
            "analytics.playback", "diagnostics", "mediasession", "localization", "playerLayout", "views"};
    /**
     * The player events the core reports to analytics, each list headed by the category it
     * registers them under.
     */
    private static final String[][] ANALYTICS_EVENTS = {
            {"playbackStateEvent", "DidCreatePlayer", "DidStartVideoPlayer", "DidStopVideoPlayer",
                    "FailStopVideoPlayer"},
            {"playbackMetricsEvent", "DeletingVideoPlayer", "BytesTransferred", "TransferDuration",
                    "DroppedFrames", "VideoBitrateChanged", "AudioBitrateChanged", "PlaybackStateChanged",
                    "VideoResumePosition", "ThroughputCollected", "BufferUnderrun", "VideoNewPosition",
                    "TracksChanged", "PlaybackTuneDataNotification", "ManfiestModeUpdate",
                    "ManifestRetryInfoNotification", "VsppSessionID"}};

    // player holds the last BasePlayer that any call returned, and it stays null until one does;
    // lastJs is the last script printed, so a script that equals it is not printed again.
    private UCActivity activity;
    private BasePlayer player;
    private String lastJs;
    private final Set<View> surfaces = new HashSet<>();
    // A single thread, so core calls run one at a time, in request order, and never on the main
    // thread.
    private final ExecutorService core = Executors.newSingleThreadExecutor();

    @Test
    public void run() throws Exception {
        // Boolean.getBoolean reads the system property "log", so passing -Dlog=true sends
        // Robolectric's log to standard output.
        if (Boolean.getBoolean("log")) {
            ShadowLog.stream = System.out;
        }
        UcCore.host();
        // The box's DTV service is up, as it is from boot.
        DtvLauncher.start(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume, and it becomes visible;
        // settle() then lets what those steps posted run.
        activity = Robolectric.buildActivity(UCActivity.class).setup().get();
        settle();
        report("start " + activity.getClass().getName(), null);
        // Before its first player, the core registers the events it reports to analytics.
        for (String[] events : ANALYTICS_EVENTS) {
            // Index 0 holds the category, so the events are taken from index 1 onward.
            for (int i = 1; i < events.length; i++) {
                AnalyticsManager.getInstance().resolveMetric(events[0], events[i]);
            }
        }
        String args = System.getProperty("args", "");
        for (String request : args.split(";")) {
            if (!request.trim().isEmpty()) {
                try {
                    call(request.trim());
                } catch (IllegalArgumentException e) {
                    System.out.println("> " + request.trim() + "\n  not a call: " + e.getMessage());
                }
            }
        }
    }

    private void call(String request) throws Exception {
        // The split is limited to two parts, the "Target.method" word and the rest; for example,
        // "player.webSeek 5000" gives "player.webSeek" and "5000".
        String[] head = request.split("\\s+", 2);
        // The last dot separates the method, so a target may contain dots; for example,
        // "playback.X.m" with package "analytics" resolves to a class in analytics.playback.
        int dot = head[0].lastIndexOf('.');
        String target = head[0].substring(0, dot);
        String name = head[0].substring(dot + 1);
        Object self = target(target);
        Class<?> type = self instanceof Class ? (Class<?>) self : self.getClass();
        Method m = find(type, name, head.length > 1 ? head[1] : "");
        String[] values = head.length > 1
                ? head[1].split("\\s+", Math.max(1, valueCount(m))) : new String[0];
        Object[] params = new Object[m.getParameterCount()];
        for (int i = 0, v = 0; i < params.length; i++) {
            Class<?> t = m.getParameterTypes()[i];
            // v moves forward only for values that come from the request; a value that is not
            // given becomes "", which fails for number types and returns "" for strings.
            params[i] = injected(t) ? convert(t, "") : convert(t, v < values.length ? values[v++] : "");
        }
        m.setAccessible(true);
        // The core calls in from its own thread while the main looper keeps running.
        Future<Object> call = core.submit(() -> m.invoke(Modifier.isStatic(m.getModifiers()) ? null : self, params));
        // Polls every 10 ms while idling the main looper, so a call that waits for work posted to
        // the main thread can still finish.
        while (!call.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Object result;
        try {
            result = call.get();
        } catch (ExecutionException e) {
            // invoke wraps what the method throws in InvocationTargetException, and the Future
            // wraps that in ExecutionException; both layers are removed so the method's own
            // throwable is shown.
            Throwable t = e.getCause() instanceof InvocationTargetException ? e.getCause().getCause() : e.getCause();
            result = "threw " + t;
        }
        // Any call that returns a player makes it the target of later "player" requests and the
        // value for BasePlayer parameters.
        if (result instanceof BasePlayer) {
            player = (BasePlayer) result;
        }
        settle();
        report(request, result);
    }

    private Object target(String target) throws Exception {
        switch (target) {
            case "activity":
                return activity;
            case "player":
                return player;
            case "browser":
                return activity.getWebBrowser();
            case "bridge":
                // The page sends its requests once the core has loaded it.
                if (activity.getWebBrowser() == null) {
                    // This runs as a request of its own, so its output is printed before the
                    // bridge call.
                    call("activity.loadWebView");
                }
                // Reads BaseActivity's private webBridge field from the activity.
                Field f = BaseActivity.class.getDeclaredField("webBridge");
                f.setAccessible(true);
                return f.get(activity);
            default:
                for (String p : PACKAGES) {
                    try {
                        Class<?> c = Class.forName("com.ericsson.MediaFirstUC." + p + "." + target);
                        try {
                            // getDeclaredMethod finds only a getInstance with no parameters
                            // declared on the class itself, but of any visibility; without one,
                            // the Class is returned and find() searches its methods.
                            Method g = c.getDeclaredMethod("getInstance");
                            g.setAccessible(true);
                            return g.invoke(null);
                        } catch (NoSuchMethodException e) {
                            return c;
                        }
                    } catch (ClassNotFoundException e) {
                        // next package
                    }
                }
                throw new IllegalArgumentException("unknown target " + target);
        }
    }

    // Walks the class and its superclasses, including private methods and skipping synthetic ones.
    // Among methods with the same name, it picks the one whose count of request values is closest
    // to the number of words given, and on a tie the one found first, which is the most derived.
    // For example, with two words, overloads taking 1 and 3 values tie, and the first one found is
    // kept.
    private static Method find(Class<?> type, String name, String rest) {
        int given = rest.isEmpty() ? 0 : rest.split("\\s+").length;
        Method best = null;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && !m.isSynthetic() && (best == null
                        || Math.abs(valueCount(m) - given) < Math.abs(valueCount(best) - given))) {
                    best = m;
                }
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("no method " + type.getSimpleName() + "." + name);
        }
        return best;
    }

    /**
     * Parameters filled from the running client rather than from the request.
     */
    private static boolean injected(Class<?> t) {
        // isAssignableFrom(UCActivity) also holds for any supertype of UCActivity, so a parameter
        // declared as Object or Context is filled with the activity as well.
        return BasePlayer.class.isAssignableFrom(t) || t.isAssignableFrom(UCActivity.class)
                || t == UCWebBrowser.class;
    }

    // Counts only the parameters that take text from the request, which is the number that the
    // split in call() and the overload choice in find() use.
    private static int valueCount(Method m) {
        int n = 0;
        for (Class<?> t : m.getParameterTypes()) {
            n += injected(t) ? 0 : 1;
        }
        return n;
    }

    private Object convert(Class<?> t, String v) {
        // Parsing follows the declared type; for example, "5000" gives 5000 for a long, and "" for
        // an int throws NumberFormatException.
        if (t == int.class || t == Integer.class) return Integer.parseInt(v);
        if (t == long.class || t == Long.class) return Long.parseLong(v);
        if (t == boolean.class || t == Boolean.class) return Boolean.parseBoolean(v);
        if (t == float.class || t == Float.class) return Float.parseFloat(v);
        if (t == double.class || t == Double.class) return Double.parseDouble(v);
        if (t == byte[].class) return v.getBytes(StandardCharsets.UTF_8);
        if (BasePlayer.class.isAssignableFrom(t)) return player;
        if (t.isAssignableFrom(UCActivity.class)) return activity;
        // Before the browser exists, getWebBrowser() is null, and isInstance(null) is false.
        if (t.isInstance(activity.getWebBrowser())) return activity.getWebBrowser();
        if (t == KeyEvent.class) {
            // The text before ':' goes to KeyEvent.keyCodeFromString; adding ":up" gives
            // ACTION_UP, and anything else gives ACTION_DOWN.
            String[] k = v.split(":");
            return new KeyEvent("up".equals(k.length > 1 ? k[1] : "") ? KeyEvent.ACTION_UP : KeyEvent.ACTION_DOWN,
                    KeyEvent.keyCodeFromString(k[0]));
        }
        if (t.isEnum()) {
            // Constants are matched by toString rather than by name; with no match, the text
            // itself is passed on.
            for (Object c : t.getEnumConstants()) {
                if (c.toString().equals(v)) return c;
            }
        }
        // Any other type, such as String, gets the text itself, and "null" gives null.
        return "null".equals(v) ? null : v;
    }

    /**
     * Lets the main looper and the players' worker threads run what the call posted.
     */
    private void settle() throws InterruptedException {
        // Five rounds of idling, surface creation and a 100 ms sleep, about half a second in
        // total, then a final idle for what the threads posted during the last sleep.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The decor view is walked again on each round, so a surface view added by earlier
            // work is still found.
            createSurfaces(activity == null ? null : activity.getWindow().getDecorView());
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The display's part: each surface view shown in the window gets its surface once.
     */
    private void createSurfaces(View view) {
        // add() returns false for a view already seen, so each SurfaceView gets its callbacks only
        // once.
        if (view instanceof SurfaceView && surfaces.add(view)) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            // Its own thread, since a player may wait in surfaceCreated for the core's next call.
            new Thread(() -> {
                // The callbacks are copied first, so a callback that registers or removes
                // callbacks does not disturb the loop; each one is given a 1920 by 1080 RGBA_8888
                // surface.
                for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) {
                    c.surfaceCreated(holder);
                    c.surfaceChanged(holder, PixelFormat.RGBA_8888, 1920, 1080);
                }
            }).start();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                createSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void report(String request, Object result) {
        System.out.println("> " + request);
        if (result != null) {
            // Object and long arrays are expanded, and other values print through their own
            // toString.
            System.out.println("  returns " + (result instanceof Object[] ? Arrays.toString((Object[]) result)
                    : result instanceof long[] ? Arrays.toString((long[]) result) : result));
        }
        // Everything the call made the Java side hand to the core is printed and cleared.
        for (String c : UcCore.drain()) {
            System.out.println("  to core: " + c);
        }
        if (activity.getWebBrowser() != null && activity.getWebBrowser().getMediaWebView() != null) {
            WebView w = activity.getWebBrowser().getMediaWebView();
            // Only the latest script evaluated on the WebView can be read here, so scripts
            // evaluated earlier during the same call are not printed.
            String js = shadowOf(w).getLastEvaluatedJavascript();
            if (js != null && !js.equals(lastJs)) {
                System.out.println("  to page: " + js);
                lastJs = js;
            }
        }
    }
}
