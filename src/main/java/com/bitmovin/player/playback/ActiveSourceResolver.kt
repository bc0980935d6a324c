/*
 * Resolves the playlist's sources through SourceRegistry and returns the only active one; it
 * throws IllegalStateException when no source or several sources are active.
 */
package com.bitmovin.player.playback

import com.bitmovin.player.SourceRegistry

internal class ActiveSourceResolver(
    private val configService: PlayerSession,
) : SourceProvider {

    override fun getSource(): SourceInternal =
        SourceRegistry.resolve(configService.getPlaylistConfig())
            .filter(SourceInternal::isActive)
            .singleOrNull() ?: error("No single active source was found.")
}
