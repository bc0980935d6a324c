/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.source.metadata

/** Reads the metadata of the media that the engine loads. */
interface MetadataReader
