/*
 * Provides PlaybackControl as a PlaybackController, then links the controller back into the
 * TimeService so each refers to the other. The TimeService is looked up twice. The controller's
 * constructor argument and the object given setPlayer are the same only if that binding resolves
 * to one shared instance.
 */
package com.bitmovin.player.di

import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.deficiency.DeficiencyReporter
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.playback.PlaybackController
import com.bitmovin.player.playback.PlaybackControl
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.playback.SourceProvider
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.state.ComponentRegistry
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class EventRouterDefinition : Function2<Scope, DefinitionParameters, PlaybackControl> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): PlaybackControl {
        return PlaybackController(
            scope.get<ComponentRegistry>(),
            scope.get<InternalEventEmitter<Event, InternalEventListener>>(),
            scope.get<PlayerSession>(),
            scope.get<DeficiencyReporter>(),
            scope.get<TimeService>(),
            scope.get<ConfigProvider>(),
            scope.get<SourceProvider>(),
        ).also { controller ->
            val timeService = scope.get<TimeService>()
            // The TimeService cannot receive the controller through its constructor, because the
            // controller needs a TimeService first. setPlayer closes that cycle after
            // construction.
            timeService.setPlayer(controller)
            // start() comes after setPlayer, so the TimeService already holds the controller by
            // the time the controller starts.
            controller.start()
        }
    }

    companion object {
        val instance = EventRouterDefinition()
    }
}
