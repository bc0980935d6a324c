/*
 * Supplies the BufferController binding with a BufferSettingsController whose three dependencies
 * come from the requesting scope; nothing is started and the parameters are unused.
 */
package com.bitmovin.player.di

import com.bitmovin.player.buffer.BufferController
import com.bitmovin.player.buffer.BufferSettingsController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A definition for creating a [BufferController] instance.
 */
internal object LoaderDefinition : Function2<Scope, DefinitionParameters, BufferController> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BufferController {
        // A missing dependency makes get throw, so no controller is returned.
        return BufferSettingsController(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
