/*
 * Registers a SourceManager under the SourceListController type, building it from three scope
 * dependencies and starting it before it is handed out.
 */
package com.bitmovin.player.di

import com.bitmovin.player.playback.SourceListController
import com.bitmovin.player.playback.SourceManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A definition for starting the [SourceManager] instance.
 */
internal object StartedPlayerDefinition : Function2<Scope, DefinitionParameters, SourceListController> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SourceListController {
        // start runs inside apply, so the returned manager is already started.
        return SourceManager(
            scope.get(),
            scope.get(),
            scope.get()
        ).apply { start() }
    }
}
