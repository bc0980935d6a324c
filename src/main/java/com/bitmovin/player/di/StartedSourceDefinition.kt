package com.bitmovin.player.di

import com.bitmovin.player.tracks.selection.source.DefaultTrackSelectionSource
import com.bitmovin.player.tracks.selection.source.TrackSelectionSource
import com.bitmovin.player.util.Clock
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A definition for starting the [DefaultTrackSelectionSource].
 */
internal object StartedSourceDefinition : Function2<Scope, DefinitionParameters, TrackSelectionSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TrackSelectionSource {
        // Started before being returned. The explicit Clock type argument fixes which definition
        // resolves the third constructor argument.
        return DefaultTrackSelectionSource(
            scope.get(),
            scope.get(),
            scope.get<Clock>()
        ).apply { start() }
    }
}
