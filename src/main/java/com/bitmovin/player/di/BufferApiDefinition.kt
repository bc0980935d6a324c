/*
 * Builds a DefaultBufferApi for Koin by resolving its three constructor dependencies from the
 * calling scope; the definition parameters are ignored.
 */
package com.bitmovin.player.di

import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.buffer.DefaultBufferApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A definition for creating a [BufferApi] instance.
 */
internal object BufferApiDefinition : Function2<Scope, DefinitionParameters, BufferApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BufferApi {
        // Each untyped get infers its type from the matching constructor parameter.
        return DefaultBufferApi(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
