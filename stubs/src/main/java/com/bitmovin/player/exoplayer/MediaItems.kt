/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.exoplayer

import com.bitmovin.android.exoplayer2.MediaItem

/** The id of the source that a media item plays. */
fun getSourceId(mediaItem: MediaItem): String = mediaItem.mediaId
