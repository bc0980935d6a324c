/*
 * Runnable that selects an audio track by its string for a captured instance handle when the
 * manager's instance is valid at run time. Otherwise it sends a failure to the listener. The
 * native call returns no status to check.
 */
package com.cytetor.android.imc;

class SetAudioTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final String audioTrack;

    SetAudioTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, String audioTrack) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.audioTrack = audioTrack;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetAudio(instanceHandle, audioTrack);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "setAudio is called when umcInstance is  null");
        }
    }
}
