/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.core.latency;

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.playback.Controllable;
import com.bitmovin.player.playback.PlaybackControl;

/** Playback time and live latency of the active source, in seconds. */
public interface TimeService extends Controllable {
    double getCurrentTime();

    double getDuration();

    double getMaxTimeShift();

    double getTimeShift();

    double getLatency();

    double getLiveLatency();

    double getTargetLatency();

    void setTargetLatency(double latency);

    LowLatencySynchronizationConfig getCatchupConfig();

    void setCatchupConfig(LowLatencySynchronizationConfig config);

    LowLatencySynchronizationConfig getFallbackConfig();

    void setFallbackConfig(LowLatencySynchronizationConfig config);

    void setPlayer(PlaybackControl player);

    boolean isReady();

    boolean isInitialized();

    boolean isStreamReady();
}
