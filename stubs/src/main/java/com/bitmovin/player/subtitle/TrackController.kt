/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.subtitle

/** Which subtitle controller currently shows a track; null when none does. */
class TrackController {
    var owner: Any? = null
}
