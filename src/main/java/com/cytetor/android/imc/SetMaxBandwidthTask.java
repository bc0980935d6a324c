/*
 * Runnable that caps bandwidth at an int value for a captured instance handle. It checks the
 * manager's instance when it runs. An invalid instance is reported to the listener as a failure,
 * and a nonzero status from the native call is only written to the error log.
 */
package com.cytetor.android.imc;

class SetMaxBandwidthTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final int maxBandwidth;

    SetMaxBandwidthTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, int maxBandwidth) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.maxBandwidth = maxBandwidth;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            int status = umc.umcSetMaxBandwidth(instanceHandle, maxBandwidth);
            if (status != 0)
                ImcLog.logError(instanceHandle, "ImcManager", "umcSetCC failed: status",
                        Integer.toString(status));
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "umcInstance is not valid inside setMaxBandWidth Property");
        }
    }
}
