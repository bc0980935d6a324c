/*
 * Keeps a sorted list of scheduled ad items and, on player events, asks AdTiming which items are
 * due to load or play. Due items go to AdLoader or AdPlayer. The init block subscribes to five
 * player events, and release removes them again. The list and the comparator's duration are shared
 * by every handler. Items leave the list when they are played, when they enter ERROR, or when the
 * list is cleared.
 */
package com.bitmovin.player.ads

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.playback.PlaybackControl
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import java.util.ArrayList
import java.util.Collections

internal class Concept(
    private val eventEmitter: InternalEventEmitter<Event, InternalEventListener>,
    private val timeService: TimeService,
    private val playbackService: PlaybackControl,
    private val adLoader: AdLoader,
    private val adPlayer: AdPlayer,
) : AdScheduler {
    /**
     * Only ever increases, and clear does not reset it. The first scheduled item emits
     * AdScheduled(1), the second AdScheduled(2).
     */
    private var adCounter: Int = 0
    /**
     * Single operations such as add and remove are synchronized by the wrapper.
     */
    private val scheduledItems: MutableList<ScheduledAdItem> = Collections.synchronizedList(ArrayList())
    /**
     * Starts with the duration known at construction. updateDuration later changes it and
     * re-sorts, because the ordering depends on it.
     */
    private val comparator = AdItemComparator(timeService.duration)

    // Drops items whose ad ended up in the error state
    private val stateListener = AdItemStateListener { scheduledAdItem, adItemState ->
        if (adItemState == AdItemState.ERROR) {
            removeItem(scheduledAdItem)
        }
    }

    init {
        eventEmitter.on(PlayerEvent.TimeChanged::class, ::onTimeChanged)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.on(PlayerEvent.Play::class, ::onPlay)
        eventEmitter.on(PlayerEvent.RenderFirstFrame::class, ::onRenderFirstFrame)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
    }

    /**
     * Passes the same bound function references that init gave to on, so each handler is found and
     * removed.
     */
    override fun release() {
        eventEmitter.off(::onTimeChanged)
        eventEmitter.off(::onPlaybackFinished)
        eventEmitter.off(::onPlay)
        eventEmitter.off(::onRenderFirstFrame)
        eventEmitter.off(::onPlaylistTransition)
        clear()
    }

    fun clear() {
        this.scheduledItems.clear()
    }

    override fun scheduleAd(scheduledAdItem: ScheduledAdItem) {
        addItem(scheduledAdItem)
    }

    /**
     * Re-sorts after each insert so that the list stays in comparator order. The state listener
     * lets an ERROR state remove the item again.
     */
    private fun addItem(item: ScheduledAdItem) {
        item.addStateListener(stateListener)
        this.scheduledItems.add(item)
        Collections.sort(scheduledItems, comparator)
        ++adCounter
        eventEmitter.emit(PlayerEvent.AdScheduled(adCounter))
    }

    private fun removeItem(item: ScheduledAdItem) {
        item.removeStateListener(stateListener)
        scheduledItems.remove(item)
    }

    private fun onDurationChanged(duration: Double) {
        // Re-sorts only on a real change. A comparator holding 0.0 that then sees 120.0 sorts
        // once, and later events with 120.0 skip the sort.
        if (duration != comparator.duration) {
            updateDuration(duration)
        }
    }

    private fun updateDuration(duration: Double) {
        comparator.duration = duration
        Collections.sort(scheduledItems, comparator)
    }

    private fun loadDueAds(time: Double, duration: Double) {
        // Only items still NOT_LOADED are passed to the loader.
        for (scheduledAdItem in scheduledItems) if ((scheduledAdItem.loadState == AdItemState.NOT_LOADED)) {
            if ((AdTiming.shouldLoad(scheduledAdItem, time, duration))) adLoader.requestAds(scheduledAdItem)
        }
    }

    private fun playDueAds(time: Double, duration: Double) {
        // Uses the iterator's own remove so that a due item can be taken out during the loop.
        with(scheduledItems.iterator()) {
            while (hasNext()) {
                val item = next()
                if (item != null && AdTiming.shouldPlay(item, time, duration)) {
                    // Detaches the listener before playing, so a later ERROR from this item no
                    // longer reaches removeItem.
                    item.removeStateListener(stateListener)
                    remove()
                    adPlayer.playAd(item)
                }
            }
        }
    }

    private fun onTimeChanged(it: PlayerEvent.TimeChanged) {
        val time: Double = it.time
        val duration = timeService.duration
        // With a duration of 0.0, nothing loads or plays, and the comparator keeps its old
        // duration.
        if ((duration == 0.0)) return
        onDurationChanged(duration)
        loadDueAds(time, duration)
        playDueAds(time, duration)
    }

    private fun onPlaybackFinished(it: PlayerEvent.PlaybackFinished) {
        val duration: Double = timeService.duration
        // Checks items as if the playhead were at the end. A duration of 300.0 is checked as time
        // 300.0 against duration 300.0.
        loadDueAds(duration, duration)
        playDueAds(duration, duration)
    }

    private fun onPlay(it: PlayerEvent.Play) {
        val time: Double = it.time
        val duration: Double = timeService.duration
        if ((duration == 0.0)) return
        onDurationChanged(duration)
        loadDueAds(time, duration)
        playDueAds(time, duration)
    }

    private fun onRenderFirstFrame(it: PlayerEvent.RenderFirstFrame) {
        // Reads the time from timeService because this event carries none. Loading always happens,
        // but playing happens only while playback is running.
        val time: Double = timeService.currentTime
        val duration: Double = timeService.duration
        onDurationChanged(duration)
        loadDueAds(time, duration)
        if ((playbackService.isPlaying)) {
            playDueAds(time, duration)
        }
    }

    private fun onPlaylistTransition(it: PlayerEvent.PlaylistTransition) {
        // Drops every scheduled item. adCounter keeps its value.
        clear()
    }
}
