package com.ericsson.MediaFirstUC.web;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceResponse;

import com.ericsson.MediaFirstUC.core.HttpUtilities;
import com.ericsson.MediaFirstUC.core.IProtocolHandler;
import com.ericsson.MediaFirstUC.core.UCActivity;

import launcher.UcCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UcCore.Player.class, UcCore.Helper.class, UcCore.Activity.class, UcCore.Network.class,
        UcCore.Bridge.class})
public class UCWebBrowserTest {
    private UCActivity activity;
    private UCWebBrowser browser;

    @Before
    public void setUp() throws Exception {
        UcCore.host();
        activity = Robolectric.buildActivity(UCActivity.class).setup().get();
        activity.createWebView(null, View.VISIBLE);
        // Runs any tasks that createWebView queued on the main looper before getWebBrowser is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        browser = activity.getWebBrowser();
        // Start-up talks to the core; those calls are discarded here so they don't appear in the
        // tests' expected lists.
        UcCore.drain();
    }

    @Test
    public void pageRequestsGoToTheCoreUnlessTheyAreNotJson() {
        // A standalone WebBridge is enough here, because requests go straight to the core and need
        // no browser.
        WebBridge bridge = new WebBridge();
        String request = "{\"module\":\"videoPlayer\",\"command\":\"getPlayState\",\"commandId\":7}";
        bridge.DoAction(request);
        // Text that doesn't parse as JSON produces no call, so the only one recorded is the first
        // request, passed on verbatim.
        bridge.DoAction("not json");
        assertEquals(Collections.singletonList("HandleWebRequest(" + request + ")"), UcCore.drain());
    }

    @Test
    public void remoteControlInfoGoesToTheCallbackThePageRegistered() {
        // This goes through the browser's own bridge, so the page's callback name window.onRc is
        // stored where later responses look for it.
        browser.getWebBridge().DoAction("{\"module\":\"stb\",\"command\":\"onRemoteControlInfo\",\"callback\":\"window.onRc\"}");
        // The remoteControlInfoEvent response is delivered by calling the stored name with the
        // payload as its argument.
        BridgeCallbackHandler.getInstance().sendResponseToWebApp("remoteControlInfoEvent", "{\"keys\":3}");
        // The script is evaluated through the main looper, so the looper is idled before the last
        // evaluated script is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.onRc({\"keys\":3})", shadowOf(browser.getMediaWebView()).getLastEvaluatedJavascript());
    }

    @Test
    public void reachUrlsHandTheirHttpsTargetToTheCore() {
        try {
            UCWebBrowser.handleReachRequest(null, activity, null, "reach://reachclient.com/localhost%3A8080%2Fhome");
        } catch (IllegalArgumentException platformRefusesRedirectResponses) {
            // The platform takes no 3xx status in a WebResourceResponse.
        }
        // The core is told before the response is built, so the update is recorded even when
        // construction throws.
        assertEquals(Collections.singletonList("UpdateMediaFirstURL(https://localhost:8080/home)"), UcCore.drain());
        // A URL on any other host returns a 400 response normally instead of throwing.
        WebResourceResponse bad = UCWebBrowser.handleReachRequest(null, activity, null, "reach://elsewhere.com/x");
        assertEquals(400, bad.getStatusCode());
    }

    @Test
    public void offlineFilesAreAskedFromTheServersOwnPort() {
        assertEquals("http://localhost:8080/app/bootstrap.json",
                HttpUtilities.buildRequestUrl("http://localhost:8080/index.html", "app/bootstrap.json").toString());
    }

    @Test
    public void ucresUrlsGoToTheRegisteredProtocolHandler() {
        // The one-element array lets the anonymous handler hand back the URL it was given.
        final String[] asked = new String[1];
        browser.registerProtocolHandler(new IProtocolHandler() {
            public String getBaseUri() {
                // ucres URLs whose first path segment is "poster" are routed to this handler.
                return "poster";
            }

            public UCWebBrowser.DataResponse handleUrl(Context context, String url) {
                asked[0] = url;
                return new UCWebBrowser.DataResponse(UCWebBrowser.HttpStatus.OK, new ByteArrayInputStream(new byte[1]));
            }
        });
        // The prefix and the "poster/" segment are stripped, so the handler receives "42/a.png".
        // Its OK status becomes HTTP 200.
        WebResourceResponse response = UCWebBrowser.handleUcresRequest(null, activity, UCWebBrowser.ucresUrlPrefix + "poster/42/a.png");
        assertEquals(200, response.getStatusCode());
        assertEquals("42/a.png", asked[0]);
        // Anything else is taken for a package whose icon is asked for; this one isn't installed.
        assertEquals(404, UCWebBrowser.handleUcresRequest(null, activity, UCWebBrowser.ucresUrlPrefix + "no.such.app/icon").getStatusCode());
    }
}
