/*
 * Runnable that enables or disables subtitles for a captured instance handle. Unlike the subtitle
 * styling tasks, this call returns a status, and a nonzero value is logged as an error. An invalid
 * manager instance at run time is reported to the listener as a failure.
 */
package com.cytetor.android.imc;

class SetSubtitleStateTask implements Runnable {

    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final boolean subtitleState;

    SetSubtitleStateTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, boolean subtitleState) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.subtitleState = subtitleState;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            int status = umc.umcSetSubtitleState(instanceHandle, subtitleState);
            if (status != 0)
                ImcLog.logError(instanceHandle, "ImcManager", "umcSetSubtitleState failed: status",
                        Integer.toString(status));
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "umcInstance is not valid inside setSubtitleState Property");
        }
    }
}
