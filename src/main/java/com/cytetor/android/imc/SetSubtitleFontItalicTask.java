/*
 * Runnable that switches italic subtitle text on or off for a captured instance handle. It first
 * checks the manager's instance at run time and sends a failure to the listener if that check
 * fails.
 */
package com.cytetor.android.imc;

class SetSubtitleFontItalicTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final boolean italic;

    SetSubtitleFontItalicTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, boolean italic) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.italic = italic;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitleFontItalic(instanceHandle, italic);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "setSubtitleFontItalic is called when umcInstance is null");
        }
    }
}
