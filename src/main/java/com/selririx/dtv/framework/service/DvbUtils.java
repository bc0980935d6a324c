package com.selririx.dtv.framework.service;

/**
 * DVB Utils declaration
 */
public final class DvbUtils {
    /** Scan events */
    public enum ScanEvent {
        /** Progress event */
        DVB_SCAN_EVENT_PROGRESS,
        /** Done event */
        DVB_SCAN_EVENT_DONE,
        /** Abort event */
        DVB_SCAN_EVENT_ABORT,
        /** Max */
        DVB_SCAN_EVENT_MAX
    }

    /** DVB error codes */
    public enum DvbErrCode {
        /** OK */
        DVB_OK,
        /** Invalid parameter */
        DVB_ERROR_INVALID_PARAM,
        /** Out of memory */
        DVB_ERROR_OUT_OF_MEMORY,
        /** Not supported */
        DVB_ERROR_NOT_SUPPORT,
        /** Not initialized */
        DVB_ERROR_NOT_INIT,
        /** Operation not allowed */
        DVB_ERROR_OPERATION_NOT_ALLOWED,
        /** Tuner error */
        DVB_ERROR_TUNER,
        /** No tuner */
        DVB_ERROR_NO_TUNER,
        /** Player not registered */
        DVB_ERROR_PLAYER_NOT_REG,
        /** Channel does not exist */
        DVB_ERROR_CHANNEL_DOES_NOT_EXIST,
        /** Max */
        DVB_ERROR_MAX
    }

}
