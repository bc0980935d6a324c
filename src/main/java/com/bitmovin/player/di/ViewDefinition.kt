/*
 * Supplies the OrientationHandler binding with a DefaultOrientationHandler built from three scope
 * dependencies; unlike the Started definitions, it calls no start.
 */
package com.bitmovin.player.di

import com.bitmovin.player.vr.orientation.DefaultOrientationHandler
import com.bitmovin.player.vr.orientation.OrientationHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A definition for creating an [OrientationHandler] instance.
 */
internal object ViewDefinition : Function2<Scope, DefinitionParameters, OrientationHandler> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrientationHandler {
        // StartedRendererDefinition requests an OrientationHandler by this type.
        return DefaultOrientationHandler(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
