/*
 * Binds SessionHolder to a LicenseService built from the scope's ScopeProvider, event emitter,
 * PlayerSession, DeficiencyReporter and HttpClient. Unlike several definitions in this package, it
 * returns the service without calling start().
 */
package com.bitmovin.player.di

import com.bitmovin.player.deficiency.DeficiencyReporter
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.playback.HttpClient
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.core.session.LicenseService
import com.bitmovin.player.core.session.SessionHolder
import com.bitmovin.player.util.ScopeProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ManifestParserDefinition : Function2<Scope, DefinitionParameters, SessionHolder> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): SessionHolder {
        // The service is only constructed here, so nothing beyond its constructor has run when
        // Koin hands it out.
        return LicenseService(
            scope.get<ScopeProvider>(),
            scope.get<InternalEventEmitter<Event, InternalEventListener>>(),
            scope.get<PlayerSession>(),
            scope.get<DeficiencyReporter>(),
            scope.get<HttpClient>(),
        )
    }

    companion object {
        val instance = ManifestParserDefinition()
    }
}
