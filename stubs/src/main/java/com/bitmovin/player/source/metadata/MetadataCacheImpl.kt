/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.source.metadata

import com.bitmovin.player.api.metadata.Metadata

class MetadataCacheImpl : MetadataCache {
    private val entries = mutableSetOf<Metadata>()

    @Synchronized
    override fun add(metadata: Metadata) {
        entries.add(metadata)
    }

    @Synchronized
    override fun contains(metadata: Metadata): Boolean = metadata in entries
}
