/*
 * Builds one instance of each control it exposes when constructed and hands them out through the
 * IDTVManager getters, so every caller shares the same control objects. The HDMI control is the
 * exception: its getter returns null. It starts and stops the native MAL layer through
 * initializeNative and terminateNative, which rely on the user-data path the constructor computes.
 * Static helpers use the context stored by the most recent constructor to pick MediaCodec decoder
 * names, decide audio passthrough from global settings and the HDMI audio plug broadcast, and
 * report decoder size limits. getDecoderName records whether the chosen video decoder is tunneled
 * in static state that isTunnelingSupported and isTunnelingModeEnabled read back, while
 * setTunnelingMode only sets the flag that permits tunneling on the next selection.
 */
package com.selririx.dtv.dtvmanager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaRouter;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Range;
import android.view.Display;

import com.selririx.dtv.IDTVManager;
import com.selririx.dtv.audio.AudioControl;
import com.selririx.dtv.audio.IAudioControl;
import com.selririx.dtv.bml.BmlControl;
import com.selririx.dtv.bml.IBmlControl;
import com.selririx.dtv.ci.CIControl;
import com.selririx.dtv.ci.ICIControl;
import com.selririx.dtv.comediaroutemanager.ComediaRouteManagerControl;
import com.selririx.dtv.comediaroutemanager.IComediaRouteManagerControl;
import com.selririx.dtv.diagnostics.DiagnosticsControl;
import com.selririx.dtv.diagnostics.IDiagnosticsControl;
import com.selririx.dtv.display.DisplayControl;
import com.selririx.dtv.display.IDisplayControl;
import com.selririx.dtv.drm.DrmControl;
import com.selririx.dtv.drm.IDrmControl;
import com.selririx.dtv.emm.EmmControl;
import com.selririx.dtv.emm.IEmmControl;
import com.selririx.dtv.epg.EpgControl;
import com.selririx.dtv.epg.IEpgControl;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.hbbtv.HbbTvControl;
import com.selririx.dtv.hbbtv.IHbbTvControl;
import com.selririx.dtv.hdmi.IHdmiControl;
import com.selririx.dtv.hdmicec.HdmiCecControl;
import com.selririx.dtv.hdmicec.IHdmiCecControl;
import com.selririx.dtv.io.IInputOutputControl;
import com.selririx.dtv.io.InputOutputControl;
import com.selririx.dtv.mheg.IMhegControl;
import com.selririx.dtv.mheg.MhegControl;
import com.selririx.dtv.mount.IMountControl;
import com.selririx.dtv.mount.MountControl;
import com.selririx.dtv.ondemand.IOnDemandControl;
import com.selririx.dtv.ondemand.OnDemandControl;
import com.selririx.dtv.parental.dvb.IParentalControlDvb;
import com.selririx.dtv.parental.dvb.ParentalControlDvb;
import com.selririx.dtv.picture.IPictureControl;
import com.selririx.dtv.picture.PictureControl;
import com.selririx.dtv.pvr.IPvrControl;
import com.selririx.dtv.pvr.PvrControl;
import com.selririx.dtv.qos.IQoSControl;
import com.selririx.dtv.qos.QoSControl;
import com.selririx.dtv.reminder.IReminderControl;
import com.selririx.dtv.reminder.ReminderControl;
import com.selririx.dtv.route.broadcast.BroadcastRouteControl;
import com.selririx.dtv.route.broadcast.IBroadcastRouteControl;
import com.selririx.dtv.route.common.CommonRouteControl;
import com.selririx.dtv.route.common.ICommonRouteControl;
import com.selririx.dtv.scan.IScanControl;
import com.selririx.dtv.scan.ScanControl;
import com.selririx.dtv.service.IServiceControl;
import com.selririx.dtv.service.ServiceControl;
import com.selririx.dtv.servicemode.IServiceMode;
import com.selririx.dtv.servicemode.ServiceMode;
import com.selririx.dtv.setup.ISetupControl;
import com.selririx.dtv.setup.SetupControl;
import com.selririx.dtv.signal.ISignalControl;
import com.selririx.dtv.signal.SignalControl;
import com.selririx.dtv.sound.ISoundControl;
import com.selririx.dtv.sound.SoundControl;
import com.selririx.dtv.streamcomponent.IStreamComponentControl;
import com.selririx.dtv.streamcomponent.StreamComponentControl;
import com.selririx.dtv.subtitle.ISubtitleControl;
import com.selririx.dtv.subtitle.SubtitleControl;
import com.selririx.dtv.swupdate.ISoftwareUpdateControl;
import com.selririx.dtv.swupdate.SoftwareUpdateControl;
import com.selririx.dtv.systemmanager.ISystemManagerControl;
import com.selririx.dtv.systemmanager.SystemManagerControl;
import com.selririx.dtv.table.ITableControl;
import com.selririx.dtv.table.TableControl;
import com.selririx.dtv.teletext.ITeletextControl;
import com.selririx.dtv.teletext.TeletextControl;
import com.selririx.dtv.usagehistorylogger.IUsageHistoryLoggerControl;
import com.selririx.dtv.usagehistorylogger.UsageHistoryLoggerControl;
import com.selririx.dtv.video.IVideoControl;
import com.selririx.dtv.video.VideoControl;
import com.selririx.jni.MAL_ErrorCode;
import com.selririx.jni.mal;

import java.util.ArrayList;

/**
 * Implementation of DTVManager service <br>
 */

/**
 * DTVManager is a service that is responsible for glueing all other service
 * classes together.
 */
public class DTVManager extends IDTVManager.Stub {
    /**
     * Load native player library
     */
    static {
        // Runs once when the class is first loaded, before any instance exists, so the library is
        // present when initializeNative calls the native decoderListJniSetup.
        System.loadLibrary("iwediaplayer");
    }

    /**
     * Android TAG
     */
    private static final String TAG = DTVManager.class.getSimpleName();
    /**
     * Static so that the static decoder and passthrough helpers below can log without an instance.
     */
    protected static final Logger mLog = Logger.create(TAG);
    /**
     * Indicate if tunneling is used by the selected decoder.
     */
    static private boolean isTunnelingEnabled = false;
    /**
     * Audio service
     */
    private IAudioControl mAudioControl;
    /**
     * Video service instance
     */
    private IVideoControl mVideoControl;
    /**
     * Subtitle service
     */
    private ISubtitleControl mSubtitleControl;
    /**
     * EPG service
     */
    private IEpgControl mEpgControl;
    /**
     * Pvr service
     */
    private IPvrControl mPvrControl;
    /**
     * Setup service
     */
    private ISetupControl mSetupControl = new SetupControl();
    /**
     * service service
     */
    private IServiceControl mServiceControl = new ServiceControl();
    /**
     * Scan Control
     */
    private IScanControl mScanControl = new ScanControl();
    /**
     * Reminder Control
     */
    private IReminderControl mReminderControl;
    /**
     * Teletext Control
     */
    private ITeletextControl mTeletextControl;
    /**
     * MHEG service
     */
    private IMhegControl mMhegControl;
    /**
     * IParentalControlDvb service
     */
    private IParentalControlDvb mParentalControlDvb;
    /**
     * CI service
     */
    private ICIControl mCiControl;
    /**
     * HBBTV control
     */
    private IHbbTvControl mHbbTvControl;
    /**
     * Sound service
     */
    private ISoundControl mSoundControl;
    /**
     * Software Update Service
     */
    private ISoftwareUpdateControl mSoftwareUpdateControl;
    /**
     * IO service
     */
    private IInputOutputControl mIoControl;
    /**
     * Picture Control
     */
    private IPictureControl mPictureControl;
    /**
     * Broadcast Route Manager
     */
    private IBroadcastRouteControl mBroadcastRouteControl;
    /**
     * Common Route Manager
     */
    private ICommonRouteControl mCommonRouteControl;
    /**
     * StreamComponent service
     */
    private IStreamComponentControl mStreamComponentControl;
    /**
     * CEC service
     */
    private IHdmiCecControl mHdmiCecContol;
    /**
     * Service mode
     */
    private IServiceMode mServiceMode;
    /**
     * Display Control
     */
    private IDisplayControl mDisplayControl;
    /**
     * System Manager
     */
    private ISystemManagerControl mSystemManagerControl;
    /**
     * Android context
     */
    private static Context mContext;
    /**
     * Mount Manager
     */
    private IMountControl mMountControl;
    /**
     * QoS service instance
     */
    private IQoSControl mQoSControl;
    /**
     * Signal control service instance
     */
    private ISignalControl mSignalControl;
    /**
     * Table control instance
     */
    private ITableControl mTableControl;
    /**
     * DRM control
     */
    private IDrmControl mDrmControl;
    /**
     * On Demand control
     */
    private IOnDemandControl mOnDemandControl;
    /**
     * Comedia route manager instance
     */
    private IComediaRouteManagerControl mComediaRouteManagerControl;
    /**
     * BML Control
     */
    private IBmlControl mBmlControl;

    /**
     * Emm control instance
     */
    private IEmmControl mEmmControl;
    /**
     * Native Method - Method responsible for redirection of stderr
     */
    public native void redirectStderr();

    /**
     * Native Method - Method responsible for decoder list creation
     */
    public native void decoderListJniSetup();

    private IUsageHistoryLoggerControl mUsageHistoryLoggerControl;
    /**
     * Diagnostics control
     */
    private IDiagnosticsControl mDiagnosticsControl;

    /**
     * Set only by setTunnelingMode. While it is false, getDecoderName discards any tunnel
     * capability it finds, so no tunnel decoder is chosen on that path.
     */
    private static boolean forceTunneling = false;

    /**
     * DTVManager constructor.
     */
    public DTVManager(Context context) {
        // Each control is created once here and kept for the object's life, and the getters return
        // these same references on every call. mSetupControl, mServiceControl and mScanControl
        // come from their field initializers instead, which run before this body.
        mAudioControl = new AudioControl(context);
        mVideoControl = new VideoControl();
        mSubtitleControl = new SubtitleControl();
        mEpgControl = new EpgControl();
        mPvrControl = new PvrControl();
        mReminderControl = new ReminderControl();
        mTeletextControl = new TeletextControl();
        mMhegControl = new MhegControl();
        mCiControl = new CIControl();
        mHbbTvControl = new HbbTvControl();
        mParentalControlDvb = new ParentalControlDvb();
        mSoundControl = new SoundControl();
        mSoftwareUpdateControl = new SoftwareUpdateControl();
        mIoControl = new InputOutputControl();
        mPictureControl = new PictureControl();
        mBroadcastRouteControl = new BroadcastRouteControl();
        mCommonRouteControl = new CommonRouteControl();
        mStreamComponentControl = new StreamComponentControl();
        mServiceMode = new ServiceMode();
        mDisplayControl = new DisplayControl();
        mHdmiCecContol = new HdmiCecControl();
        mSystemManagerControl = new SystemManagerControl();
        mMountControl = new MountControl();
        mQoSControl = new QoSControl();
        mSignalControl = new SignalControl();
        mTableControl = new TableControl();
        mDrmControl = new DrmControl();
        mOnDemandControl = new OnDemandControl();
        mComediaRouteManagerControl = new ComediaRouteManagerControl();
        mBmlControl = new BmlControl();
        mEmmControl = new EmmControl();
        mUsageHistoryLoggerControl = new UsageHistoryLoggerControl();
        mDiagnosticsControl = new DiagnosticsControl();
        // Assigns the static field, so all static helpers use the context of the most recently
        // constructed DTVManager. It must come before getSupportedHdrType and the package-name
        // lookup below, because both dereference mContext.
        this.mContext = context;

        // Display.getHdrCapabilities exists only from API 24 (N), hence the guard. The call only
        // logs what the first display reports and stores nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            getSupportedHdrType();
        }

        // Builds the user-data path from the app's package. For example, package "com.example.tv"
        // gives "/data/data/com.example.tv/comedia_data", which initializeNative later passes to
        // mal.MAL_setUserdataPath.
        if(usePackageName)
        {
            javaPackageName = mContext.getPackageName();
            javaPackageName = "/data/data/" + javaPackageName + "/comedia_data";
            mLog.d("Setting package name: " + javaPackageName);
        }
        else
        {
            mLog.d("Using default package name");
            // In this branch the placeholder text is passed to MAL_setUserdataPath unchanged.
            javaPackageName = "do_not_use";
        }
    }

    /**
     * Get ServiceControl. Use this method to get ServiceControl
     *
     * @return - IServiceControl - ServiceControl
     */
    @Override
    public IServiceControl getServiceControl() {
        // Created by its field initializer rather than in the constructor, but shared by every
        // caller in the same way.
        return mServiceControl;
    }

    /**
     * Get AudioControl. Use this method to get AudioControl
     *
     * @return - IAudioControl - AudioControl
     */
    @Override
    public IAudioControl getAudioControl() {
        return mAudioControl;
    }

    /**
     * Get VideoControl. Use this method to get VideoControl
     *
     * @return - IVideoControl - VideoControl
     */
    @Override
    public IVideoControl getVideoControl() {
        return mVideoControl;
    }

    /**
     * Get SubtitleControl. Use this method to get SubtitleControl
     *
     * @return - ISubtitleControl - SubtitleControl
     */
    @Override
    public ISubtitleControl getSubtitleControl() {
        return mSubtitleControl;
    }

    /**
     * Get EpgControl. Use this method to get EpgControl
     *
     * @return - IEpgControl - EpgControl
     */
    @Override
    public IEpgControl getEpgControl() {
        return mEpgControl;
    }

    /**
     * Get PvrControl. Use this method to get PvrControl
     *
     * @return - IPvrControl - PvrControl
     */
    @Override
    public IPvrControl getPvrControl() {
        return mPvrControl;
    }

    /**
     * Get SetupControl. Use this method to get SetupControl
     *
     * @return - ISetupControl - SetupControl
     */
    @Override
    public ISetupControl getSetupControl() {
        return mSetupControl;
    }

    /**
     * Get ReminderControl. Use this method to get ReminderControl
     *
     * @return - ReminderControl - ReminderControl
     */
    @Override
    public IReminderControl getReminderControl() {
        return mReminderControl;
    }

    /**
     * Get TeletextControl. Use this method to get TeletextControl
     *
     * @return - ITeletextControl - TeletextControl
     */
    @Override
    public ITeletextControl getTeletextControl() {
        return mTeletextControl;
    }

    /**
     * Get MhegControl. Use this method to get MhegControl
     *
     * @return - IMhegControl - MhegControl
     */
    @Override
    public IMhegControl getMhegControl() {
        return mMhegControl;
    }

    /**
     * Get CIControl. Use this method to get CIControl
     *
     * @return - ICIControl - CIControl
     */
    @Override
    public ICIControl getCIControl() {
        return mCiControl;
    }

    /**
     * Get service mode
     *
     * @return - Current IServiceMode
     */
    public IServiceMode getServiceMode() {
        return mServiceMode;
    }

    /**
     * Get DisplayControl
     *
     * @return - Current IDisplayControl
     */
    @Override
    public IDisplayControl getDisplayControl() {
        return mDisplayControl;
    }

    /**
     * Get Hbbtv Control. Use this method to get HbbtvControl
     *
     * @return - IHbbtvControl - HbbtvControl
     */
    @Override
    public IHbbTvControl getHbbTvControl() {
        return mHbbTvControl;
    }

    /**
     * Get ScanControl
     *
     * @return - IScanControl - IScanControl
     */
    @Override
    public IScanControl getScanControl() {
        return mScanControl;
    }

    /**
     * Get ParentalControlDvbControl. Use this method to get
     * ParentalControlDvbControl
     *
     * @return - IParentalControlDvbControl - ParentalControlDvbControl
     */
    @Override
    public IParentalControlDvb getParentalControlDvb() {
        return mParentalControlDvb;
    }

    @Override
    public ISoundControl getSoundControl() {
        return mSoundControl;
    }

    /**
     * Get SoftwareUpdate Service.
     *
     * @return - ISWUpdate - SoftwareUpdate
     */
    @Override
    public ISoftwareUpdateControl getSoftwareUpdateControl() {
        return mSoftwareUpdateControl;
    }

    /**
     * Get Input Output Service.
     *
     * @return - IInputOutputControl - Io
     */
    @Override
    public IInputOutputControl getInputOutputControl() {
        return mIoControl;
    }

    /**
     * Get PictureControl
     *
     * @return - IPictureControl instance
     */
    @Override
    public IPictureControl getPictureControl() {
        return mPictureControl;
    }

    /**
     * Get BroadcastRouteControl.
     *
     * @return - IBroadcastRouteControl
     */
    @Override
    public IBroadcastRouteControl getBroadcastRouteControl() {
        return mBroadcastRouteControl;
    }

    /**
     * Get CommonRouteControl
     *
     * @return - ICommonRouteControl
     */
    @Override
    public ICommonRouteControl getCommonRouteControl() {
        return mCommonRouteControl;
    }


    @Override
    public IStreamComponentControl getStreamComponentControl() {
        return mStreamComponentControl;
    }

    @Override
    public IHdmiCecControl getHdmiCecControl() {
        return mHdmiCecContol;
    }

    /**
     * Get SystemMnagerControl
     *
     * @return - ISystemManagerControl
     */
    @Override
    public ISystemManagerControl getSystemManagerControl() {
        return mSystemManagerControl;
    }

    /**
     * Get QoS control.
     *
     * @return - QoS control reference.
     * @throws RemoteException
     */
    @Override
    public IQoSControl getQoSControl() throws RemoteException {
        // RemoteException is declared only to match the interface; the body just returns the field
        // and throws nothing itself.
        return mQoSControl;
    }

    /**
     * Get signal control service instance
     * @return signal control service instance
     * @throws RemoteException
     */
    @Override
    public ISignalControl getSignalControl() throws RemoteException {
        return mSignalControl;
    }

    /**
     * Get table control service instance
     * @return table control service instance
     */
    @Override
    public ITableControl getTableControl() throws RemoteException {
        return mTableControl;
    }

    /**
     * Get Mount Manager
     *
     * @return - MountControl
     */
    @Override
    public IMountControl getMountControl() {
        return mMountControl;
    }

    /**
     * Get drmControl. Use this method to get drmControl
     *
     * @return - IDrmControl - drmControl
     */
    @Override
    public IDrmControl getDrmControl() {
        return mDrmControl;
    }

    /**
     * @brief Get hdmi control
     * @return Interface for control hdmi device, currently always null
     */
    @Override
    public IHdmiControl getHdmiControl() {
        // This is the only getter here that returns null, so callers must check its result before
        // use.
        mLog.w("Not implemented");
        return null;
    }

    /**
     * Get OnDemandControl. Use this method to get OnDemandControl
     *
     * @return - IOnDemandControl - OnDemandControl
     */
    @Override
    public IOnDemandControl getOnDemandControl() {
        return mOnDemandControl;
    }

    @Override
    public IComediaRouteManagerControl getComediaRouteManagerControl() {
        return mComediaRouteManagerControl;
    }

    /**
     * Get BmlControl. Use this method to get BmlControl
     *
     * @return - IBmlControl - BmlControl
     */
    @Override
    public IBmlControl getBmlControl() {
        return mBmlControl;
    }

    /**
     * Get emm control instance
     * @return emm control instance
     */
    @Override
    public IEmmControl getEmmControl() {
        return mEmmControl;
    }

    /**
     * Get UsageHistoryLoggerControl instance
     * @return UsageHistoryLoggerControl instance
     */
    @Override
    public IUsageHistoryLoggerControl getUsageHistoryLoggerControl() {
        return mUsageHistoryLoggerControl;
    }

    /**
     * Get DiagnosticsControl instance
     * @return DiagnosticsControl instance
     */
    @Override
    public IDiagnosticsControl getDiagnosticsControl() {
        return mDiagnosticsControl;
    }

    /**
     * Method to set Tunneling Mode
     *
     * @param mode is new Tunneling Mode
     */
    @Override
    public void setTunnelingMode(boolean mode) {
        // Only records permission for tunneling. isTunnelingEnabled changes on the next
        // getDecoderName call for a video type, so isTunnelingModeEnabled can still return false
        // right after setTunnelingMode(true).
        forceTunneling = mode;
    }
    /**
     * Method to check what is Tunneling mode
     *
     * @return true if Tunneling is enabled
     */
    @Override
    public boolean isTunnelingModeEnabled() {
        // Returns the tunneling outcome of the last getDecoderName selection, not the value passed
        // to setTunnelingMode.
        return isTunnelingEnabled;
    }

    /**
     * Indicate if MAL has been initialized.
     */
    private boolean mNativeInitialized = false;

    /**
     * method for initializing native code
     * @return - true on success, false otherwise
     */
    public boolean initializeNative() {
        // Repeated calls after a successful start return true without running MAL_Init again.
        if(mNativeInitialized)
        {
            return true;
        }

        mLog.d("Initializing MAL ..");

        /*** CoMedia must know path to user_data directory BEFORE initialization */
        mal.MAL_setUserdataPath(javaPackageName);

        /** Initialization of MAL */
        MAL_ErrorCode error = mal.MAL_Init();
        // On failure the flag stays false, so a later call retries the whole sequence. The audio
        // setup and decoder-list setup below are skipped.
        if (error != MAL_ErrorCode.MAL_NO_ERROR) {
            mLog.e("MAL_Iit failed: " + error);
            return false;
        }

        ((AudioControl)mAudioControl).setup();
        // Both the AudioControl setup just above and this native decoder-list setup run only once
        // MAL_Init has succeeded. The cast above relies on the constructor having stored an
        // AudioControl in mAudioControl.
        decoderListJniSetup();

        // Set last, so an early return above leaves the object marked uninitialized.
        mNativeInitialized = true;

        return true;
    }

    /**
     * method for terminating native code
     * @return - true on success, false otherwise
     */
    public boolean terminateNative() {
        // Terminating when not initialized is a no-op that reports success.
        if(!mNativeInitialized)
        {
            return true;
        }

        mLog.d("Terminating MAL ..");
        MAL_ErrorCode error = mal.MAL_Terminate();
        // On failure the flag stays true, so the object still counts as initialized and
        // initializeNative will not run MAL_Init again.
        if (error != MAL_ErrorCode.MAL_NO_ERROR) {
            mLog.e("MAL_Terminate failed: " + error);
            return false;
        }

        mNativeInitialized = false;
        return true;
    }

    /**
     * Maps Build fields to an integer code. Each combined check needs manufacturer, model and
     * hardware to all equal fixed strings, ignoring case.
     */
    public static int getPlatform() {
        mLog.d("getPlatform()");

        boolean isTekniColorPlatform = Build.MANUFACTURER.equalsIgnoreCase("Technicolor")
                && Build.MODEL.equalsIgnoreCase("TV")
                && Build.HARDWARE.equalsIgnoreCase("uiw4020cog");

        boolean isSeiRoboticsPlatform = Build.MANUFACTURER.equalsIgnoreCase("SEI Robotics")
                && Build.MODEL.equalsIgnoreCase("WOM")
                && Build.HARDWARE.equalsIgnoreCase("amlogic");

        boolean isAmazonPlatform = Build.MANUFACTURER.equalsIgnoreCase("Amazon")
                && Build.MODEL.equalsIgnoreCase("AFTMM")
                && Build.HARDWARE.equalsIgnoreCase("mt8695");

        // Checked before the combined matches with a case-sensitive substring test on the
        // manufacturer, so a match here returns 1 regardless of model or hardware.
        if (Build.MANUFACTURER.contains("Sony")) {
            return 1;
        }

        if(isAmazonPlatform){
            return 3;
        }
        else if (isTekniColorPlatform || isSeiRoboticsPlatform) {
            return 0;
        }
        else {
            // A device that matches none of the checks gets 2.
            return 2;
        }
    }

    /**
     * Returns false until a DTVManager has been constructed, because mContext is still null then.
     */
    public static boolean isBluetoothAudioConnected() {
        if(mContext == null)
        {
            return false;
        }

        MediaRouter mr = (MediaRouter)mContext.getSystemService(Context.MEDIA_ROUTER_SERVICE);
        MediaRouter.RouteInfo ri = mr.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO);
        if (ri == null) {
            return false;
        }
        // RouteInfo.getDeviceType needs API 24, so older releases report false even when a
        // Bluetooth route is selected.
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            return false;
        }
        else {
            return (ri.getDeviceType() == MediaRouter.RouteInfo.DEVICE_TYPE_BLUETOOTH);
        }
    }

    /**
     * Chooses a codec name for mimeType in stages: audio passthrough shortcuts, a per-manufacturer
     * AAC override, decoders whose names lack "google" (filtered by tunnel support and security),
     * and finally decoders whose names contain both "google" and "decoder". Returns "not-found"
     * when nothing matches. For video types that reach the tunnel search, it also sets the static
     * isTunnelingEnabled.
     */
    public static String getDecoderName(String mimeType, boolean isSecureDecoderRequest, boolean forceNoTunnel) {
        mLog.d("getDecoderName() secure: " + isSecureDecoderRequest);
        boolean secure = true;
        // The true initial value is replaced at once by the caller's request; only the build check
        // below can still change it.
        secure = isSecureDecoderRequest;
        // On builds whose brand contains a fixed string and whose build type contains "debug", the
        // secure request is dropped and non-secure decoders are preferred.
        if(android.os.Build.BRAND.toLowerCase().contains("cogeco") && android.os.Build.TYPE.toLowerCase().contains("debug")){
            secure = false;
        }

        // Passthrough
        if((mimeType.equalsIgnoreCase("audio/ac3"))
                && (isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_ALWAYS)
                && (!isBluetoothAudioConnected())
                ) {
            // The four passthrough blocks return the raw decoder, which leaves AC3 or E-AC3 data
            // undecoded. ALWAYS returns it with no further check. AUTO also needs
            // isFormatTypePasstroughSupported, and MANUAL needs that plus the format appearing in
            // the user's enabled list. A selected Bluetooth audio route turns all of them off, and
            // each block reads the global setting again.
            mLog.d("AC3 in encoded surround ALWAYS mode");
            return "OMX.google.raw.decoder";
        }
        if((mimeType.equalsIgnoreCase("audio/ac3"))
                && (isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_AUTO)
                && (!isBluetoothAudioConnected())
                ) {
            mLog.d("AC3 in encoded surround AUTO mode");
            // If the output does not accept the encoding, control falls through to the regular
            // decoder search instead of returning. For example, in AUTO mode with HDMI unplugged,
            // only PCM 16-bit is listed, so AC3 falls through.
            if(isFormatTypePasstroughSupported("audio/ac3")) {
                return "OMX.google.raw.decoder";
            }
        }
        if((mimeType.equalsIgnoreCase("audio/eac3"))
                && (isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_ALWAYS)
                && (!isBluetoothAudioConnected())
                ) {
            mLog.d("EAC3 in encoded surround ALWAYS mode");
            return "OMX.google.raw.decoder";
        }
        if((mimeType.equalsIgnoreCase("audio/eac3"))
                && (isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_AUTO)
                && (!isBluetoothAudioConnected())
                ) {
            mLog.d("EAC3 in encoded surround AUTO mode");
            if(isFormatTypePasstroughSupported("audio/eac3")) {
                return "OMX.google.raw.decoder";
            }
        }
        if((mimeType.equalsIgnoreCase("audio/eac3"))
                && (isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_MANUAL)
                && (!isBluetoothAudioConnected())
                ) {
            mLog.d("EAC3 in encoded surround MANUAL mode");
            // Example: in MANUAL mode with an HDMI sink listing E-AC3, the raw decoder is returned
            // only if the stored enabled-formats list also contains E-AC3's encoding.
            if(isFormatTypePasstroughSupported("audio/eac3") && isPassthroughManualEnabledForMimeType("audio/eac3")) {
                return "OMX.google.raw.decoder";
            }
        }
        if((mimeType.equalsIgnoreCase("audio/ac3"))
                && (isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_MANUAL)
                && (!isBluetoothAudioConnected())
                ) {
            mLog.d("AC3 in encoded surround MANUAL mode");
            if(isFormatTypePasstroughSupported("audio/ac3") && isPassthroughManualEnabledForMimeType("audio/ac3")) {
                return "OMX.google.raw.decoder";
            }
        }

        // AAC Lets use regular decoder
        if (Build.MANUFACTURER.contains("Sony") || Build.MANUFACTURER.contains("Philips")) {
            // For mp4a-latm on devices whose manufacturer contains either of two fixed strings,
            // the platform AAC decoder is returned directly and the search is skipped. Other mime
            // types on those devices continue below.
            mLog.d("getDecoderName()#1");
            if (mimeType.equalsIgnoreCase("audio/mp4a-latm")) {
                mLog.d("getDecoderName()#2");
                return "OMX.google.aac.decoder";
            }
        }

        // ALL_CODECS also includes codecs usable only in special configurations, such as tunneled
        // or secure variants, which is why the name filters below matter.
        MediaCodecList mcl = new MediaCodecList(MediaCodecList.ALL_CODECS);
        MediaCodecInfo[] mci = mcl.getCodecInfos();
        ArrayList<String> decoderList = new ArrayList<String>();

        //find decoder capable of decoding requested mime type
        for (int i = 0; i < mci.length; i++) {
            String[] types = mci[i].getSupportedTypes();
            boolean isEncoder = mci[i].isEncoder();
            //only decoders, for now ignore encoders
            if (!isEncoder) {
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(mimeType)) {
                        String name = mci[i].getName();
                        // Names containing the case-sensitive text "google" are left out, so
                        // decoderList holds only the other decoders, in MediaCodecList order.
                        if(!name.contains("google")) {
                            decoderList.add(mci[i].getName());
                        }
                    }
                }
            }
        }

        // A single candidate is returned immediately, with no secure or tunnel check.
        // isTunnelingEnabled is not touched on this path, so it keeps the value from the previous
        // call.
        if (decoderList.size() == 1) {
            return decoderList.get(0);
        }

        // Any mime type containing "video" takes the tunnel-aware path. Everything else, including
        // a request with no candidates, goes to the audio branch.
        if (mimeType.contains("video")) {

            MediaCodecInfo decoderInfo = null;
            boolean bluetoothAudioConnected = false;

            // Find out HW decoders that support requested mime type
            isTunnelingEnabled = false;
            // Bluetooth is queried only on N and later; below that it stays false and the tunnel
            // search runs.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            {
                bluetoothAudioConnected = isBluetoothAudioConnected();
            }
            // When Bluetooth audio is selected, the tunnel search is skipped and selection
            // continues with the non-tunnel rules below.
            for (int i = 0; !bluetoothAudioConnected && (i < decoderList.size()); i++) {
                for (int j = 0; (i < mci.length); j++) {
                    // Finds the MediaCodecInfo for the i-th candidate by name so that its
                    // capabilities can be read.
                    if (mci[j].getName().equalsIgnoreCase(decoderList.get(i))) {
                        decoderInfo = mci[j];
                        break;
                    }
                }

                boolean decoderTunnelSupported = false;
                // When forceNoTunnel is set, the capability query is skipped and
                // decoderTunnelSupported stays false for every candidate.
                if(null != decoderInfo && !forceNoTunnel){
                    MediaCodecInfo decoderCaps = decoderInfo;
                    MediaCodecInfo.CodecCapabilities thisCaps = decoderCaps.getCapabilitiesForType(mimeType);
                    decoderTunnelSupported = thisCaps.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback);
                    if (decoderTunnelSupported) {
                        isTunnelingEnabled = true;
                    }
                }


                // Tunnel support found above counts only after setTunnelingMode(true). Otherwise
                // both flags are cleared, so this loop cannot return a candidate.
                if(!forceTunneling)
                {
                    isTunnelingEnabled=false;
                    decoderTunnelSupported=false;
                }

                // Trace with candidates ["A", "A.secure"], both tunnel-capable and forceTunneling
                // true: a non-secure request returns "A" with isTunnelingEnabled true. A secure
                // request skips "A" and returns "A.secure".
                if (!secure) {
                    //we don't need secure decoder, so get a first available regular tunnel decoder
                    if (decoderTunnelSupported && ! decoderList.get(i).contains("secure")&& !decoderList.get(i).contains("Secure")) {
                        return decoderList.get(i);
                    }
                }//no need for regular decoder, get secure decoder as it can use tunnel mode
                else if (decoderTunnelSupported && (decoderList.get(i).contains("secure") || decoderList.get(i).contains("Secure"))) {
                    return decoderList.get(i);
                }
            } //At this point, we didn't find tunnel decoder

            // Reached only when no tunnel decoder was returned, so any decoder returned from here
            // on runs without tunneling.
            isTunnelingEnabled = false;

            if (secure) {
                //find secure decoder but without tunnel mode
                for (int i = 0; i < decoderList.size(); i++) {
                    // A secure request takes the first candidate whose name contains "secure" or
                    // "Secure"; other casings such as "SECURE" do not match.
                    if (decoderList.get(i).contains("secure") || decoderList.get(i).contains("Secure")) {
                        return decoderList.get(i);
                    }
                }
            }

            //no secure decoder without tunnel mode, get first regular HW decoder
            for (int i = 0; i < decoderList.size(); i++) {
                // Non-secure requests, and secure requests with no secure candidate, get the first
                // candidate without either spelling of "secure". With ["A.secure", "B.secure"],
                // nothing matches and the search moves on to the google decoders.
                if (!decoderList.get(i).contains("secure")&& !decoderList.get(i).contains("Secure")) {
                    return decoderList.get(i);
                }
            }

            // Rebuilds the list from decoders whose names contain both "google" and "decoder".
            // Here the name alone is the filter; isEncoder is not checked.
            decoderList.clear();
            for (int i = 0; i < mci.length; i++) {
                String[] types = mci[i].getSupportedTypes();
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(mimeType) && mci[i].getName().contains("google") && mci[i].getName().contains("decoder")){
                        decoderList.add(mci[i].getName());
                    }
                }
            }

            for (int i = 0; i < decoderList.size(); i++) {
                // Among these, a name containing "tunnel" and not lowercase "secure" is preferred,
                // then any name without lowercase "secure".
                if (decoderList.get(i).contains("tunnel") && !decoderList.get(i).contains("secure")) {
                    return decoderList.get(i);
                }
            }

            for (int i = 0; i < decoderList.size(); i++) {
                if (!decoderList.get(i).contains("secure")) {
                    return decoderList.get(i);
                }
            }
        }  //if requested decoder is audio decoder, return first non-secure one
        else {
            // For audio, candidates are never checked for tunneling, and the first one whose name
            // lacks lowercase "secure" wins. This runs when there were zero or at least two
            // candidates.
            for (int i = 0; i < decoderList.size(); i++) {
                if (!decoderList.get(i).contains("secure")) {
                    return decoderList.get(i);
                }
            }

            decoderList.clear();
            for (int i = 0; i < mci.length; i++) {
                String[] types = mci[i].getSupportedTypes();
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(mimeType) && mci[i].getName().contains("google") && mci[i].getName().contains("decoder")){
                        decoderList.add(mci[i].getName());
                    }
                }
            }

            // Unlike the video fallback, the first google decoder is taken without checking its
            // name for "secure".
            if(decoderList.size() > 0)
            {
                return decoderList.get(0);
            }
        }

        // Fixed result when no codec name qualifies, for example when no codec advertises
        // mimeType.
        return "not-found";
    }

    /**
     * Finds decoderName by case-insensitive name and returns the upper bound of its supported
     * widths for mimeType, or 0 when no codec has that name. mimeType must be a video type that
     * the decoder supports; other input is not handled here.
     */
    public static int getMaxSupportedWidth(String mimeType, String decoderName)
    {
        MediaCodecList mcl = new MediaCodecList(MediaCodecList.ALL_CODECS);
        MediaCodecInfo[] mci = mcl.getCodecInfos();

        MediaCodecInfo decoderInfo = null;

        for(int i = 0; i < mci.length; i++){
            if(mci[i].getName().equalsIgnoreCase(decoderName)){
                decoderInfo = mci[i];
                break;
            }
        }

        int width = 0;
        if(null != decoderInfo ){
            MediaCodecInfo decoderCaps = decoderInfo;
            MediaCodecInfo.CodecCapabilities thisCaps = decoderCaps.getCapabilitiesForType(mimeType);

            MediaCodecInfo.VideoCapabilities video_caps = thisCaps.getVideoCapabilities();
            Range<Integer> widthRange = video_caps.getSupportedWidths();
            width = widthRange.getUpper();
        }

        return width;
    }

    /**
     * Mirrors getMaxSupportedWidth but reads the height range. For example, a decoder whose height
     * range is [64, 2160] yields 2160, and an unknown name yields 0.
     */
    public static int getMaxSupportedHeight(String mimeType, String decoderName)
    {
        MediaCodecList mcl = new MediaCodecList(MediaCodecList.ALL_CODECS);
        MediaCodecInfo[] mci = mcl.getCodecInfos();

        MediaCodecInfo decoderInfo = null;

        for(int i = 0; i < mci.length; i++){
            if(mci[i].getName().equalsIgnoreCase(decoderName)){
                decoderInfo = mci[i];
                break;
            }
        }

        int height = 0;
        if(null != decoderInfo ){
            MediaCodecInfo decoderCaps = decoderInfo;
            MediaCodecInfo.CodecCapabilities thisCaps = decoderCaps.getCapabilitiesForType(mimeType);

            MediaCodecInfo.VideoCapabilities video_caps = thisCaps.getVideoCapabilities();
            Range<Integer> heightRange = video_caps.getSupportedHeights();
            height = heightRange.getUpper();
        }

        return height;
    }

    /**
     * Both parameters are ignored. The answer is the tunneling state left by the latest
     * getDecoderName call, so it describes only the decoder chosen last.
     */
    public static boolean isTunnelingSupported(String mimeType, String decoderName){
        mLog.d("isTunnelingSupported");
        return isTunnelingEnabled;
    }

    /**
     * Reads the global "encoded_surround_output" setting and returns 0 when it is absent.
     * getDecoderName compares the result with AudioManager's ENCODED_SURROUND_OUTPUT_ALWAYS, _AUTO
     * and _MANUAL. It needs mContext, so a DTVManager must have been constructed first.
     */
    public static int isPassthroughEnabled()
    {
        mLog.d("isPassthroughEnabled()");

        return android.provider.Settings.Global.getInt(mContext.getContentResolver(), "encoded_surround_output", 0);
    }

    public static int getMaxSupportedChannelCount()
    {
        int maxChannelCount = 2;
        // registerReceiver with a null receiver returns the last sticky HDMI audio plug broadcast
        // without subscribing, so this reads the current HDMI state once.
        Intent intent = mContext.registerReceiver(null, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            //Default setting
            mLog.d("DEFAULT_AUDIO_CAPABILITIES - 2 channels");
        }
        else {
            // Reached only when a sink is plugged in. If the broadcast lacks the channel-count
            // extra, the result is 0 rather than the default of 2.
            maxChannelCount = intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 0);
            mLog.d("maxChannelCount=" + maxChannelCount);
        }

        return maxChannelCount;
    }

    /**
     * Maps a mime type to an AudioFormat encoding by exact, case-sensitive comparison. AC3 and
     * E-AC3 get their AudioFormat constants, AAC and mp4a-latm get 13, and anything else gets the
     * PCM 16-bit value 2. For example, "AUDIO/AC3" does not match and yields 2, so the passthrough
     * checks treat it as PCM.
     */
    private static int getEncodingByMimeType(String mimeType) {

        int audioFormat = 2;

        if(mimeType.equals("audio/ac3")) {
            audioFormat = android.media.AudioFormat.ENCODING_AC3;
        }
        else if(mimeType.equals("audio/eac3")) {
            audioFormat = android.media.AudioFormat.ENCODING_E_AC3;
        }
        else if(mimeType.equals("audio/aac") || mimeType.equals("audio/mp4a-latm")) {
            audioFormat = 13;
        }
        else {
            audioFormat = 2; // PCM 16 bit
        }

        return audioFormat;
    }

    /**
     * Decides whether the audio output accepts mimeType's encoding undecoded. On SDK levels above
     * 17, with a manufacturer equal to a fixed name (ignoring case), a global setting decides
     * instead of the HDMI broadcast.
     */
    public static boolean isFormatTypePasstroughSupported(String mimeType) {

        if( (Build.VERSION.SDK_INT > 17) && ("Amazon".equalsIgnoreCase(android.os.Build.MANUFACTURER)) ){

            mLog.e("Amazon Fire TV device");
            try {
                // Check if platform supports dolby
                int dolbySupport = android.provider.Settings.Global.getInt(mContext.getContentResolver(), "external_surround_sound_enabled");

                // A setting value of 1 admits PCM 16-bit, AC3 and E-AC3. For example, "audio/eac3"
                // maps to ENCODING_E_AC3 and returns true, while "audio/aac" maps to 13 and
                // returns false.
                if(dolbySupport == 1) {
                    mLog.e("Platform supports Dolby");
                    int[] encodings = new int[] {
                            2, // PCM 16 bit
                            android.media.AudioFormat.ENCODING_AC3,
                            android.media.AudioFormat.ENCODING_E_AC3
                    };

                    int audioFormat = getEncodingByMimeType(mimeType);
                    for (int format : encodings) {
                        if (format == audioFormat) {
                            mLog.d("Supprots mime=" + mimeType + " with encoding=" + audioFormat);
                            return true;
                        }
                    }
                    mLog.d("Passtrough not supported for mimeType " + mimeType);
                    return false;
                }
                else {
                    mLog.e("// Platform does not support Dolby");

                    // The setting exists but is not 1, so only PCM 16-bit passes and AC3 and E-AC3
                    // are reported unsupported.
                    int[] encodings = new int[] {
                            2, // PCM 16 bit
                    };

                    int audioFormat = getEncodingByMimeType(mimeType);
                    for (int format : encodings) {
                        if (format == audioFormat) {
                            mLog.d("Supprots mime=" + mimeType + " with encoding=" + audioFormat);
                            return true;
                        }
                    }
                    mLog.d("Passtrough not supported for mimeType " + mimeType);
                    return false;
                }
            } catch (Settings.SettingNotFoundException e) {
                // A missing setting does not return false; control continues to the generic HDMI
                // check below.
                mLog.e("SettingNotFoundException");
                e.printStackTrace();
            }
        }

        // Generic path: starts from PCM 16-bit only, and replaces that with the encodings listed
        // in the sticky HDMI plug broadcast when a sink is plugged in.
        int[] encodings = new int[] {
                2, // PCM 16 bit
        };

        Intent intent = mContext.registerReceiver(null, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            //Default setting
            mLog.d("DEFAULT_AUDIO_CAPABILITIES - PCM16");

        }
        else {
            encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
        }

        int audioFormat = getEncodingByMimeType(mimeType);

        // The plug broadcast may lack EXTRA_ENCODINGS, which leaves encodings null. Every type is
        // then reported unsupported, PCM included.
        if(encodings != null) {
            for (int format : encodings) {
                if (format == audioFormat) {
                    mLog.d("Supprots mime=" + mimeType + " with encoding=" + audioFormat);
                    return true;
                }
            }
        }
        mLog.d("Passtrough not supported for mimeType " + mimeType);
        return false;
    }

    /**
     * Reads the user's comma-separated list of enabled surround format codes from global settings;
     * null or empty means nothing is enabled. Each entry goes through Integer.parseInt, so entries
     * must be bare integers. A stored "5,6" becomes {5, 6}, while a space after the comma makes
     * parseInt throw NumberFormatException.
     */
    public static boolean isPassthroughManualEnabledForMimeType(String mimeType) {

        String enabledFormatsStr = android.provider.Settings.Global.getString(mContext.getContentResolver(), "encoded_surround_output_enabled_formats");

        if(enabledFormatsStr == null || enabledFormatsStr.equalsIgnoreCase("")){
            mLog.d("No formats enabled");
            return false;
        }

        String[] formatsStrArray = enabledFormatsStr.split(",");
        int[] enabledFormats = new int[formatsStrArray.length];

        for(int i=0; i<formatsStrArray.length; i++){
            enabledFormats[i] = Integer.parseInt(formatsStrArray[i]);
        }

        // The mime type's encoding must appear in the parsed list. With "5,6" stored, any mime
        // type that maps to 2 returns false.
        int audioFormat = getEncodingByMimeType(mimeType);

        for (int format : enabledFormats) {
            if (format == audioFormat) {
                mLog.d("Supprots mime=" + mimeType + " with encoding=" + audioFormat);
                return true;
            }
        }

        mLog.d("Passtrough not supported for mimeType " + mimeType);
        return false;
    }

    /**
     * Only logs: reads the HDR capabilities of the first display and writes the supported types
     * and luminance hints to the debug log, returning and storing nothing. It uses API 24 calls,
     * so the constructor calls it only on N and later.
     */
    public void getSupportedHdrType() {
        mLog.d("getSupportedHdrType()");

        Display[] displays = null;
        Display display = null;

        DisplayManager dm = (DisplayManager)mContext.getSystemService(Context.DISPLAY_SERVICE);
        // getDisplays returns all available displays.
        displays = dm.getDisplays();

        if (displays.length > 0) {
            mLog.d("Found " + displays.length + " display(s).");
            for (int i = 0; i < displays.length; i++) {
                mLog.d("Display #" + i + " ID: " + displays[i].getName());
            }

            // Both branches pick displays[0]; the split changes only the log message.
            if (displays.length == 1) {
                mLog.d("Found one display, using it.");
                display = displays[0];
            }
            else {
                mLog.d("Multiple displays found, using first one in list.");
                display = displays[0];
            }
        }
        else {
            mLog.d("No displays found.");
        }



        if (display != null) {
            Display.HdrCapabilities hdrCaps = display.getHdrCapabilities();
            // Returns early when the display gives no capabilities object, before any luminance is
            // read.
            if (hdrCaps == null) {
                return;
            }

            int[] hdrTypes = hdrCaps.getSupportedHdrTypes();
            float maxAverageLuminance = hdrCaps.getDesiredMaxAverageLuminance();
            float maxlumiance = hdrCaps.getDesiredMaxLuminance();
            float minLuminance = hdrCaps.getDesiredMinLuminance();


            if (hdrCaps != null) {
                mLog.d("HDR CAPS LENGHT: "+hdrTypes.length);
                mLog.d("MAX AVERAGE LUMINANCE: "+maxAverageLuminance);
                mLog.d("MAX LUMINANCE: "+maxlumiance);
                mLog.d("MIN LUMINANCE: "+minLuminance);
            }

            if (hdrTypes.length > 0) {
                mLog.d("This display supports " + hdrTypes.length + " HDR types");

                for (int i = 0; i < hdrTypes.length; i++) {
                    // See Display.HdrCapabilities for all the types
                    switch (hdrTypes[i]) {
                        // Only these three types are named in the log; any other type code is
                        // passed over by the default branch.
                        case Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION:
                            mLog.d("Supported HDR type #" + i + ": HDR_TYPE_DOLBY_VISION");
                            break;
                        case Display.HdrCapabilities.HDR_TYPE_HDR10:
                            mLog.d("Supported HDR type #" + i + ": HDR_TYPE_HDR10");
                            break;
                        case Display.HdrCapabilities.HDR_TYPE_HLG:
                            mLog.d("Supported HDR type #" + i + ": HDR_TYPE_HLG");
                            break;
                        default:
                            break;
                    }
                }
            }
            else {
                mLog.d("This display does not support any HDR types.");
            }
        }
    }

    /**
     * Chooses in the constructor whether the user-data path is built from the package name. When
     * false, the placeholder text is used instead.
     */
    private static boolean usePackageName = true;
    /**
     * Static, so it holds the path from the most recent constructor. It stays empty until a
     * DTVManager has been constructed, and initializeNative passes it to MAL_setUserdataPath.
     */
    private static String javaPackageName = "";
}
