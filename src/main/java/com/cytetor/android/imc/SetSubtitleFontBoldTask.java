/*
 * Runnable that turns bold subtitle text on or off for a captured instance handle once the
 * manager's instance passes its validity check at run time. If the check fails, it sends a failure
 * code and message to the listener.
 */
package com.cytetor.android.imc;

class SetSubtitleFontBoldTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final boolean bold;

    SetSubtitleFontBoldTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, boolean bold) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.bold = bold;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitleFontBold(instanceHandle, bold);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "setSubtitleFontBold is called when umcInstance is null");
        }
    }
}
