/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.metadata.daterange

/** Turns the date ranges of a source into metadata events. */
interface TrackEventHandler {
    fun dispose()
}
