/*
 * Extends the public Source type with internal members for an identifier, loader and buffer
 * configuration, optional state and event channels, buffer and thumbnail queries, observer
 * registration and release.
 */
package com.bitmovin.player.playback

import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.event.EventChannel
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.media.loading.BufferSettings
import com.bitmovin.player.media.loading.LoaderFactory
import com.bitmovin.player.metadata.PlaybackState
import com.bitmovin.player.util.EventRegistry

internal interface SourceInternal : Source {
    val id: String
    /**
     * Nullable, so callers must handle a source with no loader factory.
     */
    val streamInfo: LoaderFactory?
    val bufferSettings: BufferSettings
    val stateObservable: EventRegistry<PlaybackState>?
    val eventDispatcher: EventChannel<SourceEvent, InternalEventListener>

    /**
     * The nullable result means callers must handle a missing level for the requested buffer and
     * media type pair.
     */
    fun getBufferLevel(bufferType: BufferType, mediaType: MediaType): BufferLevel?
    fun addObserver(sourceComponents: SourceComponents)
    fun getThumbnail(normalizedPlaybackTime: Double): Thumbnail?

    fun release()
}
