/*
 * Provides PlayerStateProvider as a DefaultPlayerStateProvider assembled from seven scope
 * dependencies. These are the ComponentRegistry, the SourceProvider, the TimeService, the event
 * emitter, the config, the session and the ScopeProvider. It takes the same ComponentRegistry and
 * SourceProvider types that PlaybackController receives.
 */
package com.bitmovin.player.di

import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.playback.SourceProvider
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.playerstate.DefaultPlayerStateProvider
import com.bitmovin.player.playerstate.PlayerStateProvider
import com.bitmovin.player.util.ScopeProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class PlayerStateDefinition : Function2<Scope, DefinitionParameters, PlayerStateProvider> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): PlayerStateProvider {
        // The provider is only constructed; no start() is invoked here, unlike the controller
        // definitions.
        return DefaultPlayerStateProvider(
            scope.get<ScopeProvider>(),
            scope.get<ComponentRegistry>(),
            scope.get<InternalEventEmitter<Event, InternalEventListener>>(),
            scope.get<SourceProvider>(),
            scope.get<ConfigProvider>(),
            scope.get<PlayerSession>(),
            scope.get<TimeService>(),
        )
    }

    companion object {
        val instance = PlayerStateDefinition()
    }
}
