/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.media.loading

import com.bitmovin.player.exoplayer.LoadControl
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.state.ComponentRegistry

/** The buffer settings of one source. */
class SourceBufferSettings(
    private val configService: PlayerSession,
    private val loadControl: LoadControl,
    private val store: ComponentRegistry,
    private val loaderFactory: LoaderFactory,
) : BufferSettings
