/*
 * Drives the whole DTV service through DtvLauncher.start, which returns a connected IDTVManager
 * client. ShadowMalJNI answers native calls and ShadowCallbacksJNI fakes native callbacks. A
 * typical test registers a recorder proxy as a client callback and plays the box's event through a
 * ShadowCallbacksJNI receiver. It then waits on mEvents for the formatted call. Route tests put
 * canned counts into ShadowMalJNI.answers and start a second service, and some tests check the
 * strings recorded in ShadowMalJNI.calls.
 */
package com.selririx.dtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.Surface;

import com.selririx.dtv.display.DisplayControl;
import com.selririx.dtv.display.SurfaceBundle;
import com.selririx.dtv.dtvmanager.DTVManager;
import com.selririx.dtv.diagnostics.IDiagnosticsCallback;
import com.selririx.dtv.drm.IDrmHandlerCallback;
import com.selririx.dtv.epg.IEpgCallback;
import com.selririx.dtv.epg.IEpgControl;
import com.selririx.dtv.ondemand.IOnDemandCallback;
import com.selririx.dtv.ondemand.IOnDemandControl;
import com.selririx.dtv.parental.dvb.IParentalCallbackDvb;
import com.selririx.dtv.pvr.IPvrCallback;
import com.selririx.dtv.pvr.OnTouchCreateParams;
import com.selririx.dtv.reminder.IReminderCallback;
import com.selririx.dtv.scan.IScanCallback;
import com.selririx.dtv.scan.IScanControl;
import com.selririx.dtv.service.IServiceCallback;
import com.selririx.dtv.service.IServiceControl;
import com.selririx.dtv.subtitle.ISubtitleCallback;
import com.selririx.dtv.subtitle.ISubtitleControl;
import com.selririx.dtv.subtitle.SubtitleType;
import com.selririx.jni.EpgCallbackNative;
import com.selririx.jni.AudioPtsCallbackNative;
import com.selririx.jni.DiagnosticsCallbackNative;
import com.selririx.jni.DrmHandlerCallbackNative;
import com.selririx.jni.ParentalCallbackNative;
import com.selririx.jni.ReminderCallbackNative;
import com.selririx.jni.ScanCallbackNative;
import com.selririx.jni.ServiceCallbackNative;
import com.selririx.jni.StreamStartTimeCallbackNative;
import com.selririx.jni.SubtitleCallbackNative;
import com.selririx.jni.TextSubtitleCallbackNative;

import launcher.DtvLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The service's jobs, from the start broadcast and the client's bind to the box and back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMalJNI.class, ShadowCallbacksJNI.class, ShadowJniUtils.class})
public class DtvServiceTest {

    private IDTVManager mDtv;
    // Recorder proxies add to this queue from whichever thread delivers the callback. A
    // LinkedBlockingQueue allows that and a timed poll on the test thread.
    private final BlockingQueue<String> mEvents = new LinkedBlockingQueue<>();

    @Before
    public void start() throws Exception {
        // Reset comes first so answers set by an earlier test can't shape this test's start-up.
        ShadowMalJNI.reset();
        mDtv = DtvLauncher.start(RuntimeEnvironment.getApplication());
    }

    private <T> T recorder(Class<T> type) {
        return recorder(type, mEvents);
    }

    /** A callback that queues each call as "method[args]". */
    static <T> T recorder(Class<T> type, BlockingQueue<String> events) {
        // A dynamic proxy implements any callback interface, so no class has to be written for
        // each one.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    // Object methods are answered here, so hashing, comparing or printing the
                    // proxy never queues an event.
                    switch (method.getName()) {
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return type.getSimpleName();
                    }
                    // A method with no arguments gets null for args, so an empty array is
                    // formatted instead. For example, scanFinished called with -1 queues
                    // "scanFinished[-1]".
                    events.add(method.getName() + DtvLauncher.show(args == null ? new Object[0] : args));
                    // Returning null suits void callback methods. A method with a primitive return
                    // type would get a NullPointerException from the proxy instead.
                    return null;
                }));
    }

    private String nextEvent() throws InterruptedException {
        // After five seconds without an event this returns null, so the test fails on the
        // comparison instead of hanging.
        return mEvents.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void startsAndConnects() throws Exception {
        assertNotNull(mDtv);
        assertNotNull(mDtv.getScanControl());
        assertFalse(mDtv.isTunnelingModeEnabled());
    }

    @Test
    public void connectsAgainWhileConnected() throws Exception {
        DTVServiceLocator locator = new DTVServiceLocator();
        IDTVManager[] dtv = new IDTVManager[2];
        // connectBlocking waits for work done on the main looper, so it runs on its own thread
        // while the test thread idles the looper.
        Thread client = new Thread(() -> {
            dtv[0] = locator.connectBlocking(RuntimeEnvironment.getApplication(), 30000);
            // The second call is made while already connected, with a shorter two-second wait.
            dtv[1] = locator.connectBlocking(RuntimeEnvironment.getApplication(), 2000);
        });
        client.start();
        while (client.isAlive()) {
            // The looper is idled every 50 ms until both connects return.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(dtv[0]);
        assertEquals(dtv[0], dtv[1]);
    }

    @Test
    public void picksTheBoxDecoder() {
        // A non-encoder AVC capability at 1920x1080 with a flexible YUV colour format makes the
        // registered codec a match.
        MediaCodecInfo.CodecCapabilities caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder
                .newBuilder().setMediaFormat(MediaFormat.createVideoFormat(
                        MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080)).setIsEncoder(false)
                .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                .build();
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("box.avc.decoder").setCapabilities(caps).build());
        assertEquals("box.avc.decoder",
                DTVManager.getDecoderName(MediaFormat.MIMETYPE_VIDEO_AVC, false, false));
        // An unmatched MIME type yields the string "not-found", not null.
        assertEquals("not-found", DTVManager.getDecoderName("video/x-none", false, false));
    }

    @Test
    public void scanReportsItsEnd() throws Exception {
        IScanControl scan = mDtv.getScanControl();
        scan.registerCallback(recorder(IScanCallback.class));
        assertEquals(A4TVStatus.SUCCESS, scan.autoScan(0));
        // The box: trigger status, which no callback reports, then install complete
        ShadowCallbacksJNI.receiver(ScanCallbackNative.class).run(12, 0, 0, 0, 0, "", 474000);
        ShadowCallbacksJNI.receiver(ScanCallbackNative.class).run(2, 100, 0, 0, 0, "", 474000);
        // Only the install-complete event reaches the callback, which receives -1.
        assertEquals("scanFinished[-1]", nextEvent());
        // Each event reaches the callback on a thread of its own, so a stray one may come late.
        assertNull(mEvents.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void describesAService() throws Exception {
        assertEquals("News", mDtv.getServiceControl().getServiceDescriptor(0, 0).getName());
    }

    @Test
    public void zapReportsTheChannelChange() throws Exception {
        IServiceControl service = mDtv.getServiceControl();
        service.registerCallback(recorder(IServiceCallback.class));
        assertEquals(A4TVStatus.SUCCESS, service.startService(0, 0, 1));
        // The box: channel change status, route 0, success
        ShadowCallbacksJNI.receiver(ServiceCallbackNative.class).run(0, 0, 1, 0, 0, "", 0);
        assertEquals("channelChangeStatus[0, true, OK]", nextEvent());
    }

    @Test
    public void buildsTheTerrestrialRoutes() throws Exception {
        // A box with one tuner, disc, decoder and output
        for (String part : new String[] {"Frontend", "MassStorage", "Decoder", "InputOutput"}) {
            // Builds the answer keys such as "MAL_ROUTE_GetFrontendNumber", each with a count of
            // one.
            ShadowMalJNI.answers.put("MAL_ROUTE_Get" + part + "Number", 1L);
        }
        // A second service is started after the counts are set, because mDtv was started before
        // them.
        IDTVManager dtv = DtvLauncher.start(RuntimeEnvironment.getApplication());
        assertNotNull(dtv.getBroadcastRouteControl().getTerRoute());
    }

    @Test
    public void oneDecoderGivesNoPipPlayback() throws Exception {
        // A box with two discs and one decoder
        for (String part : new String[] {"Frontend", "Decoder", "InputOutput"}) {
            ShadowMalJNI.answers.put("MAL_ROUTE_Get" + part + "Number", 1L);
        }
        ShadowMalJNI.answers.put("MAL_ROUTE_GetMassStorageNumber", 2L);
        IDTVManager dtv = DtvLauncher.start(RuntimeEnvironment.getApplication());
        assertNotNull(dtv.getBroadcastRouteControl().getPlaybackMainRoute());
        // With only one decoder, no picture-in-picture playback route is built, so it is null.
        assertNull(dtv.getBroadcastRouteControl().getPlaybackPipRoute());
    }

    @Test
    public void acquisitionReportsPresentEvent() throws Exception {
        IEpgControl epg = mDtv.getEpgControl();
        // The returned list id is the one both callback registration and acquisition are keyed by.
        int filter = epg.createEventList();
        epg.registerCallback(recorder(IEpgCallback.class), filter);
        assertEquals(A4TVStatus.SUCCESS, epg.startAcquisition(filter));
        // The box: present event of service 3 changed, starting at 1000 s
        ShadowCallbacksJNI.receiver(EpgCallbackNative.class).run(0, 3, 1000, 0, 0, "News", 1);
        // The service 3 and start time 1000 are the second and third run arguments, passed on in
        // that order.
        assertEquals("pfEventChanged[3, 1000]", nextEvent());
    }

    @Test
    public void playsOnDemand() throws Exception {
        IOnDemandControl onDemand = mDtv.getOnDemandControl();
        // A system proxy of host and port, with no list of hosts that bypass it
        System.setProperty("http.proxyHost", "proxy.lan");
        System.setProperty("http.proxyPort", "3128");
        try {
            assertEquals(A4TVStatus.SUCCESS, onDemand.play(0, "http://localhost/live.mpd"));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // The proxy host and port read from the system properties were passed to the native during
        // play.
        assertTrue(ShadowMalJNI.calls.contains("MAL_ONDEMAND_ProxyInfo proxy.lan 3128 [] 1"));
        assertEquals(A4TVStatus.SUCCESS, onDemand.seek(0, 10.5));
        // The seekable range comes back as an array of two values.
        assertEquals(2, onDemand.getSeekableRange(0).length);
        assertEquals(A4TVStatus.SUCCESS, onDemand.stop(0));
    }

    @Test
    public void onDemandErrorKeepsItsDetails() throws Exception {
        mDtv.getOnDemandControl().registerCallback(recorder(IOnDemandCallback.class));
        // The box: on-demand error 5, with what failed
        ShadowCallbacksJNI.receiver(ServiceCallbackNative.class)
                .run(9, 5, 0, 0, 0, "manifest not found", 0);
        // The kind 9, the error 5 and the text arrive in that order.
        assertEquals("onDemandCallback[9, 5, manifest not found]", nextEvent());
    }

    @Test
    public void recordingHandsBackItsHandle() throws Exception {
        mDtv.getPvrControl().registerCallback(recorder(IPvrCallback.class));
        assertEquals(A4TVStatus.SUCCESS,
                mDtv.getPvrControl().createOnTouchRecord(0, new OnTouchCreateParams()));
        // The record handle is not a return value: the call returns a status, and the handle comes
        // back through eventRecordHandle.
        assertTrue(nextEvent().startsWith("eventRecordHandle"));
    }

    @Test
    public void reminderFires() throws Exception {
        mDtv.getReminderControl().registerCallback(recorder(IReminderCallback.class));
        // The box: reminder 1 for service 2 triggers, starting 2026-12-24 20:30:05
        ShadowCallbacksJNI.receiver(ReminderCallbackNative.class)
                .run(0, 1, 2, 3, 0, "2026|12|24|20|30|5|News", 0);
        assertTrue(nextEvent().startsWith("eventReminderTrigger"));
    }

    @Test
    public void drmKeyRequestReachesTheHandler() throws Exception {
        mDtv.getDrmControl().registerHandlerCallback(recorder(IDrmHandlerCallback.class));
        // The box: key request, hex encoded, for a licence server
        ShadowCallbacksJNI.receiver(DrmHandlerCallbackNative.class)
                .processKeyRequest("1FA0", "http://localhost/licence");
        String event = nextEvent();
        // The event is the assertion message, so a failure shows what actually arrived.
        assertTrue(event, event.startsWith("processKeyRequest")
                && event.endsWith("http://localhost/licence]"));
    }

    @Test
    public void subtitleTrackCountReachesTheClient() throws Exception {
        mDtv.getSubtitleControl().registerCallback(recorder(ISubtitleCallback.class));
        // The box: closed caption update, two tracks
        ShadowCallbacksJNI.receiver(SubtitleCallbackNative.class).run(1, 2, 0, 0, 0, "", 0);
        assertEquals("updateTrackCount[CC, 2]", nextEvent());
    }

    @Test
    public void showsWebvttSubtitles() throws Exception {
        Semaphore posted = new Semaphore(0);
        // lockCanvas hands out a canvas on a 1920x1080 bitmap and each post releases a permit, so
        // the test can count frames without a display.
        Surface surface = new Surface(new SurfaceTexture(0)) {
            @Override
            public Canvas lockCanvas(Rect dirty) {
                return new Canvas(Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888));
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                posted.release();
            }
        };
        // The surface is given to graphics layer 1, which is where the subtitle text is drawn.
        assertEquals(A4TVStatus.SUCCESS, mDtv.getDisplayControl().setVideoLayerSurface(
                DisplayControl.kMAL_DISP_LAYER_GFX_ID_1, new SurfaceBundle(surface)));
        ISubtitleControl subtitles = mDtv.getSubtitleControl();
        subtitles.registerCallback(recorder(ISubtitleCallback.class));
        subtitles.setCurrentSubtitleTrack(0, 1, SubtitleType.DVB);
        // The track change may draw on its own, so after a short wait drainPermits discards those
        // posts. Only posts caused by the cue are then counted.
        Thread.sleep(500);
        posted.drainPermits();
        // The box: the stream starts at pts 0, audio plays at 1 s, a cue shows from 0 to 5 s
        ShadowCallbacksJNI.receiver(StreamStartTimeCallbackNative.class)
                .run(6, 0, 0, 0, 0, BigInteger.ZERO);
        ShadowCallbacksJNI.receiver(AudioPtsCallbackNative.class)
                .run(7, 0, 0, 0, 0, BigInteger.valueOf(1000000));
        ShadowCallbacksJNI.receiver(TextSubtitleCallbackNative.class)
                .run(3, 0, 0, 0, 0, "WEBVTT\n\n00:00.000 --> 00:05.000\nHello\n", 0);
        // The screen is cleared, then the cue is drawn.
        assertTrue(posted.tryAcquire(2, 5, TimeUnit.SECONDS));
    }

    @Test
    public void parentalEventReachesTheClient() throws Exception {
        mDtv.getParentalControlDvb().registerCallback(recorder(IParentalCallbackDvb.class));
        // The box: channel event, pin done and correct, channel 7 blocked
        ShadowCallbacksJNI.receiver(ParentalCallbackNative.class).run(0, 1, 1, 0, 1, "7", 0);
        // All six values reach the client in the order run received them, with the text "7" last.
        assertEquals("parentalEvent[0, 1, 1, 0, 1, 7]", nextEvent());
    }

    @Test
    public void diagnosticsReachTheClient() throws Exception {
        mDtv.getDiagnosticsControl().registerCallback(recorder(IDiagnosticsCallback.class));
        // The box: throughput sample of 65536 bytes in 250 ms at 2 Mbit/s
        ShadowCallbacksJNI.receiver(DiagnosticsCallbackNative.class)
                .run(4, 65536, 2000000, 0, 0, "", 0, 250L);
        // The order changes on the way: run takes bytes, bitrate and then 250 ms last, while the
        // callback receives bytes, time and bitrate.
        assertEquals("throughputSample[65536, 250, 2000000]", nextEvent());
    }

    @Test
    public void checksTheParentalPin() throws Exception {
        assertEquals(A4TVStatus.SUCCESS, mDtv.getParentalControlDvb().setPinCode(1234));
        // The PIN just set is accepted and any other is refused.
        assertTrue(mDtv.getParentalControlDvb().checkPinCode(1234));
        assertFalse(mDtv.getParentalControlDvb().checkPinCode(4321));
    }

    @Test
    public void reportsInternalStorage() throws Exception {
        assertNotNull(mDtv.getMountControl().getInternalStorage());
    }
}
