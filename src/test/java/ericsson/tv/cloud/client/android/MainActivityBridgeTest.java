/*
 * Robolectric tests that drive the app only through AppHost, the way its portal page would. Each
 * test builds a fresh host, online or offline, and sends bridge requests of the form
 * "host/command?commandId=...&args". It then checks the text the app sent back to the page, mostly
 * by substring. Engine events come from ImcEngine.Manager.last.onAppCallbackIMC, life-cycle steps
 * from the host's controller, cast receivers from addCastDevice, and the set-top box from the Stb
 * shadow. A callback is always registered with its request before the event that fires it, because
 * the tests expect only events after registration to reach it.
 */
package ericsson.tv.cloud.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Xml;

import com.ericsson.MediaFirstUC.core.GeoLocationManager;
import com.google.android.gms.cast.framework.CastState;

import ericsson.tv.cloud.client.android.cast.CastService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import launcher.AppHost;
import launcher.ImcEngine;
import launcher.PageWebView;

import org.junit.Test;
import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.xmlpull.v1.XmlPullParser;

/**
 * The app's jobs as the page drives them: a request to AndroidBridge, the app's answer to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PageWebView.class, ImcEngine.Conf.class, ImcEngine.Manager.class})
public class MainActivityBridgeTest {

    // Sets a user u1 and account a1. The playback, download and metrics tests send this first, and
    // the download test relies on u1 to tell its items apart from those started after switching to
    // u2.
    private static final String ENV = "devTools/setEnvironment?commandId=0&env={\"userId\":\"u1\",\"accountId\":\"a1\"}";

    private static String joined(List<String> calls) {
        return String.join("\n", calls);
    }

    // Returns all page calls collected since the previous read, not DoAction's own return value,
    // so replies and any callbacks triggered while request() settles are included.
    private static String send(AppHost host, String request) {
        host.request(request);
        return joined(host.received());
    }

    @Test
    public void startLoadsThePortalOrTheOfflinePageOrWarns() throws Exception {
        // The constructor clears the shared page log and the player singleton, so this host's
        // output starts empty.
        AppHost online = new AppHost(true);
        String page = joined(online.received());
        assertTrue(page, page.contains("load http://localhost:8080/"));
        assertTrue(page, page.contains("mstv.ConnectionStatus.Connected"));
        // The activity is torn down before the next host launches a new one on the same
        // application.
        online.controller.pause().stop().destroy();

        AppHost offline = new AppHost(false);
        assertFalse(joined(offline.received()).contains("load "));
        // With no network nothing is loaded; the latest dialog is the warning shown instead.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(alert);
        assertTrue(alert.isShowing());
        offline.controller.pause().stop().destroy();

        // With DownloadAndGo on, the page saved for offline use is shown instead.
        Utils.setDownloadAndGoFeatureToggleStatus(offline.app, true);
        // Under this key the saved page's URL is read, and the next offline start loads it.
        Utils.setStringPreference(offline.app, "offlineURL", "file:///offline/index.html");
        AppHost offlinePage = new AppHost(false);
        assertTrue(joined(offlinePage.received()).contains("load file:///offline/index.html"));
    }

    @Test
    public void lifecycleEventsReachThePageCallback() throws Exception {
        AppHost host = new AppHost(true);
        // The callback registered here is what pause and resume report to.
        send(host, "app/onAppLifeCycleEvent?callback=cb");
        host.controller.pause();
        host.settle();
        assertTrue(joined(host.received()).contains("cb('app-stopped')"));
        host.controller.resume();
        host.settle();
        assertTrue(joined(host.received()).contains("cb('app-resumed')"));
    }

    @Test
    public void playbackOpensTheStreamAndReportsItsState() throws Exception {
        AppHost host = new AppHost(true);
        send(host, ENV);
        send(host, "videoPlayer/onPlayStateChanged?commandId=1&callback=onState");
        String page = send(host, "videoPlayer/setDataSource?commandId=2&mediaId=m1&ownerId=o1&hostId=box.local&isLive=false");
        assertTrue(page, page.contains("onState('Buffering')"));
        assertTrue(page, page.contains("{\"commandId\":\"2\",\"success\": true,\"command\":\"setDataSource\"}"));
        // Unlike send, request returns DoAction's direct answer, so the play state comes back
        // synchronously with commandId 3.
        assertEquals("{\"playState\":\"Buffering\",\"commandId\":\"3\",\"success\": true,\"command\":\"getPlayState\"}",
                host.request("videoPlayer/getPlayState?commandId=3"));
    }

    @Test
    public void playingVideoGoesPictureInPictureWhenTheUserLeaves() throws Exception {
        AppHost host = new AppHost(true);
        // The features map turns on PictureInPicture, which lets the user leaving turn into
        // picture-in-picture below.
        send(host, "devTools/setEnvironment?commandId=0&env={\"userId\":\"u1\",\"features\":{\"PictureInPicture\":1}}");
        send(host, "app/onAppLifeCycleEvent?callback=cb");
        send(host, "videoPlayer/onPlayStateChanged?commandId=1&callback=onState");
        send(host, "videoPlayer/setDataSource?commandId=2&mediaId=m1&ownerId=o1&hostId=box.local&isLive=false");
        // the engine reports that playback started and showed its first frame
        ImcEngine.Manager.last.onAppCallbackIMC(3, "", 1);
        ImcEngine.Manager.last.onAppCallbackIMC(3, "", 17);
        String page = "";
        // The Playing callback may come only after background work, so the test settles up to 10
        // times and adds each batch to page, since received() yields only new calls. A settle runs
        // 20 rounds of 25 ms, so this waits at most about 10 × 500 ms = 5 s.
        for (int i = 0; i < 10 && !page.contains("onState('Playing')"); i++) {
            host.settle();
            page += joined(host.received());
        }
        assertTrue(page, page.contains("onState('Playing')"));

        // Plays the user leaving, as when going home; the test expects this to put the activity
        // into picture-in-picture while playing.
        host.controller.userLeaving();
        host.settle();
        assertTrue(host.activity.isInPictureInPictureMode());
    }

    @Test
    public void playerRepliesOnceToUnknownCommandsAndToZeroPosition() throws Exception {
        AppHost host = new AppHost(true);
        // Drains the start-up calls, so the next read holds only the replies to this test's
        // requests.
        host.received();
        List<String> page;
        host.request("videoPlayer/bogus?commandId=4");
        page = host.received();
        // Exactly one reply is required: an unknown command must fail once and not also get a
        // second answer.
        assertEquals(1, page.size());
        assertTrue(page.get(0), page.get(0).contains("\"success\": false"));

        host.request("videoPlayer/getPlaybackPositionSeconds?commandId=5");
        page = host.received();
        assertEquals(1, page.size());
        // A player that has not started reports its position as the string "0.0".
        assertTrue(page.get(0), page.get(0).contains("\"seconds\":\"0.0\",\"commandId\":\"5\""));
    }

    @Test
    public void preferencesAndFilesAreKeptAndAWriteFailureIsReported() throws Exception {
        AppHost host = new AppHost(true);
        send(host, "shell/setAppPreference?commandId=1&appPreferenceKey=theme&appPreferenceValue=dark");
        assertTrue(send(host, "shell/getAppPreference?commandId=2&appPreferenceKey=theme").contains("\"theme\":\"dark\""));

        assertTrue(send(host, "shell/setFile?commandId=3&filePathKey=f.txt&fileData=hello").contains("\"success\":true"));
        // The stored text comes back in an encoded form whose expected value ends in an escaped
        // line break.
        assertTrue(send(host, "shell/getFile?commandId=4&filePathKey=f.txt").contains("\"f.txt\":\"aGVsbG8=\\n\""));

        // A file where the folder should be makes the write fail.
        File blocked = new File(host.app.getFilesDir(), "offline");
        // createNewFile returns false for an existing path, so any earlier "offline" tree is
        // removed first.
        deleteAll(blocked);
        assertTrue(blocked.createNewFile());
        assertTrue(send(host, "shell/setFile?commandId=5&filePathKey=g.txt&fileData=x").contains("\"success\":false"));
        // Removing the blocking file, and asserting that it went, leaves the files folder usable
        // again.
        assertTrue(blocked.delete());
    }

    // Deletes children before their parent, since File.delete leaves a non-empty folder in place.
    // listFiles gives null for a plain or missing file, which ends the recursion.
    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    @Test
    public void metricsNeedAPlayerAndAValidTime() throws Exception {
        AppHost host = new AppHost(true);
        // A time of 0 is accepted, so the failure here comes from there being no active player.
        String page = send(host, "analytics/getPeriodicPlaybackMetrics?commandId=1&timeSinceStart=0");
        assertTrue(page, page.contains("\"success\":false") && page.contains("not an active player"));
        // A value that is not a number is refused before the player is looked at.
        page = send(host, "analytics/getPeriodicPlaybackMetrics?commandId=2&timeSinceStart=soon");
        assertTrue(page, page.contains("it must be non-negative number"));
    }

    @Test
    public void downloadIsQueuedAndListedAndBadRequestsFail() throws Exception {
        AppHost host = new AppHost(true);
        send(host, ENV);
        String page = send(host, "download/startDownload?commandId=1&assetId=a1&mediaId=m1&ownerId=o1&hostId=box.local"
                + "&audioTrack=en&mediaInfo={\"title\":\"T\"}");
        assertTrue(page, page.contains("\"command\":\"Download\\/startDownload\",\"success\":true"));
        page = send(host, "download/getDownloadsList?commandId=2");
        assertTrue(page, page.contains("\"assetId\":\"a1\",\"mediaId\":\"m1\""));

        // A request missing the media, owner and host fields fails, but its reply still carries
        // commandId 3.
        page = send(host, "download/startDownload?commandId=3&assetId=a2");
        assertTrue(page, page.contains("\"commandId\":\"3\"") && page.contains("\"success\":false"));
        page = send(host, "download/noSuchCommand?commandId=4");
        assertTrue(page, page.contains("\"commandId\":\"4\"") && page.contains("\"success\":false"));
    }

    @Test
    public void castFindsAReceiverConnectsAndStops() throws Exception {
        AppHost host = new AppHost(true);
        // Both cast callbacks are registered before discovery so the device list and state changes
        // reach the page.
        send(host, "cast/onCastDeviceListRefresh?commandId=1&callback=devices");
        send(host, "cast/onCastConnectionStateChanged?commandId=2&callback=state");
        host.addCastDevice("Living Room");
        String page = send(host, "cast/startCastDiscovery?commandId=3");
        assertTrue(page, page.contains("devices({\"castDeviceList\":[{\"friendlyName\":\"Living Room\""));
        // addCastDevice uses the name both as id and as friendly name, with model "receiver", so
        // these arguments name that same route.
        page = send(host, "cast/startCastingOnDevice?commandId=4&friendlyName=Living Room&deviceId=Living Room&modelName=receiver");
        assertTrue(page, page.contains("state({\"castConnectionState\":4})"));
        page = send(host, "cast/getConnectedCastDevice?commandId=5");
        assertTrue(page, page.contains("\"connectedCastDevice\":{\"friendlyName\":\"Living Room\""));
        page = send(host, "cast/setCastDeviceVolume?commandId=6&volume=15");
        assertTrue(page, page.contains("\"commandId\":\"6\"") && page.contains("\"success\":true"));
        page = send(host, "cast/stopCasting?commandId=7");
        // The state numbers are compared as the app sends them; connecting and stopping each
        // report a different one.
        assertTrue(page, page.contains("state({\"castConnectionState\":2})"));
    }

    @Test
    public void castServiceBoundBeforeItsStartAnswersNoDevices() throws Exception {
        // The service is created but never given a start command, then reached through its binder
        // as a client would.
        CastService service = Robolectric.buildService(CastService.class).create().get();
        CastService bound = ((CastService.CastBinder) service.onBind(new Intent())).getService();
        assertEquals(CastState.NO_DEVICES_AVAILABLE, bound.getConnectionState());
    }

    @Test
    public void geofencingAnswersLocationAndReportsLeavingTheFence() throws Exception {
        AppHost host = new AppHost(true);
        String page = send(host, "geofencing/getLocation?commandId=1");
        assertTrue(page, page.contains("\"command\":\"geofencing\\/getLocation\",\"success\":true,\"latitude\""));
        page = send(host, "geofencing/createGeofence?commandId=2&radius=wide");
        assertTrue(page, page.contains("\"success\":false"));

        send(host, "geofencing/onGeofenceExit?commandId=3&callback=onExit");
        // Fires the exit on the listener the app set on the singleton. Only the first two
        // arguments are checked, as latitude 1.5 and longitude 2.5.
        GeoLocationManager.getInstance().getGeoLocationManagerListener().onGeofenceExit(1.5, 2.5, 3.0, 4.0f);
        host.settle();
        page = joined(host.received());
        assertTrue(page, page.contains("onExit({\"latitude\":1.5,\"longitude\":2.5"));
    }

    @Test
    public void screenshotIsSentAsPng() throws Exception {
        AppHost host = new AppHost(true);
        String page = send(host, "devTools/takeScreenshot?commandId=1");
        // The image is checked only by the start of its encoded text.
        assertTrue(page.contains("\"image\":\"iVBORw0KGgo"));
        assertTrue(page.contains("\"success\":true"));
    }

    @Test
    public void pushNotificationWaitsForThePage() throws Exception {
        AppHost host = new AppHost(true);
        send(host, "shell/onNotificationReceived?commandId=1&callback=onPush");
        // The notification arrives as a new intent while the page has not yet said it is ready.
        host.controller.newIntent(new Intent().putExtra("notification", "hello").putExtra("data", "{}"));
        host.settle();
        assertFalse(joined(host.received()).contains("onPush("));
        // Reporting page_opened releases the held notification to the callback registered above.
        String page = send(host, "app/ready?commandId=2&state=page_opened");
        assertTrue(page, page.contains("onPush({") && page.contains("\"notification\":\"hello\""));
    }

    @Test
    public void profilePictureIsSentAsJpegAfterCropping() throws Exception {
        AppHost host = new AppHost(true);
        send(host, "shell/onProfilePicReceived?commandId=1&callback=onPic");
        File picture = new File(host.app.getFilesDir(), "cropped.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 800×800 bitmap is written as JPEG at quality 90, standing where the crop step
            // leaves its output.
            Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Plays the crop activity's result under CROP_ACTION, with the file's path in the
        // "image-path" extra.
        shadowOf(host.activity).callOnActivityResult(CameraController.CROP_ACTION, Activity.RESULT_OK,
                new Intent().putExtra("image-path", picture.getPath()));
        host.settle();
        assertTrue(joined(host.received()).contains("onPic('/9j/"));
    }

    @Test
    public void inHomeDetectionAndBugReportAnswer() throws Exception {
        AppHost host = new AppHost(true);
        host.received();
        // The exact reply shows the wrapper every answer gets on the page:
        // window.Communicator.messageReceived with the JSON inside.
        assertEquals("window.Communicator.messageReceived({\"commandId\":\"1\",\"success\": false})",
                send(host, "shell/networkInHomeDetection?commandId=1"));
        String page = send(host, "shell/bugReport?commandId=2");
        assertTrue(page, page.contains("\"commandId\":\"2\",\"success\": true,\"command\":\"bugReport\", \"logs\":{"));
    }

    @Test
    public void launchingAMissingAppLeavesTheBridgeWorking() throws Exception {
        AppHost host = new AppHost(true);
        // The launch reply is not checked; what matters is that the next request is still answered
        // with success.
        host.request("shell/launchApp?commandId=1&pkgName=no.such.app");
        assertTrue(send(host, "shell/getShellVersion?commandId=2").contains("\"commandId\":\"2\",\"success\": true"));
    }

    @Test
    public void aDeepLinkDoesNotSwitchTheReleaseAppToAnotherHost() throws Exception {
        AppHost host = new AppHost(true);
        host.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("reach://reachclient.com/other.example")));
        host.settle();
        assertFalse(joined(host.received()).contains("other.example"));
    }

    @Test
    public void companionWithoutPairedBoxesIsNotAtHome() throws Exception {
        AppHost host = new AppHost(true);
        // With no box paired the list is empty, the user is not at home, and tuning fails.
        assertTrue(send(host, "companion/stbList?commandId=1").contains("\"command\":\"companion\\/stbList\",\"success\":true,\"list\":[]"));
        assertTrue(send(host, "companion/isAtHome?commandId=2").contains("\"isUserAtHome\":false"));
        assertTrue(send(host, "companion/tune?commandId=3&channel=5").contains("\"success\":false"));
    }

    /** A set-top box that answers every hello and accepts every command; records the commands. */
    @Implements(className = "com.ericsson.TV.clientPairing.HttpCompanion")
    public static class Stb {
        /**
         * Bodies of every status request made while this shadow is in place, in order; it is
         * static and shared by all hosts.
         */
        static final List<String> commands = new ArrayList<>();

        /**
         * Stands in for the box's hello answer: a fixed device element whose cid equals the
         * tabletId that the test passes in its box list.
         */
        @Implementation
        protected static XmlPullParser SendWithXmlResponse(HttpEntity entity, com.ericsson.TV.clientPairing.Pairing pairing) throws Exception {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader("<device cid=\"42e13690-abb0-4d3a-9dd0-76a657c24129\" seq=\"1\" tags=\"\"/>"));
            return parser;
        }

        @Implementation
        protected static Integer SendWithStatusResponse(HttpEntity entity, com.ericsson.TV.clientPairing.Pairing pairing) throws Exception {
            commands.add(EntityUtils.toString(entity));
            return 204;
        }
    }

    @Test
    @Config(shadows = Stb.class)
    public void companionAtHomeRepliesOnceAndTunesCatchupOnTheBox() throws Exception {
        AppHost host = new AppHost(true);
        host.received();
        // One paired box marked in home, with a 16-character key and the tabletId that the Stb
        // hello echoes back.
        String box = "[{\"IPAddress\":\"10.0.0.1\",\"key\":\"1234567812345678\",\"Id\":\"box1\","
                + "\"tabletId\":\"42e13690-abb0-4d3a-9dd0-76a657c24129\",\"IsInHome\":true,\"DeviceType\":\"NapaSTB\"}]";
        host.request("companion/isAtHome?commandId=1&data=" + box);
        List<String> page = host.received();
        // isAtHome must produce exactly one page call, even though it also talks to the box.
        assertEquals(joined(page), 1, page.size());
        assertTrue(page.get(0), page.get(0).contains("\"isUserAtHome\":true"));

        // A catch-up tune with station s7 and times 100 and 200, sent to box1 from the list above.
        send(host, "companion/tune?commandId=2&Id=box1&type=CATCHUP&catchupDetails={\"catchUpStationId\":\"s7\","
                + "\"utcCatchUpStartTime\":\"100\",\"utcCatchUpEndTime\":\"200\"}");
        String open = joined(Stb.commands);
        // The body sent to the box carries the station as assetId and the end time 200,
        // percent-encoded (%3D for '=', %26 for '&').
        assertTrue(open, open.contains("assetId%3Ds7%26utcCatchUpEndTime%3D200%26"));
        send(host, "companion/pair?commandId=3&data=[]");
    }

    @Test
    public void pausedPlaybackReportsNoWatchedTimeAfterItWasCollected() throws Exception {
        AppHost host = new AppHost(true);
        send(host, ENV);
        // The session is opened before the stream so that watched time is counted for it.
        send(host, "analytics/playbackSessionStarts?commandId=1&playbackSessionId=s1");
        send(host, "videoPlayer/setDataSource?commandId=2&mediaId=m1&ownerId=o1&hostId=box.local&isLive=false");
        // the engine reports that playback started, then paused
        ImcEngine.Manager.last.onAppCallbackIMC(3, "", 1);
        ImcEngine.Manager.last.onAppCallbackIMC(3, "", 2);
        host.settle();
        // The first collection returns the watched durations accrued so far.
        String page = send(host, "analytics/getPeriodicPlaybackMetrics?commandId=3&timeSinceStart=1");
        assertTrue(page, page.contains("\"durationsWatched\":["));
        // After the collection and with playback paused nothing more has accrued, so the app
        // reports a zero watched duration instead of a list.
        page = send(host, "analytics/getPeriodicPlaybackMetrics?commandId=4&timeSinceStart=2");
        assertTrue(page, page.contains("\"reason\":\"Watched duration is 0\""));
    }

    @Test
    public void audioTracksRequestOnASecondVideoIsAnsweredWhenItStops() throws Exception {
        AppHost host = new AppHost(true);
        send(host, ENV);
        // The first video is stopped fully, 7 then 16, before the second opens and its tracks are
        // requested.
        send(host, "videoPlayer/setDataSource?commandId=1&mediaId=m1&ownerId=o1&hostId=box.local&isLive=false");
        // the engine reports that buffering stopped, then that the stop is done
        ImcEngine.Manager.last.onAppCallbackIMC(3, "", 7);
        send(host, "videoPlayer/stop?commandId=2");
        ImcEngine.Manager.last.onAppCallbackIMC(3, "", 16);
        send(host, "videoPlayer/setDataSource?commandId=3&mediaId=m2&ownerId=o1&hostId=box.local&isLive=false");
        send(host, "videoPlayer/getAudioTracks?commandId=4");
        send(host, "videoPlayer/stop?commandId=5");
        // The second stop's completion must answer the pending tracks request 4, with failure.
        ImcEngine.Manager.last.onAppCallbackIMC(3, "", 16);
        host.settle();
        String page = joined(host.received());
        assertTrue(page, page.contains("\"success\": false,\"command\":\"getAudioTracks\",\"commandId\":\"4\""));
    }

    @Test
    public void audioTracksRequestIsAnsweredWhenAnotherVideoIsOpened() throws Exception {
        AppHost host = new AppHost(true);
        send(host, ENV);
        send(host, "videoPlayer/setDataSource?commandId=1&mediaId=m1&ownerId=o1&hostId=box.local&isLive=false");
        // The tracks request on m1 is left waiting because buffering has not stopped yet.
        send(host, "videoPlayer/getAudioTracks?commandId=2");
        send(host, "videoPlayer/setDataSource?commandId=3&mediaId=m2&ownerId=o1&hostId=box.local&isLive=false");
        // the engine reports that buffering stopped, so the tracks are there
        ImcEngine.Manager.last.onAppCallbackIMC(3, "", 7);
        host.settle();
        String page = joined(host.received());
        assertTrue(page, page.contains("\"success\": true,\"command\":\"getAudioTracks\",\"commandId\":\"2\""));
    }

    @Test
    public void setDataSourceTakesMetadataWithoutATitle() throws Exception {
        AppHost host = new AppHost(true);
        send(host, ENV);
        // Both a null title and an empty metadataInfo must still be accepted.
        String page = send(host, "videoPlayer/setDataSource?commandId=2&mediaId=m1&ownerId=o1&hostId=box.local&isLive=false&metadataInfo={\"title\":null}");
        assertTrue(page, page.contains("{\"commandId\":\"2\",\"success\": true"));
        page = send(host, "videoPlayer/setDataSource?commandId=3&mediaId=m1&ownerId=o1&hostId=box.local&isLive=false&metadataInfo=");
        assertTrue(page, page.contains("{\"commandId\":\"3\",\"success\": true"));
    }

    @Test
    public void nextDownloadIsTheCurrentUsersPendingOne() throws Exception {
        AppHost host = new AppHost(true);
        send(host, ENV);
        send(host, "download/onDownloadStateChanged?commandId=1&callback=st");
        String item = "&ownerId=o1&hostId=box.local&audioTrack=en&mediaInfo={}";
        send(host, "download/startDownload?commandId=2&assetId=a1&mediaId=m1" + item);
        // the player is busy, so a2 waits to be retried (100/101) and is taken when a1 goes
        send(host, "download/startDownload?commandId=3&assetId=a2&mediaId=m2" + item);
        // Deleting a1 frees the player, and the same reply already holds the state callback for a2
        // with status 0.
        assertTrue(send(host, "download/deleteDownload?commandId=4&assetId=a1").contains("st({\"assetId\":\"a2\",\"status\":0"));
        // another user's downloads are not taken
        send(host, "devTools/setEnvironment?commandId=5&env={\"userId\":\"u2\"}");
        send(host, "download/startDownload?commandId=6&assetId=a3&mediaId=m3" + item);
        String page = send(host, "download/deleteDownload?commandId=7&assetId=a3");
        assertFalse(page, page.contains("st({\"status\":0"));
    }

    @Test
    public void downloadsOfAVersionTwoDatabaseAreUpgradedAtStart() throws Exception {
        // Builds the database under the name the app opens, with the older two-table layout
        // holding only _id and media_id.
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("downloads.db", 0, null);
        db.execSQL("CREATE TABLE download_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_id TEXT NOT NULL)");
        db.execSQL("CREATE TABLE media_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_id TEXT NOT NULL)");
        // Stamped as version 2 and closed, so the app finds an old schema when it starts.
        db.setVersion(2);
        db.close();
        AppHost host = new AppHost(true);
        send(host, ENV);
        send(host, "download/startDownload?commandId=1&assetId=a1&mediaId=m1&ownerId=o1&hostId=box.local&audioTrack=en&mediaInfo={}");
        // A download saved and listed after start shows the old tables were upgraded to the
        // current layout.
        assertTrue(send(host, "download/getDownloadsList?commandId=2").contains("\"assetId\":\"a1\",\"mediaId\":\"m1\""));
    }
}
