/*
 * Runnable that passes an int edge type for subtitle text to the native layer for a captured
 * instance handle. The type code is forwarded without any check here, and an invalid manager
 * instance at run time becomes a listener failure.
 */
package com.cytetor.android.imc;

class SetSubtitleFontEdgeTypeTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final int edgeType;

    SetSubtitleFontEdgeTypeTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, int edgeType) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.edgeType = edgeType;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitleFontEdgeType(instanceHandle, edgeType);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "setSubtitleFontEdgeType is called when umcInstance is null");
        }
    }
}
