/*
 * Resolves SourceProvider to an ActiveSourceResolver, which depends only on the PlayerSession and
 * is returned without being started.
 */
package com.bitmovin.player.di

import com.bitmovin.player.playback.ActiveSourceResolver
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.playback.SourceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class PlayerCoreDefinition : Function2<Scope, DefinitionParameters, SourceProvider> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): SourceProvider {
        // Each invoke creates a new resolver; whether it is shared depends on how this definition
        // is registered.
        return ActiveSourceResolver(
            scope.get<PlayerSession>(),
        )
    }

    companion object {
        val instance = PlayerCoreDefinition()
    }
}
