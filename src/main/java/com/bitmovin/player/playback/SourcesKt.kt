/*
 * Builds public Source instances and supplies the exception for player-only data read from a
 * detached source.
 */
package com.bitmovin.player.playback

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.event.HandlerEventChannel
import java.util.UUID

internal fun throwNotAttached(): Nothing = throwNotAttachedError()

private fun throwNotAttachedError(): Nothing =
    throw IllegalStateException("The source is not attached to any player")

/**
 * Creates a [Source] for the [SourceConfig], identified by the config's URL and a random UUID.
 */
fun Source(sourceConfig: SourceConfig): Source {
    // Adding a random UUID keeps ids distinct even for sources that share a URL.
    val id = sourceConfig.url + '-' + UUID.randomUUID()
    val eventEmitter = HandlerEventChannel<SourceEvent>(Handler(Looper.getMainLooper()))
    val source = PlayerSource(sourceId = id,
                              config = sourceConfig,
                              eventEmitter = eventEmitter)
    // The channel is linked afterwards because the source itself takes the channel in its
    // constructor.
    eventEmitter.attachSource(source);
    return source
}
