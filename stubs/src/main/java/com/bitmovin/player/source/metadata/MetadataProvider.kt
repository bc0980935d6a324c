/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.source.metadata

/** The metadata of a source: read from the media, kept in the cache. */
interface MetadataProvider
