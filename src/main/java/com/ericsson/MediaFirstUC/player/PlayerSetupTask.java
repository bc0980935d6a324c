/*
 * Builds the player instance with autoplay and the built-in UI off and adaptation starting from a
 * configured bitrate. It registers the state listeners on the player and then releases readyLatch.
 * A start-bitrate property of 3000 becomes 3,000,000 in the adaptation config.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Log;

import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.ui.StyleConfig;
import com.ericsson.MediaFirstUC.core.AppRuntime;

class PlayerSetupTask implements Runnable {
    final BitmovinPlayer player;
    PlayerSetupTask( BitmovinPlayer player ){
        this.player = player;
    }

    public void run(){
        Log.d("UCBitmovinPlayer", "setupPlayer creating Bitmovin player instance");
        PlaybackConfig playbackConfig = new PlaybackConfig();
        // With autoplay off, playback waits for an explicit play call.
        playbackConfig.setAutoplayEnabled(false);

        // Adaptation starts at the configured start bitrate (kbps to bps)
        AdaptationConfig adaptationConfig = new AdaptationConfig( this.player.readIntProperty("IMC_PROPERTY_START_BITRATE",  -1) * 1000, Integer.MAX_VALUE, true, true);
        StyleConfig styleConfig = new StyleConfig();
        styleConfig.setUiEnabled(false);
        PlayerConfig playerConfig = new PlayerConfig(this.player.dataSourceUrl);
        playerConfig.setPlaybackConfig(playbackConfig);
        playerConfig.setAdaptationConfig(adaptationConfig);
        playerConfig.setStyleConfig(styleConfig);
        this.player.bitmovinPlayer = Player.create(AppRuntime.getContext(), playerConfig);

        this.player.playerStateHelper.registerListeners(this.player.bitmovinPlayer);

        // Counted down last, after the listeners are registered, so a thread waiting on readyLatch
        // sees bitmovinPlayer set with its listeners in place.
        this.player.readyLatch.countDown();
    }
}
