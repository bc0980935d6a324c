/*
 * Base for stores that apply one action type through reduce, with an optional id.
 */
package com.bitmovin.player.state

sealed class Store<T: Action>(
    val storeId: String? = null
) {
    abstract fun reduce(action: T)
}
