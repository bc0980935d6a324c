/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.source.metadata

import com.bitmovin.player.api.metadata.Metadata

/** Metadata of a source seen so far. */
interface MetadataCache {
    fun add(metadata: Metadata)

    fun contains(metadata: Metadata): Boolean
}
