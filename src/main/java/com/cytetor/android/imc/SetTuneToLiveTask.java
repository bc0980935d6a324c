/*
 * Runnable that sets a tune-to-live flag for a captured instance handle. The manager's instance is
 * checked when the task runs. An invalid instance produces a listener failure, and a valid call
 * that returns a nonzero status is only logged.
 */
package com.cytetor.android.imc;

class SetTuneToLiveTask implements Runnable {

    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final boolean tuneToLive;

    SetTuneToLiveTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, boolean tuneToLive) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.tuneToLive = tuneToLive;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            int status = umc.umcSetTuneToLive(instanceHandle, tuneToLive);
            if (status != 0)
                ImcLog.logError(instanceHandle, "ImcManager", "umcSetTuneToLive failed: status",
                        Integer.toString(status));
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "umcInstance is not valid inside SetTuneToLive");
        }
    }
}
