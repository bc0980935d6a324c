/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.event.data

data class CastPayload(val currentTime: Double, val deviceName: String?)
