/*
 * Runnable that turns underlined subtitle text on or off for a captured instance handle. It makes
 * the call only if the manager's instance is valid when the task executes, and otherwise notifies
 * the listener of a failure.
 */
package com.cytetor.android.imc;

class SetSubtitleFontUnderlineTask implements Runnable {

    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final boolean underline;

    SetSubtitleFontUnderlineTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, boolean underline) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.underline = underline;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetSubtitleFontUnderline(instanceHandle, underline);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "setSubtitleFontUnderline is called when umcInstance is null");
        }
    }
}
