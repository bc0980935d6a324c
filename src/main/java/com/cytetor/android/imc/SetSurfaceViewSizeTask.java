/*
 * Runnable that passes a surface view width and height to the native layer for a captured instance
 * handle. Both ints are forwarded without a check here, and an invalid manager instance at run
 * time becomes a listener failure.
 */
package com.cytetor.android.imc;

class SetSurfaceViewSizeTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final int width;
    final int height;

    SetSurfaceViewSizeTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, int width,
            int height) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSurfaceViewSize(instanceHandle, width, height);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "umcInstance is not valid inside setSurfaceViewSize");
        }
    }
}
