/*
 * Exposes route queries and route configuration through a service stub, translating between the
 * native mal bindings and this package's parcelable types. Count and route-ID lookups use a native
 * unsigned-int out-parameter that takeUintp reads, narrows and frees. Descriptor lookups fill a
 * native struct and copy its fields out. Configure methods build native settings and map the
 * native error code to A4TVStatus, reporting caught exceptions as ERROR. The named route getters
 * delegate to mRouteManager, which RouteEngineListener assigns once the engine is initialized, so
 * they return null before that or after a failed initialization.
 */
package com.selririx.dtv.route.broadcast;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.ComediaEngine;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.route.broadcast.routemanager.PlaybackRoutes;
import com.selririx.dtv.route.broadcast.routemanager.RouteManager;
import com.selririx.dtv.route.broadcast.routemanager.Routes;
import com.selririx.dtv.types.VideoPosition;
import com.selririx.jni.MAL_ROUTE_DemuxDescriptor;
import com.selririx.jni.MAL_ROUTE_ErrorCode;
import com.selririx.jni.MAL_ROUTE_FrontendDescriptor;
import com.selririx.jni.MAL_ROUTE_FrontendType;
import com.selririx.jni.MAL_ROUTE_InstallSettings;
import com.selririx.jni.MAL_ROUTE_LiveSettings;
import com.selririx.jni.MAL_ROUTE_MassStorageDescriptor;
import com.selririx.jni.MAL_ROUTE_MassStorageType;
import com.selririx.jni.MAL_ROUTE_PlaybackSettings;
import com.selririx.jni.MAL_ROUTE_RecordSettings;
import com.selririx.jni.MAL_ROUTE_StreamSettings;
import com.selririx.jni.MAL_ROUTE_VideoPosition;
import com.selririx.jni.SWIGTYPE_p_unsigned_int;
import com.selririx.jni.mal;

/**
 * Broadcast route control service interface implementation class
 *
 */
public class BroadcastRouteControl extends IBroadcastRouteControl.Stub{

    /**
     * Application logger
     */
    protected static final Logger mLog = Logger
            .create(BroadcastRouteControl.class.getSimpleName());

    /**
     * Route manager instance
     */
    RouteManager mRouteManager = null;

    /**
     * mRouteManager is not set here; the registered listener's onEngineInitialized assigns it, and
     * until that runs the route getters return null.
     */
    public BroadcastRouteControl() {
        // register engine listener
        ComediaEngine.getInstance().registerListener(
                new RouteEngineListener(this));
    }

    @Override
    public int getFrontendNumber() {
        // Each call allocates its own native out-parameter, which must be freed; takeUintp frees
        // it on every return path. If the native call throws, the exception is only printed, and
        // whatever the pointer holds is still read and returned.
        SWIGTYPE_p_unsigned_int pInt = mal.new_uintp();
        try {
            mal.MAL_ROUTE_GetFrontendNumber(pInt);
        } catch (Exception re) {
            re.printStackTrace();
        }
        return takeUintp(pInt);
    }

    @Override
    public int getMassStorageNumber() {
        SWIGTYPE_p_unsigned_int pInt = mal.new_uintp();
        try {
            // Same allocate, fill and take pattern as getFrontendNumber; the count comes back
            // through the out-parameter, and the native call's return value is not read.
            mal.MAL_ROUTE_GetMassStorageNumber(pInt);
        } catch (Exception re) {
            re.printStackTrace();
        }
        return takeUintp(pInt);
    }

    @Override
    public int getDemuxNumber() {
        SWIGTYPE_p_unsigned_int pInt = mal.new_uintp();
        try {
            mal.MAL_ROUTE_GetDemuxNumber(pInt);
        } catch (Exception re) {
            re.printStackTrace();
        }
        return takeUintp(pInt);
    }

    @Override
    public RouteFrontendDescriptor getFrontendDescriptor(int index) {
        mLog.e("getFrontendDescriptor(" + index + ")");
        // The native descriptor is allocated on the Java side and filled in place by the call
        // below; if that call throws, its fields are read as they were constructed.
        MAL_ROUTE_FrontendDescriptor mal_route_frontentColl_FrontendDescriptor = new MAL_ROUTE_FrontendDescriptor();
        try {
            mal.MAL_ROUTE_GetFrontendDescriptor(index,
                    mal_route_frontentColl_FrontendDescriptor);
        } catch (Exception re) {
            re.printStackTrace();
        }

        // Both fields arrive as long and are narrowed by safeLongToInt. The type is kept as a raw
        // bit mask that RouteFrontendDescriptor.getFrontendType later splits into
        // RouteFrontendType values, so 0x0005 yields SAT and TER.
        return new RouteFrontendDescriptor(
                safeLongToInt(mal_route_frontentColl_FrontendDescriptor.getID()),
                safeLongToInt(mal_route_frontentColl_FrontendDescriptor.getType()));
    }

    @Override
    public RouteMassStorageDescriptor getMassStorageDescriptor(int index) {
        mLog.e("getMassStorageDescriptor(" + index + ")");
        MAL_ROUTE_MassStorageDescriptor massStorageCollDescriptor = new MAL_ROUTE_MassStorageDescriptor();
        try {
            mal.MAL_ROUTE_GetMassStorageDescriptor(index,
                    massStorageCollDescriptor);
        } catch (Exception re) {
            re.printStackTrace();
        }

        // The mass-storage type is a generated enum rather than an integer, so its swigValue
        // supplies the int stored in the descriptor.
        MAL_ROUTE_MassStorageType type = massStorageCollDescriptor.getType();
        return new RouteMassStorageDescriptor(safeLongToInt(massStorageCollDescriptor.getID()), type.swigValue());
    }

    @Override
    public RouteDemuxDescriptor getDemuxDescriptor(int index) {
        mLog.e("getDemuxDescriptor(" + index + ")");
        MAL_ROUTE_DemuxDescriptor mal_route_demuxColl_DemuxDescriptor = new MAL_ROUTE_DemuxDescriptor();
        try {
            mal.MAL_ROUTE_GetDemuxDescriptor(index,
                    mal_route_demuxColl_DemuxDescriptor);
        } catch (Exception re) {
            re.printStackTrace();
        }

        // Only the ID is copied, narrowed as for the frontend descriptor.
        return new RouteDemuxDescriptor(
                safeLongToInt(mal_route_demuxColl_DemuxDescriptor.getID()));
    }

    @Override
    public int getInstallRoute(int networkId, int transportStreamId) {
        // Install routes are looked up by network and transport stream only, while the live,
        // record, playback and stream lookups below also take a service ID; all five return the
        // native route ID through the same out-parameter pattern.
        SWIGTYPE_p_unsigned_int pInt = mal.new_uintp();
        try {
            mal.MAL_ROUTE_GetInstallRoute(networkId, transportStreamId,
                    pInt);
        } catch (Exception re) {
            re.printStackTrace();
        }
        return takeUintp(pInt);
    }

    @Override
    public int getLiveRoute(int initialNetworkId, int initialTransportStreamId, int initialServiceId) {
    	SWIGTYPE_p_unsigned_int pInt = mal.new_uintp();
        try {
            mal.MAL_ROUTE_GetLiveRoute(initialNetworkId, initialTransportStreamId,
                    initialServiceId, pInt);
        } catch (Exception re) {
            re.printStackTrace();
        }
        return takeUintp(pInt);
    }

    @Override
    public int getRecordRoute(int initialNetworkId,
                              int initialTransportStreamId, int initialServiceId) {
        SWIGTYPE_p_unsigned_int pInt = mal.new_uintp();
        try {
            mal.MAL_ROUTE_GetRecordRoute(initialNetworkId,
                    initialTransportStreamId, initialServiceId, pInt);
        } catch (Exception re) {
            re.printStackTrace();
        }
        return takeUintp(pInt);
    }

    @Override
    public int getPlaybackRoute(int initialNetworkId,
                                int initialTransportStreamId, int initialServiceId) {
        SWIGTYPE_p_unsigned_int pInt = mal.new_uintp();
        try {
            mal.MAL_ROUTE_GetPlaybackRoute(initialNetworkId,
                    initialTransportStreamId, initialServiceId, pInt);
        } catch (Exception re) {
            re.printStackTrace();
        }
        return takeUintp(pInt);
    }

    @Override
    public int getStreamRoute(int initialNetworkId,
                              int initialTransportStreamId, int initialServiceId) {
        SWIGTYPE_p_unsigned_int pInt = mal.new_uintp();
        try {
            mal.MAL_ROUTE_GetStreamRoute(initialNetworkId,
                    initialTransportStreamId, initialServiceId, pInt);
        } catch (Exception re) {
            re.printStackTrace();
        }
        return takeUintp(pInt);
    }

    @Override
    public A4TVStatus configureInstallRoute(int routeId,
            RouteInstallSettings installSettings) {
        // A null argument, or settings of no single frontend type, gives BAD_ARG before any native
        // call. A thrown exception and any code other than NO_ERROR both give ERROR, but only the
        // latter is logged with its code.
        if (installSettings == null || installSettings.getFrontendType() == null)
            return A4TVStatus.BAD_ARG;

        // The initial NO_ERROR is always replaced by the native result, because the catch returns
        // ERROR before the check below is reached.
        MAL_ROUTE_ErrorCode errorCode = MAL_ROUTE_ErrorCode.MAL_ROUTE_NO_ERROR;
        MAL_ROUTE_InstallSettings settings = new MAL_ROUTE_InstallSettings();
        // The frontend type crosses to the native enum through its integer value, so that value
        // must match a native enum constant for swigToEnum to accept it.
        settings.setFrontendType(MAL_ROUTE_FrontendType.swigToEnum(installSettings.getFrontendType().getValue()));

        try {
            errorCode = mal.MAL_ROUTE_ConfigureInstallRoute(routeId, settings);
        } catch (Exception re) {
            re.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (errorCode == MAL_ROUTE_ErrorCode.MAL_ROUTE_NO_ERROR) {
            return A4TVStatus.SUCCESS;
        }
        mLog.e("configure install route failed code : " + errorCode);
        return A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus configureLiveRoute(int routeId,
            RouteLiveSettings liveSettings) {
        MAL_ROUTE_ErrorCode errorCode = MAL_ROUTE_ErrorCode.MAL_ROUTE_NO_ERROR;
        MAL_ROUTE_LiveSettings settings = new MAL_ROUTE_LiveSettings();
        // Each VideoPosition field is copied into a native struct that is then attached to the
        // settings; nothing reaches the native side until the configure call.
        VideoPosition videoPosition = liveSettings.getVideoPosition();
        MAL_ROUTE_VideoPosition videoPosition_MALRoute = new MAL_ROUTE_VideoPosition();
        videoPosition_MALRoute.setXOffset(videoPosition.getXOffset());
        videoPosition_MALRoute.setYOffset(videoPosition.getYOffset());
        videoPosition_MALRoute.setWidth(videoPosition.getWidth());
        videoPosition_MALRoute.setHeight(videoPosition.getHeight());
        // The z-index is narrowed to short, which keeps only the low 16 bits, so 65537 arrives as
        // 1 and 40000 as -25536.
        videoPosition_MALRoute.setZIndex((short)videoPosition.getZIndex());
        // The component setting is passed through as the integer that getComponentSettingsValue
        // returns.
        settings.setComponentSettings(liveSettings.getComponentSettingsValue());
        settings.setVideoPosition(videoPosition_MALRoute);

        try {
            errorCode = mal.MAL_ROUTE_ConfigureLiveRoute(routeId, settings);
        } catch (Exception re) {
            re.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (errorCode == MAL_ROUTE_ErrorCode.MAL_ROUTE_NO_ERROR) {
            return A4TVStatus.SUCCESS;
        }
        mLog.e("configure live route failed code : " + errorCode);
        return A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus configureRecordRoute(int routeId,
                                           RouteRecordSettings settings) {
        MAL_ROUTE_ErrorCode errorCode = MAL_ROUTE_ErrorCode.MAL_ROUTE_NO_ERROR;
        MAL_ROUTE_RecordSettings record_settings = new MAL_ROUTE_RecordSettings();

        try {
            errorCode = mal.MAL_ROUTE_ConfigureRecordRoute(routeId, record_settings);
        } catch (Exception re) {
            re.printStackTrace();
            return A4TVStatus.ERROR;
        }
        // A code other than NO_ERROR is logged with its value and becomes ERROR; a thrown
        // exception is only printed before returning ERROR.
        if (errorCode == MAL_ROUTE_ErrorCode.MAL_ROUTE_NO_ERROR) {
            return A4TVStatus.SUCCESS;
        }
        mLog.e("configure record route failed code : " + errorCode);
        return A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus configurePlaybackRoute(int routeId,
                                             RoutePlaybackSettings settings) {
        MAL_ROUTE_ErrorCode errorCode = MAL_ROUTE_ErrorCode.MAL_ROUTE_NO_ERROR;
        MAL_ROUTE_PlaybackSettings playback_settings = new MAL_ROUTE_PlaybackSettings();

        try {
            errorCode = mal.MAL_ROUTE_ConfigurePlaybackRoute(routeId, playback_settings);
        } catch (Exception re) {
            re.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (errorCode == MAL_ROUTE_ErrorCode.MAL_ROUTE_NO_ERROR) {
            return A4TVStatus.SUCCESS;
        }
        mLog.e("configure playback route failed code : " + errorCode);
        return A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus configureStreamRoute(int routeId,
            RouteStreamSettings streamSettings) {
        // Only a null argument is rejected here, giving BAD_ARG without any native call.
        if (streamSettings == null)
            return A4TVStatus.BAD_ARG;

        MAL_ROUTE_ErrorCode errorCode = MAL_ROUTE_ErrorCode.MAL_ROUTE_NO_ERROR;
        MAL_ROUTE_StreamSettings stream_settings = new MAL_ROUTE_StreamSettings();
        try {
            errorCode = mal.MAL_ROUTE_ConfigureStreamRoute(routeId, stream_settings);
        } catch (Exception re) {
            re.printStackTrace();
            return A4TVStatus.ERROR;
        }
        if (errorCode == MAL_ROUTE_ErrorCode.MAL_ROUTE_NO_ERROR) {
            return A4TVStatus.SUCCESS;
        }
        mLog.e("configure playback route failed code : " + errorCode);
        return A4TVStatus.ERROR;
    }

    @Override
    public RouteLiveSettings getLiveRouteConfiguration(int routeId) {
        return null;
    }

    @Override
    public RouteInstallSettings getInstallRouteConfiguration(int routeId) {
        MAL_ROUTE_ErrorCode errorCode = MAL_ROUTE_ErrorCode.MAL_ROUTE_NO_ERROR;
        MAL_ROUTE_InstallSettings settings = new MAL_ROUTE_InstallSettings();
        try {
        	// Settings are read only when the native call succeeds.
        	errorCode = mal.MAL_ROUTE_GetInstallRouteConfiguration(routeId, settings);
        } catch (Exception re) {
            re.printStackTrace();
            return null;
        }
        // Any code other than NO_ERROR, or a thrown exception, yields null, so callers must treat
        // null as a failure to read.
        if (errorCode != MAL_ROUTE_ErrorCode.MAL_ROUTE_NO_ERROR) {
            mLog.e("get install route configuration failed code : " + errorCode);
            return null;
        }

        // The native frontend type is handed over as its swigValue integer, the reverse of the
        // swigToEnum conversion used in configureInstallRoute.
        MAL_ROUTE_FrontendType frontendType = settings.getFrontendType();
        return new RouteInstallSettings(frontendType.swigValue());
    }

    @Override
    public RouteRecordSettings getRecordRouteConfiguration(int routeId) {
        return null;
    }

    @Override
    public RoutePlaybackSettings getPlaybackRouteConfiguration(int routeId) {
        return null;
    }

    @Override
    public RouteStreamSettings getStreamRouteConfiguration(int routeId) {
        return null;
    }

    @Override
    public Routes getIpPrimaryRoute() {
        // mRouteManager is null until RouteEngineListener has built it and its initializeRouteIds
        // returned true, and it is reset to null on failure. While that initialization runs, the
        // field already holds the new manager. Each route getter below applies this same check.
        if (mRouteManager == null) {
            mLog.e("Route manager not initialized");
            return null;
        }
        return mRouteManager.getIpPrimaryRoute();
    }

    @Override
    public Routes getIpSecondaryRoute() {
        if (mRouteManager == null) {
            mLog.e("Route manager not initialized");
            return null;
        }
        return mRouteManager.getIpSecondaryRoute();
    }

    @Override
    public Routes getTerRoute() {
        if (mRouteManager == null) {
            mLog.e("Route manager not initialized");
            return null;
        }
        return mRouteManager.getTerRoute();
    }

    @Override
    public Routes getIpPipRoute() {
        if (mRouteManager == null) {
            mLog.e("Route manager not initialized");
            return null;
        }
        return mRouteManager.getIpPipRoute();
    }

    @Override
    public PlaybackRoutes getPlaybackMainRoute() {
        if (mRouteManager == null) {
            mLog.e("Route manager not initialized");
            return null;
        }
        return mRouteManager.getPlaybackMainkRoute();
    }

    @Override
    public PlaybackRoutes getPlaybackPipRoute() {
        if (mRouteManager == null) {
            mLog.e("Route manager not initialized");
            return null;
        }
        return mRouteManager.getPlaybackPipRoute();
    }

    /**
     * Convert long to int
     * @param l long to be converted
     * @return int value
     */
    public static int safeLongToInt(long l) {
        // Out-of-range values are only logged; the cast still happens and keeps the low 32 bits.
        // Native unsigned ints above 2147483647 therefore come back negative, for example
        // 4294967295 becomes -1.
        if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
            mLog.w(l+" cannot be cast to int without changing its value.");
        }
        return (int) l;
    }

    /**
     * Reads an unsigned int out-parameter as int and frees its native allocation.
     */
    private static int takeUintp(SWIGTYPE_p_unsigned_int pInt) {
        try {
            // The finally block frees the native allocation even if reading or narrowing throws,
            // so the pointer must not be used after this call.
            return safeLongToInt(mal.uintp_value(pInt));
        } finally {
            mal.delete_uintp(pInt);
        }
    }
}
