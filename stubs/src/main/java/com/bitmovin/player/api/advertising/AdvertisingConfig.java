/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.advertising;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingConfig {
    private final List<AdItem> schedule;
    private List<CompanionAdContainer> companionAdContainers = new ArrayList<>();
    private BeforeInitializationCallback beforeInitialization;
    private AdsManagerAvailableCallback adsManagerAvailableCallback;

    public AdvertisingConfig(List<AdItem> schedule) {
        this.schedule = schedule;
    }

    public List<AdItem> getSchedule() {
        return schedule;
    }

    public List<CompanionAdContainer> getCompanionAdContainers() {
        return companionAdContainers;
    }

    public void setCompanionAdContainers(List<CompanionAdContainer> companionAdContainers) {
        this.companionAdContainers = companionAdContainers;
    }

    public BeforeInitializationCallback getBeforeInitialization() {
        return beforeInitialization;
    }

    public void setBeforeInitialization(BeforeInitializationCallback beforeInitialization) {
        this.beforeInitialization = beforeInitialization;
    }

    public AdsManagerAvailableCallback getAdsManagerAvailableCallback() {
        return adsManagerAvailableCallback;
    }

    public void setAdsManagerAvailableCallback(AdsManagerAvailableCallback adsManagerAvailableCallback) {
        this.adsManagerAvailableCallback = adsManagerAvailableCallback;
    }
}
