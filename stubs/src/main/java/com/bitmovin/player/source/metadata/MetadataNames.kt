/* Names under which the player SDK internals refer to the same stand-in type. */
package com.bitmovin.player.source.metadata

typealias TrackEventHandler = com.bitmovin.player.metadata.daterange.TrackEventHandler
