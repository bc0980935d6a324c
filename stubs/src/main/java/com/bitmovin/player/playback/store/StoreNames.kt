/* Names under which the player SDK internals refer to the same stand-in type. */
package com.bitmovin.player.playback.store

typealias StateStore = com.bitmovin.player.state.ComponentRegistry
