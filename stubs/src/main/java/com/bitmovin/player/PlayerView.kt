/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player

import android.content.Context
import android.widget.FrameLayout
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import kotlin.reflect.KClass

/** The view that shows a player: its video and, on top, its web UI. */
open class PlayerView(context: Context, var player: Player?) : FrameLayout(context) {
    private val listeners = mutableListOf<Pair<KClass<out Event>, (Event) -> Unit>>()

    fun on(eventClass: KClass<out Event>, action: (Event) -> Unit) {
        listeners.add(eventClass to action)
    }

    fun off(eventClass: KClass<out Event>, action: (Event) -> Unit) {
        listeners.remove(eventClass to action)
    }

    /** Tells the listeners of the event class of a view event, such as entering fullscreen. */
    fun emit(event: Event) {
        listeners.filter { it.first.isInstance(event) }.forEach { it.second(event) }
    }
}
