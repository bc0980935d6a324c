/*
 * Runnable that sets the subtitle font edge opacity for a captured instance handle. The manager's
 * instance is checked for validity when the task runs, and an invalid one leads to a listener
 * failure. The call returns no status to log.
 */
package com.cytetor.android.imc;

class SetSubtitleFontEdgeOpacityTask implements Runnable {

    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final int edgeOpacity;

    SetSubtitleFontEdgeOpacityTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, int edgeOpacity) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.edgeOpacity = edgeOpacity;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitleFontEdgeOpacity(instanceHandle, edgeOpacity);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "setSubtitleFontEdgeOpacity is called when umcInstance is null");
        }

    }
}
