/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.tracks.external

import android.content.Context

class AssetLoader(private val context: Context, private val trackStore: TrackStore) : AssetStore
