package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.display.DisplayManager;
import android.os.IBinder;
import android.os.Looper;
import android.view.Display;

import com.selririx.comedia.service.ComediaService;
import com.selririx.dtv.DTVServiceLocator;
import com.selririx.dtv.IDTVManager;
import com.selririx.dtv.ShadowCallbacksJNI;
import com.selririx.dtv.ShadowJniUtils;
import com.selririx.dtv.ShadowMalJNI;
import com.selririx.dtv.logger.ILogcatRecorderControl;
import com.selririx.logger.LogcatRecorder;
import com.selririx.logger.LogcatRecorderService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Start of the DTV service under Robolectric. It does the host's part: delivers the start
 * broadcast to ComediaReceiver, creates the service that the receiver asked for, hands its binder
 * to the bind made by DTVServiceLocator, then calls the IDTVManager controls given in -Dargs and
 * prints what comes back, callbacks included. The box answers as in the dtv tests. It also binds
 * LogcatRecorderService as a client of the same app would and takes "LogcatRecorder.method arg"
 * requests on its ILogcatRecorderControl; "LogcatRecorder.sendDump" makes the upload that the
 * recorder's timer makes once its interval (in hours) is up. "PORT" in the requests is the port of
 * a local HTTP server that prints each upload it receives.
 *
 * Request: Control.method arg... , e.g. "ScanControl.autoScan 0" (the control is the name of an
 * IDTVManager getter without "get"; "DTVManager" is the manager itself). Arguments: numbers,
 * booleans, strings ("null" for null), enum constant names, "cb" for a callback that prints its
 * calls, "new" for a default Parcelable, a,b,c for number or string arrays, n for an array of n
 * default Parcelables, k=v,k=v for a Map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMalJNI.class, ShadowCallbacksJNI.class, ShadowJniUtils.class})
public class DtvLauncher {

    /** The recorder's binder, as a client holds it */
    static ILogcatRecorderControl logcat;
    /** The recorder behind it, whose timer makes the upload */
    public static LogcatRecorder recorder;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IDTVManager dtv = start(app);
        System.out.println("connected: " + dtv);
        logcat = bindLogcatRecorder(app);
        HttpServer server = uploadServer(body -> System.out.println("upload received: "
                + body.replaceAll("(?s).*filename=\"[^\"]*/([^\"]*)\".*", "$1")));
        String args = System.getProperty("args", "")
                .replaceAll("\\bPORT\\b", String.valueOf(server.getAddress().getPort()));
        for (String request : args.split(";")) {
            if (!request.trim().isEmpty()) {
                String result;
                try {
                    result = call(dtv, request.trim());
                } catch (Exception e) {
                    result = "bad request: " + e;
                }
                System.out.println(request.trim() + " -> " + result);
            }
        }
        idle(1000);
        server.stop(0);
    }

    /** A local HTTP server on a free port that hands on the body of each upload. */
    public static HttpServer uploadServer(Consumer<String> uploads) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            uploads.accept(new String(exchange.getRequestBody().readAllBytes(), "ISO-8859-1"));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Binds the recorder by its component and creates it for the bind, as the host does. */
    public static ILogcatRecorderControl bindLogcatRecorder(Application app) throws Exception {
        Intent intent = new Intent(app, LogcatRecorderService.class);
        LogcatRecorderService service = Robolectric.buildService(LogcatRecorderService.class, intent)
                .create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(),
                service.onBind(intent));
        final ILogcatRecorderControl[] bound = new ILogcatRecorderControl[1];
        app.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                bound[0] = ILogcatRecorderControl.Stub.asInterface(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        Field field = LogcatRecorderService.class.getDeclaredField("mLogcatRecorder");
        field.setAccessible(true);
        recorder = (LogcatRecorder) field.get(service);
        return bound[0];
    }

    /** Sends the start broadcast, runs the service it starts and connects as the clients do. */
    public static IDTVManager start(Application app) throws Exception {
        // The box's display: an HDR10 panel.
        shadowOf(app.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY))
                .setDisplayHdrCapabilities(Display.DEFAULT_DISPLAY, 1000f, 500f, 0.5f,
                        Display.HdrCapabilities.HDR_TYPE_HDR10);
        app.sendBroadcast(new Intent("com.selririx.comedia.service.START"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        ServiceController<ComediaService> service = Robolectric
                .buildService(ComediaService.class, started).create().startCommand(0, 1);
        shadowOf(app).setComponentNameAndServiceForBindService(started.getComponent(),
                service.get().onBind(started));

        final IDTVManager[] dtv = new IDTVManager[1];
        Thread client = new Thread(() -> dtv[0] = new DTVServiceLocator().connectBlocking(app, 30000));
        client.start();
        while (client.isAlive()) {
            idle(50);
        }
        return dtv[0];
    }

    static void idle(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String call(IDTVManager dtv, String request) throws Exception {
        String[] words = request.split("\\s+");
        String[] name = words[0].split("\\.");
        Object target = "DTVManager".equals(name[0]) ? dtv
                : "LogcatRecorder".equals(name[0]) ? ("sendDump".equals(name[1]) ? recorder : logcat)
                : dtv.getClass().getMethod("get" + name[0]).invoke(dtv);
        String[] given = Arrays.copyOfRange(words, 1, words.length);
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name[1]) && method.getParameterCount() == given.length) {
                Class<?>[] types = method.getParameterTypes();
                Object[] values = new Object[given.length];
                for (int i = 0; i < given.length; i++) {
                    values[i] = convert(types[i], given[i]);
                }
                try {
                    method.setAccessible(true);
                    Object result = method.invoke(target, values);
                    return show(result) + (given.length > 0 ? " " + show(values) : "");
                } catch (InvocationTargetException e) {
                    return "threw " + e.getCause() + " at " + e.getCause().getStackTrace()[0];
                }
            }
        }
        return "no such method";
    }

    public static String show(Object value) {
        if (value != null && value.getClass().isArray()) {
            Object[] boxed = new Object[Array.getLength(value)];
            for (int i = 0; i < boxed.length; i++) {
                boxed[i] = show(Array.get(value, i));
            }
            return Arrays.toString(boxed);
        }
        return String.valueOf(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Class<?> type, String text) throws Exception {
        if ("null".equals(text)) {
            return null;
        } else if (type == int.class) {
            return Integer.decode(text);
        } else if (type == byte.class) {
            return Byte.decode(text);
        } else if (type == long.class) {
            return Long.decode(text);
        } else if (type == double.class) {
            return Double.parseDouble(text);
        } else if (type == boolean.class) {
            return Boolean.parseBoolean(text);
        } else if (type == String.class) {
            return text;
        } else if (type.isEnum()) {
            return Enum.valueOf((Class<Enum>) type, text);
        } else if (type.isInterface() && type.getSimpleName().endsWith("Callback")) {
            return printingCallback(type);
        } else if (type.isArray()) {
            String[] parts = text.isEmpty() ? new String[0] : text.split(",");
            if (!type.getComponentType().isPrimitive() && type.getComponentType() != String.class) {
                parts = new String[Integer.parseInt(text)];
                Arrays.fill(parts, "new");
            }
            Object array = Array.newInstance(type.getComponentType(), parts.length);
            for (int i = 0; i < parts.length; i++) {
                Array.set(array, i, convert(type.getComponentType(), parts[i]));
            }
            return array;
        } else if (type == Map.class) {
            Map<String, String> map = new HashMap<>();
            for (String pair : text.split(",")) {
                map.put(pair.split("=")[0], pair.split("=")[1]);
            }
            return map;
        } else if (type == java.util.List.class) {
            return new ArrayList<>();
        }
        java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    static Object printingCallback(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return type.getSimpleName();
                        case "asBinder":
                            return null;
                    }
                    System.out.println("callback " + type.getSimpleName() + "." + method.getName()
                            + (args == null ? "[]" : show(args)));
                    return null;
                });
    }
}
