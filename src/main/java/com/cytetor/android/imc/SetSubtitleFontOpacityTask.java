/*
 * Runnable that sets subtitle text opacity as an int for a captured instance handle. It forwards
 * the value without a range check when the manager's instance is valid, and otherwise reports a
 * failure to the listener.
 */
package com.cytetor.android.imc;

class SetSubtitleFontOpacityTask implements Runnable {

    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final int opacity;

    SetSubtitleFontOpacityTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, int opacity) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.opacity = opacity;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitleFontOpacity(instanceHandle, opacity);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "setSubtitleFontOpacity is called when umcInstance is null");
        }
    }
}
