package com.ericsson.MediaFirstUC.voice;

import android.os.Handler;

/**
 * Declares an Android Handler subclass that adds nothing of its own.
 */
class VoiceHandler extends Handler {

}
