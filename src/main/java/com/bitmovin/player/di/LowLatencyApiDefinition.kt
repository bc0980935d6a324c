/*
 * Supplies the LowLatencyApi binding as a DefaultLowLatencyApi built around one dependency
 * resolved from the scope.
 */
package com.bitmovin.player.di

import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.live.DefaultLowLatencyApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A definition for creating a [LowLatencyApi] instance.
 */
internal object LowLatencyApiDefinition : Function2<Scope, DefinitionParameters, LowLatencyApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LowLatencyApi {
        // The single argument's type is inferred from DefaultLowLatencyApi's constructor; the
        // parameters are ignored.
        return DefaultLowLatencyApi(
            scope.get()
        )
    }
}
