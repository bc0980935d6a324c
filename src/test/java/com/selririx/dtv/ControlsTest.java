/*
 * Tests DTV control classes in one process with native code replaced. ShadowMalJNI records each
 * native call, with some arguments, as a string in calls and returns canned numbers from answers
 * keyed by native name. ShadowCallbacksJNI.receiver returns an object of a native callback class,
 * through which a test plays the box's side of an event. Several tests round-trip parcelables
 * through a Parcel, and one sends calls through a Binder as another process would. reset runs
 * before each test so answers and calls from one test can't change another.
 */
package com.selririx.dtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.selririx.dtv.audio.AudioTrack;
import com.selririx.dtv.drm.DrmControl;
import com.selririx.dtv.drm.IDrmCallback;
import com.selririx.dtv.epg.EpgComponentType;
import com.selririx.dtv.epg.EpgControl;
import com.selririx.dtv.epg.EpgEvent;
import com.selririx.dtv.epg.EpgEventGenre;
import com.selririx.dtv.epg.EpgGenreFilter;
import com.selririx.dtv.mount.StorageDevice;
import com.selririx.dtv.mount.StorageType;
import com.selririx.dtv.parental.dvb.ParentalControlDvb;
import com.selririx.dtv.parental.dvb.ParentalLockAge;
import com.selririx.dtv.picture.PictureControl;
import com.selririx.dtv.picture.PictureNoiseReductionMode;
import com.selririx.dtv.reminder.ReminderControl;
import com.selririx.dtv.reminder.ReminderEventTriggerTest;
import com.selririx.dtv.reminder.ReminderSmartParam;
import com.selririx.dtv.route.broadcast.BroadcastRouteControl;
import com.selririx.dtv.route.broadcast.RouteInstallSettings;
import com.selririx.dtv.route.common.CommonRouteControl;
import com.selririx.dtv.scan.BandType;
import com.selririx.dtv.scan.FecType;
import com.selririx.dtv.scan.IScanControl;
import com.selririx.dtv.scan.ScanControl;
import com.selririx.dtv.sound.SoundControl;
import com.selririx.dtv.subtitle.SubtitleControl;
import com.selririx.dtv.types.AudioChannelConfiguration;
import com.selririx.dtv.types.AudioDigitalType;
import com.selririx.dtv.types.AudioTrackType;
import com.selririx.dtv.types.TimeDate;
import com.selririx.dtv.types.TimerRepeatMode;
import com.selririx.jni.DrmCallbackNative;
import com.selririx.jni.MAL_DRM_RenderingObligation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.EnumSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Each control asks the box with the native that matches its call and hands on the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMalJNI.class, ShadowCallbacksJNI.class})
public class ControlsTest {

    @Before
    public void reset() {
        ShadowMalJNI.reset();
    }

    /** A binder of another process: calls reach the stub only through parcels. */
    private static IBinder remote(IBinder stub) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                    throws RemoteException {
                // The anonymous Binder never calls attachInterface, so queryLocalInterface returns
                // null and asInterface builds a proxy. Every call is therefore marshalled into a
                // Parcel and unmarshalled by the stub.
                return stub.transact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void bindersCarryCallsBetweenProcesses() throws Exception {
        IScanControl scan = IScanControl.Stub.asInterface(remote(new ScanControl()));
        // Both the enum argument and the returned status cross the parcel boundary.
        assertEquals(A4TVStatus.SUCCESS, scan.setFecType(FecType.AUTO));
        // getTunerSettings(0) returns a parcelable, so its band type must survive writing and
        // reading back.
        assertEquals(BandType.BANDTYPE_KU, scan.getTunerSettings(0).getBandType());
    }

    /** Writes a value as a binder call does and reads it back in the other process. */
    private static <T> T reread(Parcelable value, Parcelable.Creator<T> creator) {
        // The parcel comes from ReminderEventTriggerTest.written and is read by the class's
        // CREATOR. A field that writeToParcel and the creator don't both handle comes back with
        // another value.
        return creator.createFromParcel(ReminderEventTriggerTest.written(value, 0));
    }

    @Test
    public void audioTrackStaysSelected() {
        assertTrue(reread(new AudioTrack(1, "a", "eng", AudioTrackType.AUDIO,
                AudioDigitalType.UNKNOWN, AudioChannelConfiguration.STEREO, 0, "a", 1),
                AudioTrack.CREATOR).isSelected());
    }

    @Test
    public void storageDeviceKeepsItsUniqueId() {
        // The string arguments all differ, so a round trip that swaps or drops fields fails the
        // unique id check.
        StorageDevice device = new StorageDevice("/mnt/usb", "vfat", "ABC", "Stick", "0042",
                StorageType.USB_FLASH_DEVICE, "label", "1234-ABCD", 0, 0);
        assertEquals("1234-ABCD", reread(device, StorageDevice.CREATOR).getUniqueId());
    }

    @Test
    public void installSettingsOfNoSingleFrontendPass() {
        // A frontend type of null stays null after the round trip rather than turning into a
        // default.
        assertNull(reread(new RouteInstallSettings(0), RouteInstallSettings.CREATOR)
                .getFrontendType());
        // The same settings are refused by configureInstallRoute with BAD_ARG.
        assertEquals(A4TVStatus.BAD_ARG,
                new BroadcastRouteControl().configureInstallRoute(0, new RouteInstallSettings(0)));
    }

    @Test
    public void smartReminderHandsOnItsLastModifiedTime() {
        new ReminderControl().createSmart(new ReminderSmartParam("News", "", 4, 7, new TimeDate(),
                null, 0, TimerRepeatMode.ONCE, 0, 0, new TimeDate(), "", "", 0));
        // Only the setter's name is checked; its argument is not part of the recorded string.
        assertTrue(ShadowMalJNI.calls.contains(
                "MAL_REMINDER_SmartCreateParams_lastModifiedTime_set"));
    }

    @Test
    public void isdbEventKeepsItsSubAudioLanguage() {
        // The two language strings differ, so a round trip that swaps or drops one fails the
        // check.
        EpgEvent event = new EpgEvent(null, null, "", "News", 0, 0, 0, 0, "jpn", 1, false, 0,
                new EpgComponentType[0], "", "eng", 0);
        assertEquals("eng", reread(event, EpgEvent.CREATOR).getSubAudioLanguage());
    }

    @Test
    public void soundCountsEqualizerBands() {
        ShadowMalJNI.answers.put("MAL_SOUND_GetNumberOfEqualizerBands", 5L);
        // The canned 5 from the native is returned as the band count.
        assertEquals(5, new SoundControl().getNumberOfEqualizerBands(0));
    }

    @Test
    public void pictureReadsGammaAndSetsNoiseReduction() {
        ShadowMalJNI.answers.put("MAL_PICTURE_GetGamma", 22L);
        PictureControl picture = new PictureControl();
        assertEquals(22, picture.getGamma(0));
        assertEquals(A4TVStatus.SUCCESS,
                picture.setNoiseReductionMode(0, PictureNoiseReductionMode.HIGH));
        // HIGH is passed to the native as 3, and the shadow records it after the name.
        assertTrue(ShadowMalJNI.calls.contains("MAL_PICTURE_SetNoiseReductionMode 3"));
    }

    @Test
    public void routeCountsInputsAndOutputs() {
        ShadowMalJNI.answers.put("MAL_ROUTE_GetInputOutputNumber", 4L);
        // The input/output count is the canned native answer, 4.
        assertEquals(4, new CommonRouteControl().getInputOutputNumber());
    }

    @Test
    public void parentalRatesTheAskedProgram() {
        assertEquals(ParentalLockAge.LOCK_2, new ParentalControlDvb().getCurrentProgramParental(2));
    }

    @Test
    public void subtitleMapsTheThreeQuarterOpacityPreset() {
        // The system caption settings' 75% preset is alpha 0xBF.
        new SubtitleControl().setDefaultSubtitleProperties(0, 0, 0xBF, 0, 0xBF, 0, 0, 1.0);
        // Both 0xBF alpha arguments reach the native as 1, not as the raw alpha value.
        assertTrue(ShadowMalJNI.calls.contains("MAL_SC_SetDefaultSubtitleProperties 1 1"));
    }

    @Test
    public void drmHandsOnRenderingObligation() throws Exception {
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        DrmControl drm = new DrmControl();
        // The recorder proxy from DtvServiceTest queues each callback call as a string that starts
        // with the method name.
        drm.registerCallback(DtvServiceTest.recorder(IDrmCallback.class, events));
        ShadowCallbacksJNI.receiver(DrmCallbackNative.class)
                .onRenderingObligationAcquired(7, new MAL_DRM_RenderingObligation());
        // poll waits up to five seconds, so the event may arrive from another thread.
        assertTrue(events.poll(5, TimeUnit.SECONDS).startsWith("onRenderingObligationAcquired"));
    }

    @Test
    public void epgFiltersByGenre() {
        EpgGenreFilter filter = new EpgGenreFilter();
        filter.setGenre(EnumSet.of(EpgEventGenre.SPORTS));
        // setFilter accepts a filter with one genre set.
        assertEquals(A4TVStatus.SUCCESS, new EpgControl().setFilter(0, filter));
        // Read back through its own class, as the framework does for a parcelable named by class
        assertEquals(EnumSet.of(EpgEventGenre.SPORTS),
                reread(filter, EpgGenreFilter.CREATOR).getGenre());
    }
}
