/*
 * Runnable that asks the native layer to reset subtitle styling for a captured instance handle. If
 * the manager's instance is invalid when the task runs, it reports a failure to the listener. The
 * call returns no status, so success produces no callback.
 */
package com.cytetor.android.imc;

class ResetSubtitleParameterTask implements Runnable {

    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;

    ResetSubtitleParameterTask(ImcManager.ImcManagerToUMC umc, long instanceHandle) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcResetSubtitleParameter(instanceHandle);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "resetSubtitleParameter is called when umcInstance is null");
        }
    }
}
