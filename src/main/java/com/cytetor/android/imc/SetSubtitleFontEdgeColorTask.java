/*
 * Runnable that sets the subtitle font edge colour to an int value for a captured instance handle.
 * If the manager's instance is invalid at run time, it reports a failure to the listener instead.
 */
package com.cytetor.android.imc;

class SetSubtitleFontEdgeColorTask implements Runnable {

    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final int edgeColor;

    SetSubtitleFontEdgeColorTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, int edgeColor) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.edgeColor = edgeColor;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitleFontEdgeColor(instanceHandle, edgeColor);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "setSubtitleFontEdgeColor is called when umcInstance is null");
        }

    }
}
