/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Hands out coroutine scopes and the dispatchers their work runs on. */
open class Clock2 {
    class DispatcherProvider {
        fun io(): CoroutineDispatcher = Dispatchers.IO

        fun default(): CoroutineDispatcher = Dispatchers.Default
    }

    private val dispatchers = DispatcherProvider()

    open fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.default())

    open fun dispatchers(): DispatcherProvider = dispatchers
}
