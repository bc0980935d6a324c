/*
 * Creates the ComponentRegistry by passing a fresh SessionStore and PlaybackReducer to
 * createStore. It reads nothing from the scope or parameters, so each invoke yields an independent
 * store.
 */
package com.bitmovin.player.di

import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.state.PlaybackReducer
import com.bitmovin.player.state.SessionStore
import com.bitmovin.player.state.createStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class StoreDefinition : Function2<Scope, DefinitionParameters, ComponentRegistry> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters) =
        createStore(SessionStore(), PlaybackReducer())

    companion object {
        val instance = StoreDefinition()
    }
}
