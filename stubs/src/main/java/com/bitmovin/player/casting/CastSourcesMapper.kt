/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting

import com.bitmovin.player.playback.SourceInternal
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.MediaQueue
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Which item of the receiver's queue plays which source: the queue of the current cast session in
 * its order, the sources in playlist order.
 */
internal class CastSourcesMapper(
    private val castContext: CastContext,
    private val sources: () -> List<SourceInternal>,
) {
    private val listeners = CopyOnWriteArrayList<() -> Unit>()
    private var watchedQueue: MediaQueue? = null
    private val queueCallback = object : MediaQueue.Callback() {
        override fun mediaQueueChanged() {
            listeners.forEach { it() }
        }
    }

    private val queue: MediaQueue?
        get() = castContext.sessionManager.currentCastSession?.remoteMediaClient?.mediaQueue?.also {
            if (it !== watchedQueue) {
                watchedQueue?.unregisterCallback(queueCallback)
                it.registerCallback(queueCallback)
                watchedQueue = it
            }
        }

    fun hasValidMapping(): Boolean = queue?.itemCount?.takeIf { it > 0 } == sources().size

    /** The source of an item the queue does not hold is the first one. */
    fun getSource(itemId: Int): SourceInternal =
        sources()[(queue?.indexOfItemWithId(itemId) ?: -1).coerceAtLeast(0)]

    fun getItemId(source: SourceInternal): Int? =
        queue?.itemIdAtIndex(indexOf(source))?.takeIf { indexOf(source) >= 0 }

    fun indexOf(source: SourceInternal): Int = sources().indexOf(source)

    fun addMappingChangedListener(listener: () -> Unit) {
        listeners.add(listener)
        queue
    }
}
