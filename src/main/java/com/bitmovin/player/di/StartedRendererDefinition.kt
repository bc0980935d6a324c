/*
 * Creates a VrServiceImpl from scope dependencies, starts it, and binds it as VrService.
 */
package com.bitmovin.player.di

import com.bitmovin.player.vr.VrService
import com.bitmovin.player.vr.VrServiceImpl
import com.bitmovin.player.vr.orientation.OrientationHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A definition for starting the [VrServiceImpl].
 */
internal object StartedRendererDefinition : Function2<Scope, DefinitionParameters, VrService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VrService {
        // The third argument is requested explicitly as OrientationHandler, the type
        // ViewDefinition produces; the first two are inferred from the constructor.
        return VrServiceImpl(
            scope.get(),
            scope.get(),
            scope.get<OrientationHandler>()
        ).apply { start() }
    }
}
