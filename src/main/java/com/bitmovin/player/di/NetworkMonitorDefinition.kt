package com.bitmovin.player.di

import android.content.Context
import com.bitmovin.player.deficiency.DeficiencyEmitter
import com.bitmovin.player.deficiency.DeficiencyReporter
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class NetworkMonitorDefinition : Function2<Scope, DefinitionParameters, DeficiencyReporter> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): DeficiencyReporter {
        // The emitter is started before it is handed out and uses the Context and InternalEventEmitter
        // from this scope.
        return DeficiencyEmitter(scope.get<Context>(), scope.get<InternalEventEmitter<Event, InternalEventListener>>()).apply { start() }
    }

    companion object {
        val instance = NetworkMonitorDefinition()
    }
}
