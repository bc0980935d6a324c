/*
 * Provides the AdsProvider binding as a DefaultAdsProvider built from two scope dependencies and
 * started on creation.
 */
package com.bitmovin.player.di

import com.bitmovin.player.advertising.AdsProvider
import com.bitmovin.player.advertising.DefaultAdsProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A definition for starting the [DefaultAdsProvider] instance.
 */
internal object StartedPluginDefinition : Function2<Scope, DefinitionParameters, AdsProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AdsProvider {
        return DefaultAdsProvider(
            scope.get(),
            scope.get()
        ).apply {
            // Called before invoke returns, so anything resolving AdsProvider receives a started
            // instance.
            start()
        }
    }
}
