/*
 * Runnable that switches closed captions on or off for a captured instance handle. It checks the
 * manager's instance when it runs. If the instance is invalid, the listener gets a failure. If it
 * is valid, a nonzero status from the call is logged but not passed to the listener.
 */
package com.cytetor.android.imc;

class SetCCTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final boolean cc;

    SetCCTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, boolean cc) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.cc = cc;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            int status = umc.umcSetCC(instanceHandle, cc);
            if (status != 0)
                ImcLog.logError(instanceHandle, "ImcManager", "umcSetCC failed: status",
                        Integer.toString(status));
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "umcInstance is not valid inside setInt Property");
        }
    }
}
