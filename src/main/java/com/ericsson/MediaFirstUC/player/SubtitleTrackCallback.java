/*
 * Subtitle callback tied to a SelririxPlayer. Track-count updates are accepted and discarded,
 * whatever the type and count.
 */
package com.ericsson.MediaFirstUC.player;

import android.os.RemoteException;

import com.selririx.dtv.subtitle.ISubtitleCallback;
import com.selririx.dtv.subtitle.SubtitleType;

class SubtitleTrackCallback extends ISubtitleCallback.Stub {
    final SelririxPlayer player;

    SubtitleTrackCallback(SelririxPlayer player) {
        this.player = player;
    }

    @Override
    public void updateTrackCount(SubtitleType type, int count) throws RemoteException {
        return;
    }
}
