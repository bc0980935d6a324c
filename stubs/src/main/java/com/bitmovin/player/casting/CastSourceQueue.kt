/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting

import com.bitmovin.player.util.ScopeProvider
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.MediaQueue
import java.io.Closeable

/** Reads the items of the receiver's media queue. */
internal class CastSourceQueue(
    private val mediaQueue: MediaQueue,
    private val scopeProvider: ScopeProvider,
) : Closeable {
    fun size(): Int = mediaQueue.itemCount

    /** Null for an index outside the queue. */
    suspend fun getItemAt(index: Int): MediaQueueItem? = mediaQueue.getItemAtIndex(index)

    override fun close() {}
}
