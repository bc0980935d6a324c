/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.vr.orientation

data class Vector3(val x: Double, val y: Double, val z: Double)
