package com.bitmovin.player.playback

import java.net.URL

/**
 * Abstraction over an HTTP client.
 */
interface HttpClient {
    /**
     * Omitted headers are an empty map; an omitted timeout is 30000.
     */
    suspend fun post(
        url: URL,
        contentType: ContentType,
        headers: Map<String, String> = emptyMap(),
        body: String,
        timeout: Long? = 30000L,
    ): LoadResult
}
