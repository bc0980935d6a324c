/* Names under which the player SDK internals refer to the same stand-in type. */
package com.bitmovin.player.tracks.external

typealias SourceLoader = com.bitmovin.player.tracks.thumbnail.SourceLoader
