/*
 * Declares the playback operations the player exposes: volume and mute, speed, play and pause,
 * source loading, several forms of seeking and time shifting, and state queries.
 */
package com.bitmovin.player.playback;

import com.bitmovin.player.api.SeekMode;

public interface PlaybackControl extends Controllable {
    int getVolume();

    void setVolume(int volume);

    boolean isPlaying();

    boolean isStalled();

    boolean isPaused();

    float getPlaybackSpeed();

    void setPlaybackSpeed(float speed);

    boolean isMuted();

    boolean isLive();

    void unmute();

    void loadSource(SourceInternal source, double position);

    /**
     * The low latency controller passes 0 here when it makes no sync attempt, and a configured
     * rate to correct drift.
     */
    void setSyncPlaybackRate(float playbackRate);

    void play();

    void pause();

    void mute();

    void seekTo(double position, boolean force);

    void seek(double time);

    void timeShift(double offset);

    void seekRelative(double offset, boolean force);

    void seekWithMode(SeekMode seekMode);

    int getDroppedFrames();
}
