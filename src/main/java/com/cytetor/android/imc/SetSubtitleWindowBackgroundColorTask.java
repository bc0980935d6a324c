/*
 * Runnable that sets the background colour of the subtitle window, which is separate from the font
 * background, for a captured instance handle. An invalid manager instance at run time is reported
 * to the listener as a failure.
 */
package com.cytetor.android.imc;

class SetSubtitleWindowBackgroundColorTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final int color;

    SetSubtitleWindowBackgroundColorTask(ImcManager.ImcManagerToUMC umc, long instanceHandle,
            int color) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.color = color;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitleWindowBackgroundColor(instanceHandle, color);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "setSubtitleWindowBackgroundColor is called when umcInstance is null");
        }
    }
}
