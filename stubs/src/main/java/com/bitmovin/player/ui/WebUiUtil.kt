/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.ui

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import java.net.URL
import kotlin.reflect.KClass
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal object WebUiUtil {
    private val logger = LoggerFactory.getLogger(WebUiController::class.java)

    fun getLogger(): Logger = logger

    fun isValidUrl(url: String?): Boolean = url != null && runCatching { URL(url) }.isSuccess

    /** The player events the web UI page shows. */
    fun getGuiEvents(): List<KClass<out Event>> = listOf(
        PlayerEvent.Ready::class, PlayerEvent.Play::class, PlayerEvent.Playing::class, PlayerEvent.Paused::class,
        PlayerEvent.TimeChanged::class, PlayerEvent.Seek::class, PlayerEvent.Seeked::class,
        PlayerEvent.StallStarted::class, PlayerEvent.StallEnded::class, PlayerEvent.PlaybackFinished::class,
        PlayerEvent.Muted::class, PlayerEvent.Unmuted::class, PlayerEvent.Error::class,
        SourceEvent.Loaded::class, SourceEvent.Unloaded::class,
    )

    /** The view events the web UI page shows. */
    fun getViewEvents(): List<KClass<out Event>> = emptyList()

    /** The name the page knows an event by, such as "onPlay". */
    fun getEventName(event: Event): String = "on" + event.javaClass.simpleName
}
