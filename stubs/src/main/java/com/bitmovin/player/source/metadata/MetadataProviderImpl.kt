/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.source.metadata

class MetadataProviderImpl(private val reader: MetadataReader, private val cache: MetadataCache) : MetadataProvider
