/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.playback

import java.net.HttpURLConnection

internal fun HttpURLConnection.applyHeaders(contentType: ContentType, headers: Map<String, String>) {
    setRequestProperty("Content-Type", contentType.mimeType)
    headers.forEach { (name, value) -> setRequestProperty(name, value) }
}

internal fun HttpURLConnection.writeBody(body: String) {
    outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
}

internal fun Int.isValidResponseCode(): Boolean = this in 200..299
