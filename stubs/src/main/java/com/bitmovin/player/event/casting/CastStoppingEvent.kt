/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.event.casting

import com.bitmovin.player.api.event.Event

/** Emitted when the cast session starts to end. */
object CastStoppingEvent : Event()
