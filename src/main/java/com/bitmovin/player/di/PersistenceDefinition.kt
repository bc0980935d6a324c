/*
 * Builds the PersistenceStore as an ImpressionTracker backed by a private SharedPreferences file,
 * and starts it before returning it. The caller must pass a () -> Boolean as the definition
 * parameter. The tracker receives the function itself, not a captured value, so it reads the
 * paused state afresh each time it calls it.
 */
package com.bitmovin.player.di

import android.content.Context
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.playback.HttpClient
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.impression.ImpressionTracker
import com.bitmovin.player.impression.PersistenceStore
import com.bitmovin.player.util.ScopeProvider
import com.bitmovin.player.util.Clock
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class PersistenceDefinition : Function2<Scope, DefinitionParameters, PersistenceStore> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): PersistenceStore {
        // The first positional definition parameter is taken as a function type, so it has to be
        // supplied whenever this binding is resolved.
        val isPlayerPaused = definitionParameters.component1<() -> Boolean>()
        // The preferences file name is fixed and opened with MODE_PRIVATE, so every tracker built
        // here reads and writes the same app-private store.
        return ImpressionTracker(
            scope.get<ScopeProvider>(),
            scope.get<InternalEventEmitter<Event, InternalEventListener>>(),
            scope.get<PlayerSession>(),
            scope.get<Context>().getSharedPreferences("026433e40b436a8d1b14695e0579aa1b", Context.MODE_PRIVATE),
            scope.get<HttpClient>(),
            scope.get<Clock>(),
            isPlayerPaused,
        ).also {
            // The tracker is started before it is returned, so it is already running when it first
            // reaches consumers.
            it.start()
        }
    }

    companion object {
        val instance = PersistenceDefinition()
    }
}
