/*
 * Exposes the buffer API over the playlist's first active source, and forwards target-level writes
 * to the buffer controller only while the session store is neither destroyed nor remotely
 * connected.
 */
package com.bitmovin.player.buffer

import com.bitmovin.player.SourceRegistry
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.playback.SourceInternal
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.state.SessionStore
import com.bitmovin.player.state.isConnected

internal class DefaultBufferApi(
    private val store: ComponentRegistry,
    private val configService: PlayerSession,
    private val localBufferTargetLevelService: BufferController,
) : BufferApi {

    private val activeSource: SourceInternal?
        get() = SourceRegistry.getSources(configService.playlistConfig).firstOrNull { it.isActive }

    private val isTargetLevelOverridden: Boolean
        get() = store.find(SessionStore::class, null).isDestroyed.value

    private val isLowLatencyEnabled: Boolean
        get() = store.find(SessionStore::class, null).remoteConnection.value.isConnected

    override fun getLevel(type: BufferType, media: MediaType): BufferLevel {
        // With no active source the result is a zero level that still carries the requested media
        // and buffer type.
        return activeSource?.getBufferLevel(type, media) ?: BufferLevel(0.0, 0.0, media, type)
    }

    override fun setTargetLevel(type: BufferType, targetLevel: Double) {
        // A write blocked by either check is dropped silently, with no error for the caller.
        if (!isTargetLevelOverridden && !isLowLatencyEnabled) {
            localBufferTargetLevelService.setTargetLevel(type, targetLevel)
        }
    }
}
