/*
 * Outcome of a load: Failure has an optional message and IOException, Success a required message.
 */
package com.bitmovin.player.playback

import java.io.IOException

sealed class LoadResult(val message: String?) {

    class Failure(message: String? = null, val cause: IOException? = null) : LoadResult(message)

    class Success(message: String) : LoadResult(message)

}
