/*
 * Runnable that sets the subtitle window background opacity, as an int, for a captured instance
 * handle. The manager's instance is validated when the task runs. On failure the listener is
 * notified, and on success nothing is reported.
 */
package com.cytetor.android.imc;

class SetSubtitleWindowBackgroundOpacityTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final int opacity;

    SetSubtitleWindowBackgroundOpacityTask(ImcManager.ImcManagerToUMC umc, long instanceHandle,
            int opacity) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.opacity = opacity;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitleWindowBackgroundOpacity(instanceHandle, opacity);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "umcSetSubtitleWindowBackgroundOpacity is called when umcInstance is null");
        }

    }
}
