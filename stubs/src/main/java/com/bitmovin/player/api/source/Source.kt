/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.source

import com.bitmovin.player.api.event.SourceEvent
import kotlin.reflect.KClass

interface Source {
    val config: SourceConfig
    val duration: Double
    val loadingState: LoadingState
    val isActive: Boolean
    val isAttachedToPlayer: Boolean

    fun <E : SourceEvent> next(eventClass: KClass<E>, action: (event: E) -> Unit)

    fun <E : SourceEvent> on(eventClass: KClass<E>, action: (event: E) -> Unit)

    fun <E : SourceEvent> off(eventClass: KClass<E>, action: (event: E) -> Unit)

    fun <E : SourceEvent> off(action: (event: E) -> Unit)
}
