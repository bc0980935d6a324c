/*
 * Creates and starts a ConnectionState that is given the Koin container of PlayerKoinContext and
 * two scope dependencies.
 */
package com.bitmovin.player.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A definition for starting the [ConnectionState] instance.
 */
internal object StartedKoinBridgeDefinition : Function2<Scope, DefinitionParameters, ConnectionState> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConnectionState {
        // The container is reached through koinApplication rather than resolved directly.
        return ConnectionState(
            scope.get<PlayerKoinContext>().koinApplication().koin,
            scope.get(),
            scope.get()
        ).apply { start() }
    }
}
