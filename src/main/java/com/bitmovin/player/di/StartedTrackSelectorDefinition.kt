/*
 * Builds a LocalAudioQualityController from six scope dependencies, starts it, and exposes it as
 * the AudioQualityHandler.
 */
package com.bitmovin.player.di

import android.os.Handler
import com.bitmovin.android.exoplayer2.trackselection.TrackSelection
import com.bitmovin.player.audio.quality.AudioQualityHandler
import com.bitmovin.player.audio.quality.LocalAudioQualityController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A definition for starting the [LocalAudioQualityController].
 */
internal object StartedTrackSelectorDefinition : Function2<Scope, DefinitionParameters, AudioQualityHandler> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AudioQualityHandler {
        // The last two lookups name TrackSelection.Factory and an Android Handler explicitly,
        // while the first four types come from the constructor; start runs before the controller
        // is returned.
        return LocalAudioQualityController(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get<TrackSelection.Factory>(),
            scope.get<Handler>()
        ).apply { start() }
    }
}
