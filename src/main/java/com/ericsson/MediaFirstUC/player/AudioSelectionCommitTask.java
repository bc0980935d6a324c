/*
 * Commits the pending track selection on the player held by a TelviNexPlayer and logs whether the
 * call returned the no-error code. Any other return code is only logged and not reported further.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

import com.telvinex.OSMPPlayer.VOOSMPType;

class AudioSelectionCommitTask implements Runnable {
    final TelviNexPlayer player;

    AudioSelectionCommitTask(TelviNexPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.player.commitSelection() == VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE) {
            Log.d("UCTelviNexPlayer",
                    "successfully committed audio selection");
        } else {
            Log.e("UCTelviNexPlayer", "failed to commit audio selection");
        }
    }
}
