/*
 * Runnable that selects a subtitle track by its string for a captured instance handle when the
 * manager's instance is valid at run time. Otherwise it reports a failure to the listener. The
 * call returns no status.
 */
package com.cytetor.android.imc;

class SetSubtitleTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final String subtitle;

    SetSubtitleTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, String subtitle) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.subtitle = subtitle;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitle(instanceHandle, subtitle);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "setSubtitles is called when umcInstance is null");
        }
    }
}
