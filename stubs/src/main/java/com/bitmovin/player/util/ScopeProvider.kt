/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

/** Hands out coroutine scopes, which run on the main thread, and the dispatchers for other work. */
open class ScopeProvider {
    class DispatcherProvider {
        private val mainHandler = Handler(Looper.getMainLooper())
        private val main = Executor { mainHandler.post(it) }.asCoroutineDispatcher()

        fun main(): CoroutineDispatcher = main

        fun io(): CoroutineDispatcher = Dispatchers.IO
    }

    private val dispatchers = DispatcherProvider()

    open fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.main())

    open fun dispatchers(): DispatcherProvider = dispatchers
}
