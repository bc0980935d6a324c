/*
 * Builds a SourceTransitionTracker from three scope dependencies, starts it, and exposes it as a
 * SourceTransitionListener.
 */
package com.bitmovin.player.di

import com.bitmovin.player.playlist.SourceTransitionListener
import com.bitmovin.player.playlist.SourceTransitionTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A definition for starting a [SourceTransitionTracker] instance.
 */
internal object StartedProviderDefinition : Function2<Scope, DefinitionParameters, SourceTransitionListener> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SourceTransitionListener {
        // apply hands back the tracker itself, so the started object is what Koin receives; a
        // throwing start leaves no instance.
        return SourceTransitionTracker(
            scope.get(),
            scope.get(),
            scope.get()
        ).apply { start() }
    }
}
