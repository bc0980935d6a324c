/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.casting.BitmovinMediaInfo
import com.bitmovin.player.casting.CastSourceQueue
import com.google.android.gms.cast.framework.media.MediaQueue

/** Creates the helper objects that the player's components use. */
internal open class DependencyCreator {
    open fun createBitmovinMediaInfo(
        sourceConfig: SourceConfig,
        remoteControlConfig: RemoteControlConfig,
    ): BitmovinMediaInfo = BitmovinMediaInfo(sourceConfig, remoteControlConfig)

    open fun createCastSourceQueue(mediaQueue: MediaQueue, scopeProvider: ScopeProvider): CastSourceQueue =
        CastSourceQueue(mediaQueue, scopeProvider)
}
