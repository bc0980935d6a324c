/*
 * Runnable that forwards an int subtitle font size scale to the native layer for a captured
 * instance handle. If the manager's instance fails its run-time validity check, the listener gets
 * a failure instead.
 */
package com.cytetor.android.imc;

class SetSubtitleFontSizeScaleTask implements Runnable {

    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final int sizeScale;

    SetSubtitleFontSizeScaleTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, int sizeScale) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.sizeScale = sizeScale;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitleFontSizeScale(instanceHandle, sizeScale);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "umcSetSubtitleFontSizeScale is called when umcInstance is null");
        }
    }
}
