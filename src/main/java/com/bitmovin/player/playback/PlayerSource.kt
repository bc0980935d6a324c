/*
 * Represents one source whose playback details come from a SourceComponents bundle, set by
 * addObserver and cleared by release. While detached, reads fall back to defaults. The duration is
 * -1.0, the loading state is Unloaded, the buffer level is an empty BufferLevel for the requested
 * type and media, and the thumbnail and state observable are null. bufferSettings and streamInfo
 * throw IllegalStateException instead. Subscribing and emitting go through the channel given at
 * construction, whether the source is attached or not.
 */
package com.bitmovin.player.playback

import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.event.EventChannel
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.getSourceId
import com.bitmovin.player.exoplayer.media.BufferSettings
import com.bitmovin.player.exoplayer.media.LoaderFactory
import com.bitmovin.player.metadata.PlaybackState
import com.bitmovin.player.state.SourceStore
import com.bitmovin.player.util.EventRegistry
import kotlin.reflect.KClass

internal class PlayerSource(private val sourceId: String,
                   override val config: SourceConfig,
                   private val eventEmitter: EventChannel<SourceEvent, InternalEventListener>) :
    SourceInternal {

    /**
     * Null while detached; the component-backed properties read it on each access, so a release
     * shows on the next read.
     */
    private var components: SourceComponents? = null

    override val stateObservable: EventRegistry<PlaybackState>?
        get() = components?.metadataSchedule

    override val bufferSettings: BufferSettings
        get() = components?.mediaSourceListener ?: throwNotAttached()

    override val streamInfo: LoaderFactory
        get() = components?.loaderFactory ?: throwNotAttached()

    override fun getBufferLevel(type: BufferType, media: MediaType): BufferLevel {
        val level = components?.bufferLevelProvider?.getLevel(type, media)
        return level ?: BufferLevel(media = media, type = type)
    }

    override val duration: Double
        get() = components?.durationService?.duration ?: -1.0

    override val id: String
        get() = sourceId

    override val loadingState: LoadingState
        get()  {
            // The loading state lives in the shared registry under this source's id; a missing
            // store entry also gives Unloaded.
            val sourceStore = components?.store?.find(SourceStore::class, id)
            val state = sourceStore?.loadingState?.value
            return state ?: LoadingState.Unloaded
        }

    override fun getThumbnail(time: Double): Thumbnail? = components?.thumbnailService?.getThumbnail(time)

    // Active when the cast manager's current source, or else the player's current media item, belongs to this source
    override val isActive: Boolean
        get() = components?.let {  c ->
            c.castSourcesManager?.currentSource()?.id
                ?: c.exoPlayer.currentMediaItem()?.let { getSourceId(it) }
        } == sourceId

    /**
     * True exactly between addObserver and release.
     */
    override val isAttachedToPlayer: Boolean
        get() = components != null

    override val eventDispatcher: EventChannel<SourceEvent, InternalEventListener>
        get() = eventEmitter

    override fun <E : SourceEvent> next(eventClass: KClass<E>, action: (event: E) -> Unit) {
        eventDispatcher.next(eventClass, action)
    }

    override fun <E : SourceEvent> on(eventClass: KClass<E>, action: (event: E) -> Unit) {
        eventDispatcher.on(eventClass, action)
    }

    override fun <E : SourceEvent> off(eventClass: KClass<E>, action: (event: E) -> Unit) {
        eventDispatcher.off(eventClass, action)
    }

    /**
     * Only drops the components; listeners on the event channel stay registered.
     */
    override fun release() {
        components = null
    }

    /**
     * Replaces any earlier components, attaching this source to the player that owns them.
     */
    override fun addObserver(sourceComponents: SourceComponents) {
        components = sourceComponents
    }

    override fun <E : SourceEvent> off(action: (event: E) -> Unit) {
        eventDispatcher.off(action)
    }

}
