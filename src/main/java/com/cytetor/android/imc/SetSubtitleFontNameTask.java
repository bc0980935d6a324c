/*
 * Runnable that sets the subtitle font by name for a captured instance handle. The name string is
 * forwarded as given. If the manager's instance is invalid at run time, the listener receives a
 * failure instead.
 */
package com.cytetor.android.imc;

class SetSubtitleFontNameTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final String fontName;

    SetSubtitleFontNameTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, String fontName) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.fontName = fontName;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitleFontName(instanceHandle, fontName);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "setSubtitleFontName is called when umcInstance is null");
        }
    }
}
