/*
 * Reacts to system audio focus changes for UCMediaSessionService, reading its isStatePlaying flag
 * to decide whether to act.
 */
package com.ericsson.MediaFirstUC.mediasession;

import android.media.AudioManager;
import android.util.Log;

import com.ericsson.MediaFirstUC.player.PlayerManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    private static final String TAG = "UCMediaSessionService";

    final UCMediaSessionService service;

    AudioFocusListener(UCMediaSessionService service) {
        this.service = service;
    }

    public void onAudioFocusChange(int focusChange){
        Log.d(TAG, "onAudioFocusChange type of focus change "+ focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                /* Intentional fall through. */
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                Log.d(TAG, "onAudioFocusChange AUDIOFOCUS_GAIN");
                // Regaining focus only reactivates the session when it is not already playing. It
                // does not resume playback.
                if(!service.isStatePlaying) {
                    service.setSessionActive(true);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                /* Intentional fall through. */
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Log.d(TAG, "onAudioFocusChange AUDIOFOCUS_LOSS");
                // On loss while playing, playback is paused through PlayerManager and the session
                // is deactivated. Focus changes not listed here, such as ducking, are ignored.
                if(service.isStatePlaying) {
                    PlayerManager.getInstance().webGAPause();
                    service.setSessionActive(false);
                }
                break;
        }
    }
}
