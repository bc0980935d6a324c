package com.bitmovin.player.di

import com.bitmovin.player.playback.HttpClient
import com.bitmovin.player.playback.HttpSourceLoader
import com.bitmovin.player.util.ScopeProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class TimeProviderDefinition : Function2<Scope, DefinitionParameters, HttpClient> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): HttpClient {
        // The HttpClient is an HttpSourceLoader that needs only the ScopeProvider. It is not started
        // here.
        return HttpSourceLoader(scope.get<ScopeProvider>())
    }

    companion object {
        val instance = TimeProviderDefinition()
    }
}
