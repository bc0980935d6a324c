/*
 * Runnable that applies an int background opacity to subtitle text for a captured instance handle,
 * provided the manager's instance is valid when the task runs. An invalid instance is reported to
 * the listener as a failure, and success produces no callback.
 */
package com.cytetor.android.imc;

class SetSubtitleFontBackgroundOpacityTask implements Runnable {

    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final int opacity;

    SetSubtitleFontBackgroundOpacityTask(ImcManager.ImcManagerToUMC umc, long instanceHandle,
            int opacity) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.opacity = opacity;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitleFontBackgroundOpacity(instanceHandle, opacity);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "setSubtitleFontBackgroundOpacity is called when umcInstance is null");
        }
    }
}
