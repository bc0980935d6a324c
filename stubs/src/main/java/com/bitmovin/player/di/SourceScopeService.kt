/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.di

import com.bitmovin.player.playback.SourceInternal
import org.koin.core.Koin
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Gives each source its own Koin scope, built from the source module on first use. */
internal class SourceScopeService(private val koin: Koin) {
    fun getScope(source: SourceInternal): Scope =
        koin.getScopeOrNull(source.id) ?: run {
            koin.loadModules(listOf(createSourceModule(source)))
            koin.createScope(source.id, named(source.id))
        }

    fun hasScope(sourceId: String): Boolean = koin.getScopeOrNull(sourceId) != null
}
