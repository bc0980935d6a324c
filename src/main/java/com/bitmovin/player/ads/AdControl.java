/*
 * Declares the control surface for ad playback: scheduling ad items, attaching the view group that
 * hosts ads, reading time, duration and play state, skipping, and adjusting mute and volume.
 */
package com.bitmovin.player.ads;

import android.view.ViewGroup;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.playback.Controllable;

public interface AdControl extends Controllable {

    void scheduleAd(AdItem adItem);

    void setAdViewGroup(ViewGroup adViewGroup);

    double getCurrentTime();

    double getDuration();

    boolean isPlaying();

    boolean isPaused();

    void play();

    void pause();

    void skipAd();

    void mute();

    void unmute();

    boolean isMuted();

    void setVolume(int volume);

    boolean isAd();
    int getVolume();
}
