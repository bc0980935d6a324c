/*
 * Creates the PlayerSession as a DefaultConfigService and starts it before returning it. The
 * service gets the scope's Context plus a PlayerConfig and user agent held by this definition.
 * There is no companion instance, because each definition carries its own config and user agent.
 */
package com.bitmovin.player.di

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.playback.DefaultConfigService
import com.bitmovin.player.playback.PlayerSession
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SourceLoaderDefinition(
    private val config: PlayerConfig,
    private val userAgent: String,
) : Function2<Scope, DefinitionParameters, PlayerSession> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): PlayerSession {
        return DefaultConfigService(
            scope.get<Context>(),
            config,
            userAgent,
        ).apply {
            start()
        }
    }
}
