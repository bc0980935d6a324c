/*
 * Builds a CastRouter by wrapping the MediaRouter instance for the given context in
 * MediaRouterAdapter.
 */
package com.bitmovin.player.casting

import android.content.Context
import androidx.mediarouter.media.MediaRouter

internal object MediaRouterProvider {

    fun create(context: Context): CastRouter {
        return MediaRouterAdapter(MediaRouter.getInstance(context))
    }

}
