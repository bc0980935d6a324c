// Stand-in for the DRM agent: keeps its initialisation and makes protected players; it cannot vouch for the device.
package com.insidesecure.drm.agent.downloadable.custodian.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.insidesecure.drm.agent.downloadable.custodian.android.exceptions.CustodianException;

import java.util.Collections;
import java.util.Map;

public final class Custodian {

    /** What asks the agent's delegates for licences and reports to them. */
    public interface CustodianComponent {
    }

    public static final class Initialization {
        final Context context;
        final byte[] radOctets;
        final Map<PKIType, byte[]> pkiData;
        final DRMTechnology technology;

        public Initialization(Context context, byte[] radOctets, Map<PKIType, byte[]> pkiData, DRMTechnology technology) {
            this.context = context;
            this.radOctets = radOctets;
            this.pkiData = pkiData;
            this.technology = technology;
        }

        public Initialization(Context context, byte[] radOctets, DRMTechnology technology) {
            this(context, radOctets, Collections.<PKIType, byte[]>emptyMap(), technology);
        }
    }

    private static Initialization initialization;

    private Custodian() {
    }

    public static synchronized boolean isInitialized() {
        return initialization != null;
    }

    public static synchronized void initializeCustodian(Initialization init) throws CustodianException {
        initialization = init;
    }

    public static synchronized CustodianPlayer createCustodianPlayerInstance() throws CustodianException {
        if (initialization == null) {
            throw new CustodianException("Not initialized", CustodianError.NOT_INITIALIZED);
        }
        return new CustodianPlayer(initialization.technology);
    }

    /** Nothing here can verify the device, so it is never reported secure. */
    public static void performDeviceIntegrityCheckAsync(Context context, final DeviceIntegrityCheckAsyncCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.deviceIntegrityCheckComplete(new DeviceIntegrityCheckResult(false)));
    }
}
