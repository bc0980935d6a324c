/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.playback

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object PlayerLogger {
    private val logger: Logger = LoggerFactory.getLogger("Player")

    @JvmStatic
    fun getLogger(): Logger = logger
}
