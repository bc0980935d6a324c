/*
 * Receives TvView input events for the TV input player. Each override passes the event on to the
 * base class, so none of them changes player state here. These overrides are the place to add
 * handling for one event, with the owning player reachable through the stored field.
 */
package com.ericsson.MediaFirstUC.player;

import android.media.tv.TvContentRating;
import android.media.tv.TvTrackInfo;
import android.media.tv.TvView;
import android.net.Uri;

import java.util.List;

class TvViewInputCallback extends TvView.TvInputCallback {
    final TvInputPlayer owner;

    TvViewInputCallback(TvInputPlayer owner) { this.owner = owner; }

    @Override
    public void onConnectionFailed(String inputId) { super.onConnectionFailed(inputId); }

    @Override
    public void onDisconnected(String inputId) { super.onDisconnected(inputId); }

    @Override
    public void onChannelRetuned(String inputId, Uri channelUri) { super.onChannelRetuned(inputId, channelUri); }

    @Override
    public void onTracksChanged(String inputId, List<TvTrackInfo> tracks) { super.onTracksChanged(inputId, tracks); }

    @Override
    public void onTrackSelected(String inputId, int type, String trackId) { super.onTrackSelected(inputId, type, trackId); }

    @Override
    public void onVideoSizeChanged(String inputId, int width, int height) { super.onVideoSizeChanged(inputId, width, height); }

    @Override
    public void onVideoAvailable(String inputId) { super.onVideoAvailable(inputId); }

    @Override
    public void onVideoUnavailable(String inputId, int reason) { super.onVideoUnavailable(inputId, reason); }

    @Override
    public void onContentAllowed(String inputId) { super.onContentAllowed(inputId); }

    @Override
    public void onContentBlocked(String inputId, TvContentRating rating) { super.onContentBlocked(inputId, rating); }

    /**
     * Time-shift status arrives here, but nothing updates the player's paused flag, which changes
     * only inside doPause and doStopPlayback.
     */
    @Override
    public void onTimeShiftStatusChanged(String inputId, int status) { super.onTimeShiftStatusChanged(inputId, status); }
}
