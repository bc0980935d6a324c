/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting

import androidx.mediarouter.media.MediaRouter

internal class MediaRouterAdapter(private val mediaRouter: MediaRouter) : CastRouter
