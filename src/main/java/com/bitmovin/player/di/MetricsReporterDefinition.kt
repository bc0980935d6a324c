/*
 * Supplies TimeService as a LowLatencyController, which takes a java.util.Timer and a Clock
 * alongside the event emitter, session, BufferReadinessChecker and config. It is started before
 * being returned. EventRouterDefinition calls setPlayer on a TimeService after building its
 * PlaybackController.
 */
package com.bitmovin.player.di

import com.bitmovin.player.buffer.BufferReadinessChecker
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.core.latency.LowLatencyController
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.util.Clock
import java.util.Timer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class MetricsReporterDefinition : Function2<Scope, DefinitionParameters, TimeService> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): TimeService {
        // apply returns the receiver itself, so the value Koin receives is the same controller
        // that start() was called on.
        return LowLatencyController(
            scope.get<InternalEventEmitter<Event, InternalEventListener>>(),
            scope.get<PlayerSession>(),
            scope.get<BufferReadinessChecker>(),
            scope.get<ConfigProvider>(),
            scope.get<Timer>(),
            scope.get<Clock>()
        ).apply { start() }
    }

    companion object {
        val instance = MetricsReporterDefinition()
    }
}
