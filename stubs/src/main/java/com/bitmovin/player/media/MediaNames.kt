/* Names under which the player SDK internals refer to the same stand-in type. */
package com.bitmovin.player.media

typealias PlayerAdapter = com.bitmovin.player.exoplayer.ConfigProvider
