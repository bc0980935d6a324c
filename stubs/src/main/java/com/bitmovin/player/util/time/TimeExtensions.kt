/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util.time

/** Milliseconds to seconds. */
fun Long.toSeconds(): Double = this / 1000.0
