/* Names under which the player SDK internals refer to the same stand-in type. */
package com.bitmovin.player.exoplayer.media

typealias BufferSettings = com.bitmovin.player.media.loading.BufferSettings

typealias LoaderFactory = com.bitmovin.player.media.loading.LoaderFactory
