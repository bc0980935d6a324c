/*
 * Issues IMA ad requests for scheduled ad items and turns the loader's callbacks into item state
 * and player events. The constructor builds one AdsLoader with SDK settings taken from the
 * advertising config and registers a loaded listener and an error listener on it. requestAds marks
 * the item LOADING, emits AdManifestLoad and sends the request with an AdRequestContext carrying
 * the item and start time. On a loaded manager the listener initialises it, attaches it to the
 * item, builds a VAST or VMAP break, emits AdManifestLoaded with the load time and marks the item
 * LOADED; errors go to the handler from setErrorHandler, and release detaches both listeners.
 */
package com.bitmovin.player.ads;

import android.content.Context;

import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.advertising.BeforeInitializationCallback;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.playback.PlayerSession;
import com.bitmovin.player.event.InternalEventEmitter;
import com.bitmovin.player.event.InternalEventListener;
import com.bitmovin.player.util.MimeType;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class responsible for making the actual ad requests.
 */
class ImaAdRequester implements AdLoader {

    /* ------------------------------------------------------------------------------------------ */
    //region Constants
    /* ------------------------------------------------------------------------------------------ */

    private static final Logger logger = LoggerFactory.getLogger(ImaAdRequester.class);

    //endregion

    /* ------------------------------------------------------------------------------------------ */
    //region Fields
    /* ------------------------------------------------------------------------------------------ */

    private InternalEventEmitter<com.bitmovin.player.api.event.Event, InternalEventListener> eventSink;
    /**
     * Read for the advertising config both during SDK setup and when a manager loads.
     */
    private PlayerSession playerConfig;
    /**
     * Supplies stream readiness and current time and duration in seconds, used for content
     * progress and for the break time of responses without cue points.
     */
    private com.bitmovin.player.core.latency.TimeService player;
    /**
     * Stays null until setErrorHandler is called; until then the error listener drops errors.
     */
    private AdErrorHandler errorHandler;

    /**
     * Created once in the constructor; every request and both listeners go through it.
     */
    private AdsLoader adsLoader;

    //endregion

    /* ------------------------------------------------------------------------------------------ */
    //region Handlers
    /* ------------------------------------------------------------------------------------------ */

    private ContentProgressProvider contentProgressProvider = new ContentProgressProvider() {
        @Override
        public VideoProgressUpdate getContentProgress() {
            // IMA polls this to place breaks against content; it reports not ready until the
            // stream is ready with a nonzero duration, otherwise position and duration in
            // milliseconds, e.g. 12.5 s of 60 s gives 12500 and 60000, with the casts dropping
            // fractions.
            return !player.isStreamReady() || player.getDuration() == 0 ? VideoProgressUpdate.VIDEO_TIME_NOT_READY
                : new VideoProgressUpdate((long) (player.getCurrentTime() * 1000.0), (long) (player.getDuration() * 1000.0));
        }
    };

    private AdsLoader.AdsLoadedListener adsLoadedListener = new AdsLoader.AdsLoadedListener() {
        @Override
        public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
            // The context is the one set in requestAds, so for requests made here the cast holds.
            AdRequestContext requestContext = (AdRequestContext) adsManagerLoadedEvent.getUserRequestContext();
            ScheduledAdItem state = requestContext.getState();

            // Wall-clock time since the request was built, reported in AdManifestLoaded; e.g. a
            // start at 1000 ms and a load at 1450 ms gives 450.
            long timeToLoad = System.currentTimeMillis() - requestContext.getStartTime();

            // Get the ads manager.
            AdsManager adsManager = adsManagerLoadedEvent.getAdsManager();

            // And let the adsManagerAvailable callback know.
            notifyManagerAvailable(adsManager);

            // Initialize the ads manager with the rendering settings.
            adsManager.init(createRenderingSettings());

            // Set this as the loaded adsManager on the state.
            state.setAdsManager(adsManager);

            // Handle no cue points scheduled
            if (state.hasNoCuePoints()) {
                // Use the content duration as break time if it is available, else 0.
                double adBreakTime = player.isStreamReady() ? player.getDuration() : 0;
                // A response without cue points becomes one VAST break at the content duration, or
                // at 0 if the stream isn't ready, and that break also serves as the item's ad
                // config.
                ImaAdBreakImpl adBreak = new ImaAdBreakImpl(state, adBreakTime, AdTagType.Vast);
                state.setAdConfig(adBreak);
                state.setAdBreak(adBreak);
            } else {
                // Cue points mark the response as VMAP; the break is built from the item state.
                state.setAdBreak(new ImaStateAdBreak(state, AdTagType.Vmap));
            }

            // Emitted only after the manager is initialised and attached, so listeners get the
            // final config and break.
            eventSink.emit(new PlayerEvent.AdManifestLoaded(state.getAdConfig(), state.getAdBreak(), timeToLoad));

            // Debug informations
            logger.debug("loaded ad: " + state.getAdItem().getSources()[state.getSourceIndex()].getTag());
            // Set last, so state listeners fire once manager, break and event are all in place.
            state.setLoadState(AdItemState.LOADED);
        }
    };

    private AdErrorEvent.AdErrorListener adErrorListener = new AdErrorEvent.AdErrorListener() {
        @Override
        public void onAdError(AdErrorEvent adErrorEvent) {
            // The context may be missing, in which case the handler receives a null item and a
            // null config.
            Object o = adErrorEvent.getUserRequestContext();

            ScheduledAdItem state = null;
            AdConfig adConfig = null;

            if (o != null) {
                state = ((AdRequestContext) adErrorEvent.getUserRequestContext()).getState();
                // An unknown-type config built from the item so the error report has one.
                adConfig = new ImaStateAdBreak(state, AdTagType.Unknown);
            }

            if (errorHandler != null) {
                errorHandler.handleError(
                        state,
                        adErrorEvent.getError().getErrorCodeNumber(),
                        adErrorEvent.getError().getMessage(),
                        adConfig
                );
            }
        }
    };
    //endregion

    /* ------------------------------------------------------------------------------------------ */
    //region Constructors
    /* ------------------------------------------------------------------------------------------ */

    public ImaAdRequester(
            Context context,
            InternalEventEmitter<com.bitmovin.player.api.event.Event, InternalEventListener> eventSink,
            PlayerSession playerConfig,
            com.bitmovin.player.core.latency.TimeService player,
            AdDisplayContainer adDisplayContainer) {

        this.eventSink = eventSink;
        this.playerConfig = playerConfig;
        this.player = player;

        // Create the ads loader.
        adsLoader = ImaSdkFactory.getInstance().createAdsLoader(context, createSdkSettings(), adDisplayContainer);
        // Registered before any request can be made, so no response is missed; release removes
        // both.
        adsLoader.addAdErrorListener(adErrorListener);
        adsLoader.addAdsLoadedListener(adsLoadedListener);
    }

    /**
     * Runs inside the constructor after playerConfig is assigned, which it needs because it reads
     * the advertising config.
     */
    private ImaSdkSettings createSdkSettings() {
        ImaSdkSettings adSettings = ImaSdkFactory.getInstance().createImaSdkSettings();

        AdvertisingConfig advertisingConfig= playerConfig.getPlayerConfig().getAdvertisingConfig();
        if (advertisingConfig != null) {
            BeforeInitializationCallback beforeInitializationCallback = advertisingConfig.getBeforeInitialization();
            if (beforeInitializationCallback != null) {
                // The user callback runs before the fixed settings below, so player type, version,
                // auto-play and debug mode set there are overwritten.
                beforeInitializationCallback.beforeInitialization(adSettings);
            }
        }

        adSettings.setPlayerType("bitmovin-player-android");
        adSettings.setPlayerVersion("3.5.0");
        // With this off, IMA does not start ad breaks on its own.
        adSettings.setAutoPlayAdBreaks(false);
        adSettings.setDebugMode(false);

        return adSettings;
    }

    //endregion

    /* ------------------------------------------------------------------------------------------ */
    //region Cleanup
    /* ------------------------------------------------------------------------------------------ */

    @Override
    public void release() {
        adsLoader.removeAdErrorListener(adErrorListener);
        adsLoader.removeAdsLoadedListener(adsLoadedListener);
    }

    //endregion

    /* ------------------------------------------------------------------------------------------ */
    //region Private API
    /* ------------------------------------------------------------------------------------------ */

    private static AdsRenderingSettings createRenderingSettings() {
        // Limits the media IMA may pick for ads to DASH, HLS, MP4, WebM and H.263 video, and MP4
        // and MPEG audio.
        List<String> mimeTypes = Arrays.asList(MimeType.Dash.getValue(), MimeType.Hls.getValue(),
                MimeType.Video.Mp4.getValue(), MimeType.Video.WebM.getValue(), MimeType.Video.H263.getValue(),
                MimeType.Audio.Mp4.getValue(), MimeType.Audio.Mpeg.getValue());

        AdsRenderingSettings renderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings();
        renderingSettings.setMimeTypes(mimeTypes);
        return renderingSettings;
    }

    //endregion

    /* ------------------------------------------------------------------------------------------ */
    //region Public API
    /* ------------------------------------------------------------------------------------------ */

    @Override
    public void requestAds(ScheduledAdItem state) {
        // Set first, so state listeners learn of LOADING before the request goes out.
        state.setLoadState(AdItemState.LOADING);

        AdsRequest adsRequest = ImaSdkFactory.getInstance().createAdsRequest();
        // Only the tag at the item's current source index is requested.
        int sourceIndex = state.getSourceIndex();
        adsRequest.setAdTagUrl(state.getAdItem().getSources()[sourceIndex].getTag());
        // Carries the item and start time back to both listeners.
        adsRequest.setUserRequestContext(new AdRequestContext(state));

        // Set the content provider.
        adsRequest.setContentProgressProvider(contentProgressProvider);
        // VAST load timeout of 8000 ms.
        adsRequest.setVastLoadTimeout(8000);

        // Emitted before requestAds, so it comes ahead of any loaded or error callback for this
        // request.
        notifyManifestLoad(state, eventSink);

        // Request ads.
        adsLoader.requestAds(adsRequest);

        logger.debug("Requested an ad: " + adsRequest.getAdTagUrl());
    }

    private static void notifyManifestLoad(ScheduledAdItem state, InternalEventEmitter<com.bitmovin.player.api.event.Event, InternalEventListener> eventSink) {
        // Without a sink, no event is emitted and the placeholder break is not set either.
        if (eventSink == null) {
            return;
        }
        // Placeholder break with no tag type, replaced once the response shows VAST or VMAP.
        state.setAdBreak(new ImaStateAdBreak(state, null));
        eventSink.emit(new PlayerEvent.AdManifestLoad(state.getAdConfig(), null));
    }

    private void notifyManagerAvailable(AdsManager adsManager) {
        // A missing advertising config or a missing callback skips the notification.
        AdvertisingConfig config = playerConfig.getPlayerConfig().getAdvertisingConfig();
        if (config == null) {
            return;
        }

        AdsManagerAvailableCallback adsManagerAvailableCallback = config.getAdsManagerAvailableCallback();
        if (adsManagerAvailableCallback == null) {
            return;
        }

        // Called before adsManager.init, so the callback gets the manager before it is
        // initialised.
        adsManagerAvailableCallback.onAdsManagerAvailable(adsManager);
    }

    @Override
    public void setErrorHandler(AdErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
    //endregion
}
