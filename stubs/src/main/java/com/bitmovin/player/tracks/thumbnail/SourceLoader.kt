/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.tracks.thumbnail

import com.bitmovin.player.api.media.thumbnail.Thumbnail

/** Loads the thumbnails of a source. */
interface SourceLoader {
    fun getThumbnail(time: Double): Thumbnail?

    fun dispose()
}
