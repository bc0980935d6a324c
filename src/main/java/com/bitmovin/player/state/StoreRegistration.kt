/*
 * Identifies a store by its class and optional id.
 */
package com.bitmovin.player.state

import kotlin.reflect.KClass

internal data class StoreRegistration(
    val stateClass: KClass<out Store<*>>,
    val storeId: String?,
)
