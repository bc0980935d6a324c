/*
 * Builds the TrackSelector as a TrackSelectorImpl that takes a TrackSelection.Factory and a
 * Handler from the scope. It then seeds the selector with the current session config and source
 * URLs before starting it.
 */
package com.bitmovin.player.di

import android.os.Handler
import com.bitmovin.android.exoplayer2.trackselection.TrackSelection
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.config.thread.ThreadPolicy
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.media.track.selection.TrackSelector
import com.bitmovin.player.media.track.selection.TrackSelectorImpl
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.util.Executor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class TrackSelectorDefinition : Function2<Scope, DefinitionParameters, TrackSelector> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): TrackSelector {
        return TrackSelectorImpl(
            scope.get<InternalEventEmitter<Event, InternalEventListener>>(),
            scope.get<PlayerSession>(),
            scope.get<ConfigProvider>(),
            scope.get<ThreadPolicy>(),
            scope.get<TrackSelection.Factory>(),
            scope.get<Handler>(),
        ).also {
            // The snapshot is taken once, so config() and sourceUrls() come from the same session
            // state.
            val state = scope.get<Executor>().sessionSnapshot()
            it.setSessionState(state.config(), state.sourceUrls())
            // setSessionState runs before start(), so the selector already holds the config and
            // source URLs when it starts.
            it.start()
        }
    }

    companion object {
        val instance = TrackSelectorDefinition()
    }
}
