/*
 * Runnable that sets the subtitle font background colour, an int, for a captured instance handle.
 * The manager's instance is checked when the task executes, and an invalid one sends a failure to
 * the listener. The call returns nothing, so success produces no callback.
 */
package com.cytetor.android.imc;

class SetSubtitleFontBackgroundColorTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final int color;

    SetSubtitleFontBackgroundColorTask(ImcManager.ImcManagerToUMC umc, long instanceHandle,
            int color) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.color = color;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitleFontBackgroundColor(instanceHandle, color);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "setSubtitleFontBackgroundColor is called when umcInstance is null");
        }
    }
}
