/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting

import com.google.android.gms.cast.MediaInfo

internal val MediaInfo?.isLive: Boolean
    get() = this?.streamType == MediaInfo.STREAM_TYPE_LIVE

/** The duration of the stream in seconds; 0 while unknown. */
internal val MediaInfo?.streamDurationSeconds: Double
    get() = this?.streamDuration?.takeIf { it >= 0 }?.let { it / 1000.0 } ?: 0.0
