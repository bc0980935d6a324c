/*
 * Tracks one ad item through loading and playback: its current source, load state, IMA ads
 * manager, and the ad break, config and ad built for it. setAdsManager moves fixed forwarder
 * listeners from the old manager to the new one and resets the ready and fetch-error flags. The
 * event forwarder records AD_BREAK_READY, building a break from the event's adBreakTime, and
 * AD_BREAK_FETCH_ERROR before passing each event to registered listeners. setLoadState notifies
 * state listeners only on change, and resolveAdBreakTime caches the parsed position per content
 * time.
 */
package com.bitmovin.player.ads;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScheduledAdItem {

    private static Logger logger = LoggerFactory.getLogger(ScheduledAdItem.class);

    private AdItem adItem;
    /**
     * Index into the ad item's sources; starts at 0 and only grows, through advanceSource.
     */
    private int sourceIndex;
    private AdsManager adsManager;
    private Ad ad;
    /**
     * Last content time given to resolveAdBreakTime, the cache key for resolvedTime and the time
     * of post-roll breaks; starts at Double.MIN_VALUE, the smallest positive double, not a
     * negative value.
     */
    private double lastPosition;
    private AdItemState loadState;
    /**
     * Sets ignore duplicate registrations and give no iteration order.
     */
    private Set<AdItemStateListener> stateListeners;
    private Set<com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener> adEventListeners;
    private Set<com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener> adErrorListeners;
    private Set<EventListener<PlayerEvent.Error>> errorListeners;
    private AdEvent.AdEventListener adEventForwarder;
    private AdErrorEvent.AdErrorListener adErrorForwarder;
    /**
     * Fixed forwarder instances, so the exact objects can later be removed from an old manager.
     */
    private final EventListener<PlayerEvent.Error> errorForwarder;
    private AdBreak adBreak;
    private AdConfig adConfig;
    private boolean adBreakReady;
    private double resolvedTime;
    private boolean adBreakFetchError;
    private SourceConfig sourceConfig;

    public ScheduledAdItem(AdItem adItem) {
        // Fields
        this.adItem = adItem;
        this.sourceIndex = 0;
        this.lastPosition = Double.MIN_VALUE;
        this.loadState = AdItemState.NOT_LOADED;

        this.stateListeners = new HashSet<>();
        this.adEventListeners = new HashSet<>();
        this.adErrorListeners = new HashSet<>();
        this.errorListeners = new HashSet<>();

        this.adEventForwarder = new AdEvent.AdEventListener() {
            @Override
            public void onAdEvent(AdEvent adEvent) {
                // Flags are set before forwarding, so listeners already see isBreakReady or
                // isFetchError as true.
                switch (adEvent.getType()) {
                    case AD_BREAK_READY:
                        // The break is replaced before the ready flag is raised.
                        createAdBreak(adEvent.getAdData());
                        adBreakReady = true;
                        break;
                    case AD_BREAK_FETCH_ERROR:
                        logger.debug("An ad break fetch error occurred.");
                        adBreakFetchError = true;
                        break;
                }

                for (AdEvent.AdEventListener listener : adEventListeners) {
                    listener.onAdEvent(adEvent);
                }
            }
        };
        this.adErrorForwarder = new AdErrorEvent.AdErrorListener() {
            @Override
            public void onAdError(AdErrorEvent adErrorEvent) {
                for (AdErrorEvent.AdErrorListener listener : adErrorListeners) {
                    listener.onAdError(adErrorEvent);
                }
            }
        };

        this.errorForwarder = new EventListener<PlayerEvent.Error>() {
            @Override
            public void onEvent(PlayerEvent.Error event) {
                for (EventListener<PlayerEvent.Error> listener : errorListeners) {
                    listener.onEvent(event);
                }
            }
        };

        // AdBreak
        this.adBreak = null;

        // AdConfig
        this.adConfig = null;

        // Ad
        this.ad = null;
    }

    private void notifyStateListeners() {
        for (AdItemStateListener listener : stateListeners) {
            listener.onStateChanged(this, loadState);
        }
    }

    public AdBreak getAdBreak() {
        return adBreak;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public AdItem getAdItem() {
        return adItem;
    }

    public AdItemState getLoadState() {
        return loadState;
    }

    public AdsManager getAdsManager() {
        return adsManager;
    }

    public SourceConfig getSourceConfig() {
        return sourceConfig;
    }

    public EventListener<PlayerEvent.Error> getErrorListener() {
        return errorForwarder;
    }

    public int getSourceIndex() {
        return sourceIndex;
    }

    public int getSourceCount() {
        return adItem.getSources().length;
    }

    /**
     * Example: with 3 sources, index 0 moves to 1 and then 2, returning true each time; at 2 it
     * returns false and stays put.
     */
    public boolean advanceSource() {
        if (getSourceIndex() < getSourceCount() - 1) {
            sourceIndex++;
            return true;
        }
        return false;
    }

    public boolean hasNoCuePoints() {
        // Without a manager this reports false, so the item is not treated as having no cue
        // points.
        if (getAdsManager() == null) return false;
        return getAdsManager().getAdCuePoints().size() == 0;
    }

    public boolean isFetchError() {
        return adBreakFetchError;
    }

    public boolean isBreakReady() {
        return adBreakReady;
    }

    public void clearFetchError() {
        adBreakFetchError = false;
    }

    public void clearBreakReady() {
        adBreakReady = false;
    }

    public Ad getAd() {
        return ad;
    }

    public void removeStateListener(AdItemStateListener listener) {
        stateListeners.remove(listener);
    }

    public void clearErrorListeners() {
        errorListeners.clear();
    }

    public void addStateListener(AdItemStateListener listener) {
        stateListeners.add(listener);
    }

    public void addAdEventListener(AdEvent.AdEventListener listener) {
        adEventListeners.add(listener);
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        adErrorListeners.add(listener);
    }

    public void addErrorListener(EventListener<PlayerEvent.Error> listener) {
        errorListeners.add(listener);
    }

    public void setAdBreak(AdBreak adBreak) {
        this.adBreak = adBreak;
    }

    public void setAd(Ad ad) {
        this.ad = ad;
        // Appends the ad to the current break's list once, straight into the list getAds returns;
        // without a break nothing is added.
        if (ad != null && adBreak != null) {
            List<Ad> ads = adBreak.getAds();

            if (!ads.contains(ad)) {
                ads.add(ad);
            }
        }
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void setSourceConfig(SourceConfig cfg) {
        this.sourceConfig = cfg;
    }

    public void setAdsManager(AdsManager value) {
        // Forwarders come off the old manager so it no longer feeds this item.
        if (adsManager != null) {
            adsManager.removeAdEventListener(adEventForwarder);
            adsManager.removeAdErrorListener(adErrorForwarder);
        }

        adsManager = value;
        // Reset so flags from the previous manager don't carry over.
        adBreakReady = false;
        adBreakFetchError = false;

        if (adsManager != null) {
            adsManager.addAdEventListener(adEventForwarder);
            adsManager.addAdErrorListener(adErrorForwarder);
        }
    }

    public double resolveAdBreakTime(double time) {
        // Reparses only when the time changes; e.g. position "50%" with time 120 gives 60, and a
        // second call with 120 returns the cached 60.
        if (lastPosition != time) {
            lastPosition = time;
            // The content time is the percent base, so "post" resolves to it and a percentage to
            // that share of it.
            resolvedTime = AdTimeParser.parseTime(adItem.getPosition(), time);
        }

        return resolvedTime;
    }

    public void setLoadState(AdItemState value) {
        // Setting the same state again notifies no one.
        if (loadState != value) {
            loadState = value;
            notifyStateListeners();
        }
    }

    /**
     * Reads adBreakTime from the event data and keeps 0 when the map or key is missing, the value
     * is null or it isn't numeric, so such breaks become pre-rolls.
     */
    private void createAdBreak(Map<String, String> data) {
        double hasAdBreakTime = 0;
        if (data != null) {
            if (data.containsKey("adBreakTime")) {
                String adBreakTimeString = data.get("adBreakTime");
                if (adBreakTimeString != null) {
                    try {
                        hasAdBreakTime = Double.parseDouble(adBreakTimeString);
                    } catch (NumberFormatException e) {
                        logger.debug("Couldn't convert adBreakTime string to double. Value: {}", adBreakTimeString);
                    }
                }
            }
        }

        double time = hasAdBreakTime;
        String position;

        // 0 marks a pre-roll, -1 a post-roll
        if (hasAdBreakTime == 0) {
            position = "pre";
        } else if (hasAdBreakTime == -1) {
            // A post-roll takes the last content time given to resolveAdBreakTime.
            time = lastPosition;
            position = "post";
        } else {
            // A mid-roll's position is its time in fixed decimal form, e.g. 30 becomes
            // "30.000000"; Locale.ROOT keeps a dot as the separator.
            position = String.format(Locale.ROOT, "%f", time);
        }

        // Each break gets a random UUID as its id and a VAST tag type.
        ImaAdBreakImpl adBreak = new ImaAdBreakImpl(
                UUID.randomUUID().toString(),
                time,
                position,
                new AdTag("", AdTagType.Vast)
        );
        // Replaces any earlier break, including one set by the requester.
        setAdBreak(adBreak);
    }
}
