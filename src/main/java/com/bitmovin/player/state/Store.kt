package com.bitmovin.player.state

/**
 * Sealed, so all stores share this module; storeId defaults to null.
 */
sealed class Store<T: Action>(
    private val storeId: String? = null
) {
    fun getStoreId() = storeId
}
