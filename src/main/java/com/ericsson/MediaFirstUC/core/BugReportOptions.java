/*
 * Groups the enums shared with the native core and two helpers that turn Android network codes
 * into a ConnectionType. BugReportFlag alone carries explicit bit values, which can be OR-ed into
 * one mask. The other enums are known only by their ordinals.
 */
package com.ericsson.MediaFirstUC.core;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Enums shared with the native core. The core reads and sends their ordinals (and the flag
 * values), so the order of the constants is part of the interface.
 */
public final class BugReportOptions {

    /**
     * A private constructor, so the class can never be instantiated. Only its nested types and
     * static methods are used.
     */
    private BugReportOptions() {}

    public enum PlayerCallbackType {
        UMC_PLAYER_CB_PLAY_READY,
        UMC_PLAYER_CB_PLAY_STARTED,
        UMC_PLAYER_CB_PLAY_PAUSED,
        UMC_PLAYER_CB_PLAY_STOPPED,
        UMC_PLAYER_CB_PLAY_COMPLETE,
        UMC_PLAYER_CB_SEEK_COMPLETE,
        UMC_PLAYER_CB_BUFFERING_START,
        UMC_PLAYER_CB_BUFFERING_END,
        UMC_PLAYER_CB_BUFFER_UNDERRUN,
        UMC_PLAYER_CB_PRELOAD_COMPLETE,
        UMC_PLAYER_CB_RENDERED_FIRST_FRAME,
        UMC_PLAYER_CB_TRACKS_CHANGED,
        UMC_PLAYER_CB_MEDIA_TYPE_CHANGED,
        UMC_PLAYER_CB_VIDEO_BITRATE_CHANGED,
        UMC_PLAYER_CB_AUDIO_BITRATE_CHANGED,
        UMC_PLAYER_CB_AUDIO_MUTED,
        UMC_PLAYER_CB_AUDIO_UNMUTED,
        UMC_PLAYER_CB_BYTES_TRANSFERRED,
        UMC_PLAYER_CB_TRANSFER_DURATION,
        UMC_PLAYER_CB_THROUGHPUT_SAMPLES,
        UMC_PLAYER_CB_DROPPED_FRAMES,
        UMC_PLAYER_CB_PLATFORM_DATA,
        UMC_PLAYER_CB_REMOTE_URL,
        UMC_PLAYER_CB_LIVE_EDGE_REACHED,
        UMC_PLAYER_CB_LEFT_LIVE_EDGE_REACHED,
        UMC_PLAYER_CB_LIVE_DVR_WINDOW_EXCEEDED,
        UMC_PLAYER_CB_IFRAME_TIMESHIFT_BUFFER_CROSSED,
        UMC_PLAYER_CB_SPEED_CHANGE_COMPLETED,
        /**
         * Comes last, so its ordinal equals the number of callback types before it, 28. That lets
         * it serve as the bound for a valid callback ordinal.
         */
        UMC_PLAYER_CB_MAX;

        /**
         * values() returns a new array on each call, so it is called once here. Callers of
         * cachedValues share this single array and must not write into it.
         */
        private static final PlayerCallbackType[] VALUES = values();

        /**
         * The constants without copying the array on each call.
         */
        public static PlayerCallbackType[] cachedValues() {
            return VALUES;
        }
    }

    public enum DrmCallbackType {
        UMC_PLAYER_WIDEVINE_LICENSE,
        UMC_PLAYER_WIDEVINE_LICENSE_CONFIG
    }

    public enum MediaType {
        IMC_MEDIA_TYPE_PURE_AUDIO,
        IMC_MEDIA_TYPE_PURE_VIDEO,
        IMC_MEDIA_TYPE_AUDIO_VIDEO
    }

    public enum ConnectionType {
        UCConnectionTypeNone,
        UCConnectionTypeWiFi,
        UCConnectionTypeMobile,
        UCConnectionTypeEthernet,
        UCConnectionTypeUnknown
    }

    public enum DeviceType {
        UCDeviceTypeUnknown,
        UCDeviceTypeSTB,
        UCDeviceTypeTablet,
        UCDeviceTypePhone
    }

    public enum BugReportFlag {
        /**
         * Each flag is its own bit, so any combination fits in one int. Player logs (1) plus
         * screenshot (4) gives 5, and BRIncludeWebLog is 32.
         */
        BRIncludePlayerLogs(1),
        BRIncludeCrashLog(1 << 1),
        BRIncludeScreenShot(1 << 2),
        BRIncludeFullLog(1 << 3),
        BRIncludeXMLScript(1 << 4),
        BRIncludeWebLog(1 << 5);

        private final int value;

        BugReportFlag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Maps a ConnectivityManager.TYPE_* value.
     */
    public static ConnectionType connectionTypeForNetworkType(int networkType) {
        // Any other type, a negative value included, falls back to Unknown. UCConnectionTypeNone
        // is never returned, so the caller has to decide the no-network case.
        switch (networkType) {
            case ConnectivityManager.TYPE_WIFI:
                return ConnectionType.UCConnectionTypeWiFi;
            case ConnectivityManager.TYPE_MOBILE:
                return ConnectionType.UCConnectionTypeMobile;
            case ConnectivityManager.TYPE_ETHERNET:
                return ConnectionType.UCConnectionTypeEthernet;
            default:
                return ConnectionType.UCConnectionTypeUnknown;
        }
    }

    /**
     * Maps a NetworkCapabilities.TRANSPORT_* value.
     */
    public static ConnectionType connectionTypeForTransport(int transport) {
        // Bluetooth, VPN and any other transport map to Unknown. As with network types, None never
        // comes out of this method.
        switch (transport) {
            case NetworkCapabilities.TRANSPORT_WIFI:
                return ConnectionType.UCConnectionTypeWiFi;
            case NetworkCapabilities.TRANSPORT_CELLULAR:
                return ConnectionType.UCConnectionTypeMobile;
            case NetworkCapabilities.TRANSPORT_ETHERNET:
                return ConnectionType.UCConnectionTypeEthernet;
            default:
                return ConnectionType.UCConnectionTypeUnknown;
        }
    }
}
