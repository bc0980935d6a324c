/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.event

import com.bitmovin.player.api.event.Event

open class InternalEventEmitter<E : Event, out L> : EventEmitter<E, L>()
