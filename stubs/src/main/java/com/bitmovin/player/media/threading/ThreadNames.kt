/* Names under which the player SDK internals refer to the same stand-in type. */
package com.bitmovin.player.media.threading

typealias ThreadPolicy = com.bitmovin.player.exoplayer.trackselection.ThreadPolicy
