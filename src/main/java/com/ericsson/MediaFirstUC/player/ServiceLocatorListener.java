/*
 * Tracks the DTV service connection for a SelririxPlayer. A connection is only logged. Losing the
 * connection clears the shared player instance, reports error 115 for the owner's native player,
 * resets the current player type to unknown and starts ComediaService again.
 */
package com.ericsson.MediaFirstUC.player;

import android.content.Intent;
import android.util.Log;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.selririx.comedia.service.ComediaService;
import com.selririx.dtv.DTVServiceLocator;
import com.selririx.dtv.IDTVManager;

/**
 * <p>Listener for connection events of the {@link DTVServiceLocator}
 * service.</p>
 */
class ServiceLocatorListener implements DTVServiceLocator.IListener {

    final SelririxPlayer owner;

    ServiceLocatorListener(SelririxPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(IDTVManager manager) {
        Log.e("SelririxPlayer", "onServiceConnected()");
    }

    @Override
    public void onServiceDisconnected() {
        Log.e("SelririxPlayer", "onServiceDisconnected()");

        // Reset the static instance so the next player does not reuse it
        SelririxPlayer.instance = null;
        // Uses the owner's nativePlayer, so the error is attributed to the player that was active
        // when the service went away, even though the static instance has already been cleared.
        owner.postPlayerErrorCallback(owner.nativePlayer,
                115,
                "DTVServiceLocator service disconnected.");

        SelririxPlayer.layoutManager.setCurrentPlayerType(PlayerManager.PlayerType.UMC_PLAYER_UNKNOWN);

        AppRuntime.getActivity().getApplicationContext()
            .startService(new Intent(AppRuntime
                 .getActivity().getApplicationContext(), ComediaService.class));
    }
}
