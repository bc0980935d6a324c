/*
 * Creates a DefaultLatencySynchronizer from two scope dependencies and starts it before exposing
 * it under the LatencySynchronizer type.
 */
package com.bitmovin.player.di

import com.bitmovin.player.playback.latency.sync.DefaultLatencySynchronizer
import com.bitmovin.player.playback.latency.sync.LatencySynchronizer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A definition for starting the [DefaultLatencySynchronizer] instance.
 */
internal object StartedEventSubscriberDefinition : Function2<Scope, DefinitionParameters, LatencySynchronizer> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LatencySynchronizer {
        // apply returns the synchronizer itself after start runs, so callers get a started
        // instance; if start throws, nothing is returned.
        return DefaultLatencySynchronizer(
            scope.get(),
            scope.get()
        ).apply { start() }
    }
}
