/*
 * Tracks one source's load progress. onLoading records Loading in the registry and emits Load.
 * onPrepared sets the prepared flag, runs the queued callbacks, then records Loaded and emits
 * Loaded. onReleased clears the flag. onPrepared and onReleased are synchronized on this instance,
 * so the flag and the callback list change under one lock.
 */
package com.bitmovin.player.playback

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.state.SourceAction

internal class SourceLifecycle(private val eventEmitter: InternalEventEmitter<SourceEvent, *>,
                      private val source: SourceInternal,
                      private val store: ComponentRegistry) : BasePlayer(), PlayerReporter,
                                                              PlayerMessenger {

    private var prepared: Boolean = false
    private val callbacks: MutableList<() -> Unit> = ArrayList()

    override fun onLoading() {
        store.register(SourceAction.SetLoadingState(state = LoadingState.Loading,
                                                    sourceId = source.id))
        eventEmitter.emit(SourceEvent.Load(source))
    }

    @Synchronized
    override fun onPrepared() {
        prepared = true
        // Callbacks run before the Loaded state and event, and they are not removed from the list
        // here.
        for (callback in callbacks) callback()
        store.register(SourceAction.SetLoadingState(state = LoadingState.Loaded,
                                                    sourceId = source.id))
        eventEmitter.emit(SourceEvent.Loaded(source))
    }

    @Synchronized
    override fun onReleased() {
        prepared = false
    }

}
