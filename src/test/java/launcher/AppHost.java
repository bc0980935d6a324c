package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.mediarouter.media.MediaRouter;

import cl.wom.mk.android.tv.R;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;

import ericsson.tv.cloud.client.android.IDoAction;
import ericsson.tv.cloud.client.android.StreamPlayerController;
import ericsson.tv.cloud.client.android.cast.CastService;
import ericsson.tv.cloud.client.android.service.DownloadService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Plays the Android host and the portal page around the app under Robolectric: gives it a network
 * (or none) and picture-in-picture, creates its content providers, creates and binds its services
 * as the system would, starts the launcher activity of the manifest, hands bridge requests to the
 * AndroidBridge object that the activity put on its WebView, and collects what the app sends back
 * to the page.
 */
public class AppHost {
    public final Application app;
    public final ActivityController<? extends Activity> controller;
    public final Activity activity;
    public final IDoAction bridge;
    private final Map<String, Service> services = new HashMap<>();
    private int startId = 0;
    private int read = 0;

    public AppHost(boolean online) throws Exception {
        PageWebView.received.clear();
        app = RuntimeEnvironment.getApplication();
        // Each host is a fresh process: no player controller is left from an earlier one.
        Field player = StreamPlayerController.class.getDeclaredField("mInstance");
        player.setAccessible(true);
        player.set(null, null);
        // Background tasks of an earlier host, which may still be waiting, don't hold up this one.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = null;
        if (online) {
            caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // A device with picture-in-picture, as the app's activity asks for in the manifest.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(cls, launch).create();
        // The services that the activity starts in onStart are up before it connects to them.
        createService(new Intent(app, DownloadService.class));
        createService(new Intent(app, CastService.class).setAction("ericsson.tv.cloud.client.android.cast.intent.action.DEFAULT"));
        controller.start().postCreate(null).resume().visible();
        activity = controller.get();
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(R.id.MainFrame)).getChildAt(1);
        bridge = (IDoAction) shadowOf(webView).getJavascriptInterface("AndroidBridge");
        settle();
    }

    /**
     * Creates and starts the service that the activity starts and binds with this intent. As on a
     * device, its start command runs before the activity hears that it is connected.
     */
    private void createService(Intent intent) throws ClassNotFoundException {
        Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        Service service = Robolectric.buildService(cls, intent).create().get();
        service.onStartCommand(intent, 0, ++startId);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
        services.put(cls.getName(), service);
    }

    /**
     * Publishes a cast receiver on the network, as the media router's discovery would.
     */
    public void addCastDevice(String name) {
        Bundle extras = new Bundle();
        new CastDevice(name, name, "receiver").putInBundle(extras);
        MediaRouter.getInstance(app).addRoute(new MediaRouter.RouteInfo(name, name, null, extras,
                CastMediaControlIntent.categoryForCast(app.getString(R.string.cast_app_id))));
    }

    /**
     * Lets the posted work, the started services and the background tasks run.
     */
    public void settle() {
        ShadowApplication shadowApp = shadowOf(app);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started;
            while ((started = shadowApp.getNextStartedService()) != null) {
                Service service = services.get(started.getComponent().getClassName());
                if (service != null) {
                    service.onStartCommand(started, 0, ++startId);
                }
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends one request as the page does, "host/command?commandId=...&args"; returns DoAction's
     * value.
     */
    public String request(String request) {
        String url = request.matches("[a-zA-Z][a-zA-Z0-9+.-]*://.*") ? request : "bridge://" + request;
        // The page encodes its argument values; characters that a URI can't hold are encoded here.
        StringBuilder encoded = new StringBuilder();
        for (char c : url.toCharArray()) {
            encoded.append(" \"{}|\\^<>`".indexOf(c) >= 0 ? String.format("%%%02X", (int) c) : String.valueOf(c));
        }
        url = encoded.toString();
        String ret = bridge.DoAction(url);
        settle();
        return ret;
    }

    /**
     * What the app sent to the page since the last call.
     */
    public List<String> received() {
        synchronized (PageWebView.received) {
            List<String> list = new ArrayList<>(PageWebView.received.subList(read, PageWebView.received.size()));
            read = PageWebView.received.size();
            return list;
        }
    }
}
