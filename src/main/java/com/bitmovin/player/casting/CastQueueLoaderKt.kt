package com.bitmovin.player.casting

import com.bitmovin.player.casting.data.EventForwardingData
import com.bitmovin.player.json.JsonConverter
import com.bitmovin.player.util.ScopeProvider
import com.bitmovin.player.util.DependencyCreator
import com.google.android.gms.cast.framework.media.MediaQueue
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import org.json.JSONObject

/**
 * Lets the [CastQueueBuilder] check the queue associated with this [RemoteMediaClient]
 * for the given [CastReceiverVersion].
 *
 * @param queueConfig The [CastQueueBuilder] that performs the check.
 * @param version The [CastReceiverVersion] to use for the check.
 * @return the result of the check, or false if there is no media queue.
 */
internal suspend fun RemoteMediaClient.awaitQueueReady(
    queueConfig: CastQueueBuilder,
    version: CastReceiverVersion,
    dependencyCreator: DependencyCreator,
    scopeProvider: ScopeProvider
): Boolean {
    return awaitQueueReadyImpl(queueConfig, version, dependencyCreator, scopeProvider)
}

/**
 * With no media queue this returns false, so loadMedia goes on to load instead of treating the
 * queue as matching.
 */
private suspend fun RemoteMediaClient.awaitQueueReadyImpl(
    queueConfig: CastQueueBuilder,
    version: CastReceiverVersion,
    dependencyCreator: DependencyCreator,
    scopeProvider: ScopeProvider
): Boolean {
    // A new queue controller is created for each check.
    val queueController = mediaQueue?.createQueueController(dependencyCreator, scopeProvider)
    return queueController?.let { queueConfig.checkQueueMatch(version, it) } ?: false
}

private fun MediaQueue.createQueueController(
    dependencyCreator: DependencyCreator,
    scopeProvider: ScopeProvider
): CastSourceQueue {
    return dependencyCreator.createCastSourceQueue(this,
        scopeProvider)
}

/**
 * Converts this [EventForwardingData] to a [JSONObject].
 */
internal fun EventForwardingData.toJsonObject(): JSONObject {
    return this.serializeToJson()
}

private fun EventForwardingData.serializeToJson(): JSONObject {
    // Gson output is parsed back into a JSONObject, so the result holds exactly the fields gson
    // writes for this object.
    val serialized = JsonConverter.gson.toJson(this)
    return JSONObject(serialized)
}
