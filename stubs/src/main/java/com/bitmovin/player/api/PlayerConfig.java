/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api;

import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.live.LiveConfig;

import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.ui.StyleConfig;

/**
 * The SDK's PlayerConfig also holds a remote control config, which this stub leaves out.
 */
public class PlayerConfig {
    private LicensingConfig licensingConfig = new LicensingConfig();
    private LiveConfig liveConfig = new LiveConfig();
    private TweaksConfig tweaksConfig = new TweaksConfig();
    private BufferConfig bufferConfig = new BufferConfig();
    private AdvertisingConfig advertisingConfig;
    private String key;
    private PlaybackConfig playbackConfig = new PlaybackConfig();
    private AdaptationConfig adaptationConfig = new AdaptationConfig();
    private StyleConfig styleConfig = new StyleConfig();
    private NetworkConfig networkConfig;

    public PlayerConfig() {
    }

    public PlayerConfig(String key) {
        this.key = key;
    }

    /**
     * The SDK lets the key be set after construction, but this stub takes it only through the
     * constructor and has no setKey.
     */
    public String getKey() {
        return key;
    }

    public PlaybackConfig getPlaybackConfig() {
        return playbackConfig;
    }

    public void setPlaybackConfig(PlaybackConfig playbackConfig) {
        this.playbackConfig = playbackConfig;
    }

    public AdaptationConfig getAdaptationConfig() {
        return adaptationConfig;
    }

    public void setAdaptationConfig(AdaptationConfig adaptationConfig) {
        this.adaptationConfig = adaptationConfig;
    }

    public StyleConfig getStyleConfig() {
        return styleConfig;
    }

    public void setStyleConfig(StyleConfig styleConfig) {
        this.styleConfig = styleConfig;
    }

    public NetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    public void setNetworkConfig(NetworkConfig networkConfig) {
        this.networkConfig = networkConfig;
    }

    public LicensingConfig getLicensingConfig() {
        return licensingConfig;
    }

    public void setLicensingConfig(LicensingConfig licensingConfig) {
        this.licensingConfig = licensingConfig;
    }

    public LiveConfig getLiveConfig() {
        return liveConfig;
    }

    public void setLiveConfig(LiveConfig liveConfig) {
        this.liveConfig = liveConfig;
    }

    public TweaksConfig getTweaksConfig() {
        return tweaksConfig;
    }

    public void setTweaksConfig(TweaksConfig tweaksConfig) {
        this.tweaksConfig = tweaksConfig;
    }

    public BufferConfig getBufferConfig() {
        return bufferConfig;
    }

    public void setBufferConfig(BufferConfig bufferConfig) {
        this.bufferConfig = bufferConfig;
    }

    public AdvertisingConfig getAdvertisingConfig() {
        return advertisingConfig;
    }

    public void setAdvertisingConfig(AdvertisingConfig advertisingConfig) {
        this.advertisingConfig = advertisingConfig;
    }
}
