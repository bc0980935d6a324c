package launcher;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app under Robolectric and plays its page: each request of -Dargs (separated by ';')
 * goes to the AndroidBridge object as the page would send it, and what the app sends back to the
 * page is printed. "@pause", "@stop", "@resume" and the other ActivityController steps drive the
 * activity's life cycle in between ("@userLeaving" as when the user goes home; the activity's
 * picture-in-picture mode is printed when it changes), "@engine:type,value" makes the playback
 * engine call back (3,1 play started, 3,17 first frame), "@device:name" puts a cast receiver on
 * the network, and a first "@offline" starts the app with no network.
 * mvn -q test -Dtest=AppLauncher -Dargs='app/onAppLifeCycleEvent?callback=cb;videoPlayer/getPlayState?commandId=7;@pause'
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PageWebView.class, ImcEngine.Conf.class, ImcEngine.Manager.class})
public class AppLauncher {

    @Test
    public void run() throws Exception {
        String args = System.getProperty("args", "");
        AppHost host = new AppHost(!args.startsWith("@offline"));
        print(host);
        boolean pip = false;
        for (String request : args.replaceFirst("^@offline;?", "").split(";")) {
            request = request.trim();
            if (request.isEmpty()) {
                continue;
            }
            System.out.println("page -> " + request);
            if (request.startsWith("@engine:")) {
                String[] callback = request.substring(8).split(",");
                ImcEngine.Manager.last.onAppCallbackIMC(Integer.parseInt(callback[0]), "", Integer.parseInt(callback[1]));
                host.settle();
            } else if (request.startsWith("@device:")) {
                host.addCastDevice(request.substring(8));
                host.settle();
            } else if (request.startsWith("@")) {
                Method step = host.controller.getClass().getMethod(request.substring(1));
                step.invoke(host.controller);
                host.settle();
            } else {
                try {
                    System.out.println("return: " + host.request(request));
                } catch (RuntimeException e) {
                    System.out.println("exception: " + e);
                }
            }
            print(host);
            if (host.activity.isInPictureInPictureMode() != pip) {
                pip = !pip;
                System.out.println("activity: " + (pip ? "in" : "out of") + " picture-in-picture mode");
            }
        }
    }

    private static void print(AppHost host) {
        for (String call : host.received()) {
            // A long value, such as a screenshot, is shortened.
            System.out.println("app -> page: " + (call.length() > 400 ? call.substring(0, 400) + "...(" + call.length() + " chars)" : call));
        }
    }
}
