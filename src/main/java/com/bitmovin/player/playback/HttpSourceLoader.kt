/*
 * Sends a POST request on the IO dispatcher taken from the scope provider and reports the outcome
 * as a LoadResult instead of throwing. If the connection cannot be opened, the result is a Failure
 * holding the IOException. Otherwise the body is written, and the status code chooses between a
 * Success with the response text and a Failure with the error text. The connection is disconnected
 * in every case.
 */
package com.bitmovin.player.playback

import com.bitmovin.player.util.ScopeProvider
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.withContext
import org.apache.commons.io.IOUtils

internal class HttpSourceLoader(private val scopeProvider: ScopeProvider) : HttpClient {

    override suspend fun post(
        url: URL, contentType: ContentType,
        headers: Map<String, String>,
        body: String,
        timeout: Long?): LoadResult {
        return withContext(scopeProvider.dispatchers().io()) {
            val connection = try {
                url.openConnection() as HttpURLConnection
            } catch (e: IOException) {
                return@withContext LoadResult.Failure(cause = e)
            }

            try {
                connection.requestMethod = "POST"
                // The optional timeout only sets the connect timeout, and it is narrowed from Long
                // to Int.
                timeout?.let { connection.connectTimeout = it.toInt() }
                connection.applyHeaders(contentType, headers)

                connection.doOutput = true
                when (contentType) {
                    ContentType.Json -> {
                        connection.writeBody(body)
                        val responseCode = connection.responseCode
                        if (!responseCode.isValidResponseCode()) {
                            // The error stream may be null, so this Failure can carry neither a
                            // message nor a cause.
                            LoadResult.Failure(message = connection.errorStream?.let { IOUtils.toString(it, "UTF-8") })
                        } else {
                            LoadResult.Success(message = IOUtils.toString(connection.inputStream, "UTF-8"))
                        }
                    }
                }
            } catch (e: IOException) {
                LoadResult.Failure(cause = e)
            } finally {
                connection.disconnect()
            }
        }
    }
}
