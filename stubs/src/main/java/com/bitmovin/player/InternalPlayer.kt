/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player

import com.bitmovin.player.api.playlist.PlaylistApi

/** The local or the remote player that currently plays. */
interface InternalPlayer {
    val playlist: PlaylistApi?
}
