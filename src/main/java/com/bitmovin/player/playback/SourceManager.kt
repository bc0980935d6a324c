/*
 * Adds and removes sources for the player. Adding validates each source, creates its SourceStore
 * entry and attaches the SourceComponents resolved from its scope. Removing handles only sources
 * that still have a scope: each is marked Unloaded, its store entry is deleted and it is released.
 * It emits Unloaded on its own channel only if its state changed. The last such event reaches the
 * player only when some removed source was active.
 */
package com.bitmovin.player.playback

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.di.SourceScopeService
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.state.SourceAction
import com.bitmovin.player.state.SourceStore

internal class SourceManager(private val playerEventEmitter: InternalEventEmitter<Event, InternalEventListener>,
                             private val sourceScopeService: SourceScopeService,
                             private val store: ComponentRegistry) : BasePlayer(),
                                                                     SourceListController {

    override fun addSources(sources: List<SourceInternal>) {
        for (source in sources) {
            SilentRecognizer.validate(source)
            store.add(SourceStore(sourceId = source.id))
            sourceScopeService.getScope(source).get(SourceComponents::class)
                .let { source.addObserver(it) }
        }
    }

    override fun removeSources(sources: List<SourceInternal>) {
        // This is computed before any release, because isActive reads the components and turns
        // false once they are cleared.
        val isActive: Boolean = sources.any { it.isActive }

        val unloadedEvent: SourceEvent.Unloaded? = sources.mapNotNull { source ->
            val exists = sourceScopeService.hasScope(source.id)
            if (!exists) return@mapNotNull null
            // This is the state before the change; a source already Unloaded is released but emits
            // no event.
            val silent = source.loadingState
            val next = LoadingState.Unloaded
            store.register(SourceAction.SetLoadingState(sourceId = source.id, state = next))
            store.remove(SourceStore::class, source.id)
            source.release()

            if (silent == next) return@mapNotNull null
            SourceEvent.Unloaded().also { source.eventDispatcher.emit(it) }
        }.lastOrNull()

        // The player only hears about the unload when an active source was removed
        if (isActive) {
            unloadedEvent?.let { playerEventEmitter.emit(it) }
        }
    }

}
