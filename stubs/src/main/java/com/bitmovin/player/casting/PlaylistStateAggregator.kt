/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting

import com.google.android.gms.cast.framework.media.RemoteMediaClient

/** Follows which queue item the receiver plays. */
interface PlaylistStateAggregator {
    fun reset()

    fun updateFromClient(client: RemoteMediaClient?)
}
