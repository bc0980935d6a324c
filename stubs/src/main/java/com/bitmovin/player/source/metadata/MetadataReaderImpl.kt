/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.source.metadata

import com.bitmovin.player.exoplayer.ConfigProvider

class MetadataReaderImpl(private val engine: ConfigProvider) : MetadataReader
