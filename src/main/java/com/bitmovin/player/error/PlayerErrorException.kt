/*
 * Wraps player and source error events in unchecked exceptions so either can be thrown.
 */
package com.bitmovin.player.error

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent

/**
 * Sealed, so a when over both wrappers needs no else branch.
 */
sealed class PlayerErrorException : RuntimeException() {
    class PlayerErrorWrapper(val playerError: PlayerEvent.Error) : PlayerErrorException()
    class SourceErrorWrapper(val sourceError: SourceEvent.Error) : PlayerErrorException()
}
