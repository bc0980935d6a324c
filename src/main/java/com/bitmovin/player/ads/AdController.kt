/*
 * Runs ads next to the main content on a separate internal player that is built lazily, the first
 * time ads must be scheduled. setUpAds builds the view handler, an optional IMA display container,
 * loader and player dispatchers keyed by AdSourceType, and an AdScheduler2 that uses them. start
 * registers the event handlers. An Active event schedules the configured ads, and Inactive or stop
 * tears everything down again. Playback queries go to the internal player, with fixed defaults
 * while none exists.
 */
package com.bitmovin.player.ads

import android.content.Context
import android.view.ViewGroup
import com.bitmovin.player.InternalPlayer
import com.bitmovin.player.VideoAdPlayerAdapter
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.playback.BasePlayer
import com.bitmovin.player.playback.PlaybackControl
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.util.DependencyCreator
import com.bitmovin.player.util.DependencyCreatorProvider
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer

internal class AdController(
    private val context: Context,
    private val eventEmitter: InternalEventEmitter<Event, InternalEventListener>,
    private val configService: PlayerSession,
    private val timeService: TimeService,
    private val playbackService: PlaybackControl,
    private val adPlaybackEventSender: AdPlaybackEventSender,
) : BasePlayer(), AdControl {

    private val utils: DependencyCreator = DependencyCreatorProvider.get()

    /**
     * Set and cleared by the Active and Inactive handlers; scheduleAd ignores new items while this
     * is false.
     */
    private var playerActive: Boolean = false

    private var adViewGroup: ViewGroup? = null
    private var player: InternalPlayer? = null
    private var imaDisplayContainer: AdDisplayContainer? = null

    private lateinit var adViewHandler: AdViewHandler
    private lateinit var adLoader: AdLoader
    private lateinit var adPlayer: AdPlayer
    private lateinit var adScheduler: AdScheduler

    /**
     * Forwards loader errors as PlayerEvent.AdError, taking the AdItem out of the scheduled item,
     * which may be null.
     */
    private val adEventListener = AdErrorHandler { item, code, description, config ->
        eventEmitter.emit(PlayerEvent.AdError(item?.adItem, code, description, config))
    }

    /**
     * setUpAds assigns player last and releaseAds clears it, so a true value means every lateinit
     * member below has been assigned.
     */
    private val isSetUp: Boolean
        get() = isInitialized && (player != null)

    /**
     * Reads imaDisplayContainer at call time, so it must run after the container is created in
     * setUpAds, otherwise the IMA loader receives null.
     */
    private fun createAdLoaders(): Map<AdSourceType, AdLoader> {
        return mapOf(
            AdSourceType.Progressive to AdLoaderFactory.createProgressiveAdLoader(),
            AdSourceType.Ima to AdLoaderFactory.createImaAdLoader(
                context, eventEmitter, configService, timeService, imaDisplayContainer
            )
        )
    }

    private fun createAdPlayers(internalPlayer: InternalPlayer): Map<AdSourceType, AdPlayer> {
        return mapOf(
            AdSourceType.Progressive to AdPlayerFactory.createProgressiveAdPlayer(
                internalPlayer,
                eventEmitter,
                timeService,
                playbackService,
                utils.createHandler()
            ),
            AdSourceType.Ima to AdPlayerFactory.createImaAdPlayer(internalPlayer, eventEmitter, timeService, playbackService)
        )
    }

    /**
     * The isSetUp check makes repeated calls do nothing. The order matters: the container must
     * exist before createAdLoaders, and player is assigned last so isSetUp only turns true once
     * everything is built.
     */
    private fun setUpAds() {
        if (isSetUp) return

        val companionAdContainers = configService.playerConfig.advertisingConfig.companionAdContainers

        val internalPlayer = utils.createPlayer(context)
        adViewHandler = utils.createAdViewHandler(context, internalPlayer, adViewGroup)
        // getImaFactory may return null, leaving the container null and the IMA loader without
        // one.
        imaDisplayContainer = getImaFactory()?.createAdDisplayContainer()?.apply {
            adViewGroup?.let(::setAdContainer)
            companionAdContainers?.let { companionAdContainers ->
                setCompanionSlots(companionAdContainers.companionSlots())
            }
            setPlayer(VideoAdPlayerAdapter(internalPlayer))
        }
        adLoader = AdLoaderDispatcher(createAdLoaders()).apply {
            setErrorHandler(adEventListener)
        }
        adPlayer = AdPlayerDispatcher(createAdPlayers(internalPlayer))
        adScheduler = AdScheduler2(
            eventEmitter, timeService, playbackService, adLoader, adPlayer
        )
        internalPlayer.setAdPlaybackEventSender(adPlaybackEventSender)
        player = internalPlayer
    }

    private fun releaseAds() {
        if (!isSetUp) return

        // Removes the break filter so a release in the middle of a break does not leave it
        // installed.
        eventEmitter.removeEventFilter(::filterOutPlaybackEvents)
        adLoader.release()
        adScheduler.release()
        adPlayer.release()
        imaDisplayContainer?.destroy()
        imaDisplayContainer = null
        player?.destroy()
        player = null
        adViewHandler.changeAdViewGroup(adViewGroup)
        adViewHandler.release()
    }

    /**
     * Returns before setUpAds when the schedule is null or empty, so no ad player is built for
     * content without ads.
     */
    private fun scheduleAdItems() {
        val schedule = configService.playerConfig.advertisingConfig.schedule ?: return
        if (schedule.isEmpty()) return

        setUpAds()
        // Each configured item is wrapped and scheduled in list order.
        schedule.map { ScheduledAdItem(it) }.forEach(adScheduler::schedule)
    }

    override val currentTime: Double
        get() = player?.currentTime ?: 0.0

    /**
     * Reports -1.0 with no player, while currentTime reports 0.0.
     */
    override val duration: Double
        get() = player?.duration ?: -1.0

    override val volume: Int
        get() = player?.volume ?: 0

    override val isAd: Boolean
        get() = isSetUp && adPlayer.isAd

    override val isMuted: Boolean
        get() = player?.isMuted ?: false

    override val isPaused: Boolean
        get() = player?.isPaused ?: false

    override val isPlaying: Boolean
        get() = player?.isPlaying ?: false

    override fun mute() {
        player?.mute()
    }

    /**
     * Like play and skipAd, this does nothing until ads are set up.
     */
    override fun pause() {
        if (!isSetUp) return
        adPlayer.pause()
    }

    override fun play() {
        if (!isSetUp) return
        adPlayer.play()
    }

    override fun scheduleAd(adItem: AdItem) {
        // Items that arrive while the player is inactive are dropped, not queued.
        if (!playerActive) return

        setUpAds()
        adScheduler.schedule(ScheduledAdItem(adItem))
    }

    override fun setAdViewGroup(adViewGroup: ViewGroup?) {
        // When set up, the handler moves the ad view from the old group to the new one. The group
        // is then stored so a later setUpAds uses it, and the IMA container, if any, is pointed at
        // it.
        if (isSetUp) adViewHandler.changeAdViewGroup(this.adViewGroup, adViewGroup)
        this.adViewGroup = adViewGroup
        imaDisplayContainer?.setAdContainer(adViewGroup)
    }

    override fun setVolume(volume: Int) {
        player?.volume = volume
    }

    override fun skipAd() {
        if (!isSetUp) return
        adPlayer.skip()
    }

    override fun start() {
        super.start()

        eventEmitter.on(PlayerEvent.Active::class, ::onPlayerActive)
        eventEmitter.on(PlayerEvent.Inactive::class, ::onPlayerInactive)
        eventEmitter.on(PlayerEvent.AdBreakStarted::class, ::onAdBreakStarted)
        eventEmitter.on(PlayerEvent.AdBreakFinished::class, ::onAdBreakFinished)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
    }

    /**
     * Handlers are unregistered before releaseAds, so no event can rebuild ads while they are torn
     * down; super.stop runs last.
     */
    override fun stop() {
        eventEmitter.off(::onPlayerActive)
        eventEmitter.off(::onPlayerInactive)
        eventEmitter.off(::onAdBreakStarted)
        eventEmitter.off(::onAdBreakFinished)
        eventEmitter.off(::onPlaybackFinished)

        releaseAds()
        super.stop()
    }

    override fun unmute() {
        player?.unmute()
    }

    private fun onPlayerActive(active: PlayerEvent.Active) {
        if (!isInitialized) return
        playerActive = true
        // Marks the player active, then schedules the configured ads.
        scheduleAdItems()
    }

    private fun onPlayerInactive(inactive: PlayerEvent.Inactive) {
        if (!isInitialized) return
        playerActive = false
        // Frees the ad player and its helpers; a later Active event rebuilds them.
        releaseAds()
    }

    private fun onAdBreakStarted(started: PlayerEvent.AdBreakStarted) {
        if (!isInitialized) return

        // Stays installed for the whole break and is removed in onAdBreakFinished or releaseAds.
        eventEmitter.addEventFilter(::filterOutPlaybackEvents)
    }

    private fun onAdBreakFinished(finished: PlayerEvent.AdBreakFinished) {
        if (!isInitialized) return

        // Unloads the ad player after each break, before the filter is lifted.
        player?.unload()

        eventEmitter.removeEventFilter(::filterOutPlaybackEvents)
    }

    private fun onPlaybackFinished(finished: PlayerEvent.PlaybackFinished) {
        if (!isInitialized) return

        // Tells the ad player the content has finished.
        player?.contentComplete()
    }
}
