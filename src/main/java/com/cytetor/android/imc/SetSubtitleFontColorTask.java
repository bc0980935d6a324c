/*
 * Runnable that sets the subtitle font colour, as an int, for a captured instance handle. An
 * invalid manager instance at run time is reported to the listener, and the native call returns no
 * status.
 */
package com.cytetor.android.imc;

class SetSubtitleFontColorTask implements Runnable {

    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final int color;

    SetSubtitleFontColorTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, int color) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.color = color;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitleFontColor(instanceHandle, color);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "setSubtitleFontColor is called when umcInstance is null");
        }
    }
}
