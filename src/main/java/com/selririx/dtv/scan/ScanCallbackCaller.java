/*
 * Translates numeric tuner events into calls on an IScanCallback, acting as the onCallbackCall
 * hook of the CallbackCaller base class. Each call arrives as six positional parameters, an event
 * code, four ints and a string, and a switch picks the callback method and which parameter it
 * forwards. The AK, trigger-status and SAT>IP-server-dropped events are only logged. Most
 * callbacks receive -1 as their first argument, while the service-status, signal-status and
 * tuner-lock events pass paramA through. Unknown event codes are ignored with no log line.
 */
package com.selririx.dtv.scan;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;
import com.selririx.dtv.framework.Logger;

/**
 * Dispatches tuner events to {@link IScanCallback} methods
 *
  */
public class ScanCallbackCaller extends CallbackCaller<IScanCallback> {
    /**
     * Install process status
     */
    private static final int TUNER_EVENT_INSTALL_STATUS = 0;

    /**
     * Installation got transport stream frequency information
     */
    private static final int TUNER_EVENT_INSTALL_TS_INFO_FREQUENCY = 1;

    /**
     * Installation completed
     */
    private static final int TUNER_EVENT_INSTALL_COMPLETE = 2;

    /**
     * Installation got new TV service name
     */
    private static final int TUNER_EVENT_INSTALL_SERVICE_TV_NAME = 3;

    /**
     * Installation got new Radio service name
     */
    private static final int TUNER_EVENT_INSTALL_SERVICE_RADIO_NAME = 4;

    /**
     * Installation got new Data service name
     */
    private static final int TUNER_EVENT_INSTALL_SERVICE_DATA_NAME = 5;

    /**
     * Installation got new TV service number
     */
    private static final int TUNER_EVENT_INSTALL_SERVICE_TV_NUMBER = 6;

    /**
     * Installation got new Radio service number
     */
    private static final int TUNER_EVENT_INSTALL_SERVICE_RADIO_NUMBER = 7;

    /**
     * Installation got new Data service number
     */
    private static final int TUNER_EVENT_INSTALL_SERVICE_DATA_NUMBER = 8;

    /**
     * Installation got new TV service AK
     */
    private static final int TUNER_EVENT_INSTALL_SERVICE_TV_AK = 9;

    /**
     * Installation got new Radio service AK
     */
    private static final int TUNER_EVENT_INSTALL_SERVICE_RADIO_AK = 10;

    /**
     * Installation got new info about current service status
     */
    private static final int TUNER_EVENT_INSTALL_SERVICE_STATUS = 11;

    /**
     * Trigger status event
     */
    private static final int TUNER_EVENT_TRIGGER_STATUS = 12;

    /**
     * Scan progress changed
     */
    private static final int TUNER_EVENT_INSTALL_PROGRESS = 13;

    /**
     * Scan got new signal level information
     */
    private static final int TUNER_EVENT_INSTALL_SIGNAL_LEVEL = 14;

    /**
     * Scan got new signal quality information
     */
    private static final int TUNER_EVENT_INSTALL_SIGNAL_QUALITY = 15;

    /**
     * Scan got new signal Bit Error Rate information
     */
    private static final int TUNER_EVENT_INSTALL_SIGNAL_BER = 16;

    /**
     * Tuner connection status changed
     */
    private static final int TUNER_EVENT_SIGNAL_STATUS = 17;

    /**
     * SAT>IP server dropped
     */
    private static final int TUNER_EVENT_SATIP_SERVER_DROPPED = 18;

    /**
     * Installation can't store any more data
     */
    private static final int TUNER_EVENT_INSTALL_NO_MORE_SERVICE_SPACE = 19;

    /**
     * Tuner locked/unlocked
     */
    private static final int TUNER_EVENT_TUNER_LOCKED = 20;

    /**
     * Logger instance
     */
    protected static final Logger mLog = Logger.create(ScanCallbackCaller.class.getSimpleName());

    @Override
    protected void onCallbackCall(IScanCallback cb, Object... params) throws RemoteException {
        // The params array must hold at least six entries in this order: Integers at positions 0
        // to 4, unboxed by these casts, and a String or null at 5; a shorter array throws
        // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException, before any
        // callback runs.
        int event = (int) params[0];
        int paramA = (int) params[1];
        int paramB = (int) params[2];
        int paramC = (int) params[3];
        int paramD = (int) params[4];
        // paramS is read for every event, but only the three service-name events forward it.
        String paramS = (String) params[5];

        switch (event) {
        case TUNER_EVENT_INSTALL_STATUS:
            mLog.i("TUNER_EVENT_INSTALL_STATUS");
            // The install-status event carries no payload here; the callback receives null
            // whatever the parameters hold.
            cb.installStatus(null);
            break;
        case TUNER_EVENT_INSTALL_TS_INFO_FREQUENCY:
            mLog.i("TUNER_EVENT_INSTALL_TS_INFO_FREQUENCY");
            // paramA carries the frequency reported for the transport stream; the -1 first
            // argument is passed the same way by most callbacks below.
            cb.scanTunFrequency(-1, paramA);
            break;
        case TUNER_EVENT_INSTALL_COMPLETE:
            mLog.i("TUNER_EVENT_INSTALL_COMPLETE");
            cb.scanFinished(-1);
            break;
        case TUNER_EVENT_INSTALL_SERVICE_TV_NAME:
            mLog.i("TUNER_EVENT_INSTALL_SERVICE_TV_NAME");
            cb.installServiceTVName(-1, paramS);
            break;
        case TUNER_EVENT_INSTALL_SERVICE_RADIO_NAME:
            mLog.i("TUNER_EVENT_INSTALL_SERVICE_RADIO_NAME");
            cb.installServiceRADIOName(-1, paramS);
            break;
        case TUNER_EVENT_INSTALL_SERVICE_DATA_NAME:
            mLog.i("TUNER_EVENT_INSTALL_SERVICE_DATA_NAME");
            cb.installServiceDATAName(-1, paramS);
            break;
        case TUNER_EVENT_INSTALL_SERVICE_TV_NUMBER:
            mLog.i("TUNER_EVENT_INSTALL_SERVICE_TV_NUMBER");
            cb.installServiceTVNumber(-1, paramA);
            break;
        case TUNER_EVENT_INSTALL_SERVICE_RADIO_NUMBER:
            mLog.i("TUNER_EVENT_INSTALL_SERVICE_RADIO_NUMBER");
            cb.installServiceRADIONumber(-1, paramA);
            break;
        case TUNER_EVENT_INSTALL_SERVICE_DATA_NUMBER:
            mLog.i("TUNER_EVENT_INSTALL_SERVICE_DATA_NUMBER");
            cb.installServiceDATANumber(-1, paramA);
            break;
        // The TV and radio AK events are logged only; no callback method is invoked, so receivers
        // never see them.
        case TUNER_EVENT_INSTALL_SERVICE_TV_AK:
            mLog.i("TUNER_EVENT_INSTALL_SERVICE_TV_AK");
            break;
        case TUNER_EVENT_INSTALL_SERVICE_RADIO_AK:
            mLog.i("TUNER_EVENT_INSTALL_SERVICE_RADIO_AK");
            break;
        case TUNER_EVENT_INSTALL_SERVICE_STATUS:
            mLog.i("TUNER_EVENT_INSTALL_SERVICE_STATUS");
            // networkChanged receives paramA directly, without the -1 first argument the
            // neighbouring cases use.
            cb.networkChanged(paramA);
            break;
        case TUNER_EVENT_TRIGGER_STATUS:
            mLog.i("TUNER_EVENT_TRIGGER_STATUS");
            break;
        case TUNER_EVENT_INSTALL_PROGRESS:
            mLog.i("TUNER_EVENT_INSTALL_PROGRESS");
            cb.scanProgressChanged(-1, paramA);
            break;
        case TUNER_EVENT_INSTALL_SIGNAL_LEVEL:
            mLog.i("TUNER_EVENT_INSTALL_SIGNAL_LEVEL");
            cb.signalStrength(-1, paramA);
            break;
        case TUNER_EVENT_INSTALL_SIGNAL_QUALITY:
            mLog.i("TUNER_EVENT_INSTALL_SIGNAL_QUALITY");
            cb.signalQuality(-1, paramA);
            break;
        case TUNER_EVENT_INSTALL_SIGNAL_BER:
            mLog.i("TUNER_EVENT_INSTALL_SIGNAL_BER");
            cb.signalBer(-1, paramA);
            break;
        // paramB is the connection state: 0 calls signalLost, 1 calls signalReturned, and any
        // other value calls neither.
        case TUNER_EVENT_SIGNAL_STATUS:
        {
            // The log text appends paramB straight after the event name with no separator, e.g.
            // TUNER_EVENT_SIGNAL_STATUS1.
            mLog.i("TUNER_EVENT_SIGNAL_STATUS" + paramB);
            if (0 == paramB) {
                cb.signalLost();
            } else if (1 == paramB) {
                cb.signalReturned();
            }

            // antennaConnected runs for every signal-status event, after the lost or returned
            // callback; for example paramA = 2 with paramB = 1 yields signalReturned() then
            // antennaConnected(2, true), while paramB = 5 yields only antennaConnected(2, false).
            cb.antennaConnected(paramA, (1 == paramB) ? true : false);
            break;
        }
        case TUNER_EVENT_SATIP_SERVER_DROPPED:
            mLog.i("TUNER_EVENT_SATIP_SERVER_DROPPED");
            break;
        case TUNER_EVENT_INSTALL_NO_MORE_SERVICE_SPACE:
            mLog.i("TUNER_EVENT_INSTALL_NO_MORE_SERVICE_SPACE");
            cb.scanNoServiceSpace(-1);
            break;
        case TUNER_EVENT_TUNER_LOCKED:
            mLog.i("TUNER_EVENT_TUNER_LOCKED");
            // Only paramB == 1 counts as locked; 0 or any other value passes false, and paramA is
            // forwarded unchanged.
            cb.tunerLocked(paramA, (1 == paramB) ? true : false);
            break;
        // Unrecognised event codes end here with no log line and no callback.
        default:
            break;
        }
    }
}
