/*
 * Hands out the main Looper of the Context registered in the scope, so components can post work to
 * the main thread without holding a Context.
 */
package com.bitmovin.player.di

import android.content.Context
import android.os.Looper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class MainLooperDefinition : Function2<Scope, DefinitionParameters, Looper> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): Looper {
        return scope.get<Context>().mainLooper
    }

    companion object {
        val instance = MainLooperDefinition()
    }
}
