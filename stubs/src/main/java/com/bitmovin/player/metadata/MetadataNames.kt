/* Names under which the player SDK internals refer to the same stand-in type. */
package com.bitmovin.player.metadata

typealias StartProcessingTask = PlaybackState

typealias VoiceHandler = com.bitmovin.player.playback.PlayerComponent

internal typealias SourceMetadata = ScteEventTracker
