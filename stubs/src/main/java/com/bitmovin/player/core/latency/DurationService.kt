/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.core.latency

import com.bitmovin.player.playback.Controllable

/** The duration of a source in seconds: -1 while unknown, infinite for live. */
interface DurationService : Controllable {
    val duration: Double
}
