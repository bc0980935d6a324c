/*
 * Wraps the local provider and returns -1.0 for both values while the session store reports a
 * connected remote connection. Otherwise it delegates to the local provider unchanged.
 */
package com.bitmovin.player.buffer

import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.state.SessionStore
import com.bitmovin.player.state.isConnected

internal class LowLatencyBufferLevelProvider(
    private val store: ComponentRegistry,
    private val localBufferLevelProvider: LocalBufferLevelProvider,
) : BufferLevelProvider {
    private val isLowLatencyEnabled: Boolean
        get() = store.find(SessionStore::class, null).remoteConnection.value.isConnected

    override fun getLevel(type: BufferType, media: MediaType): BufferLevel {
        if (isLowLatencyEnabled) {
            // Media and buffer type still echo the request, so the placeholder can be matched to
            // the query it answers.
            return BufferLevel(-1.0, -1.0, media, type)
        }

        return localBufferLevelProvider.getLevel(type, media)
    }
}
