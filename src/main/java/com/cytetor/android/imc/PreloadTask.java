/*
 * Runnable that preloads media for a captured instance handle after the manager confirms at run
 * time that its instance is still valid. A nonzero status is only logged, and an invalid instance
 * is reported to the listener as a failure.
 */
package com.cytetor.android.imc;

class PreloadTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;

    PreloadTask(ImcManager.ImcManagerToUMC umc, long instanceHandle) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            int status = umc.umcPreload(instanceHandle);
            if (status != 0)
                ImcLog.logError(instanceHandle, "ImcManager", "preload failed: status",
                        Integer.toString(status));
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "umcInstance is not valid inside preload");
        }
    }
}
