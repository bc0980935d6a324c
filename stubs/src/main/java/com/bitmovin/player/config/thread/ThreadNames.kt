/* Names under which the player SDK internals refer to the same stand-in type. */
package com.bitmovin.player.config.thread

typealias ThreadPolicy = com.bitmovin.player.exoplayer.trackselection.ThreadPolicy
