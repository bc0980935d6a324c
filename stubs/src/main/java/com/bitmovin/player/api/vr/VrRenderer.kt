/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.vr

import com.bitmovin.player.api.source.SourceConfig

/** Draws the 360° picture; calls its update callbacks once per frame. */
interface VrRenderer {
    fun interface UpdateCallback {
        fun update(deltaTimeInSeconds: Double)
    }

    fun setSourceConfig(sourceConfig: SourceConfig?)

    fun addUpdateCallback(callback: UpdateCallback)

    fun removeUpdateCallback(callback: UpdateCallback)
}
