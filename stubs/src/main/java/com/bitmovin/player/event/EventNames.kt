/* Names under which the player SDK internals refer to the same stand-in type. */
package com.bitmovin.player.event

typealias InternalEventEmitter<E, L> = EventEmitter<E, L>
