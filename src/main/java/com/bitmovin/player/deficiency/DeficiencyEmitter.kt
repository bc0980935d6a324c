/*
 * Turns error and warning codes into localized messages and player or source events. emitError and
 * emitWarning build the message through DeficiencyMessages and wrap it in the PlayerEvent or
 * SourceEvent that matches the code's kind. They then pass the event to emitErrorEvent or
 * emitWarningEvent, which forward it to the event emitter only while the component is active.
 * Offline codes produce no event.
 */
package com.bitmovin.player.deficiency

import android.content.Context
import com.bitmovin.player.api.deficiency.DeficiencyCode
import com.bitmovin.player.api.deficiency.ErrorCode
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.deficiency.WarningCode
import com.bitmovin.player.api.deficiency.WarningEvent
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.playback.BasePlayer
import com.bitmovin.player.event.EventEmitter
import com.bitmovin.player.event.EventListener

internal class DeficiencyEmitter(
    private val context: Context,
    private val eventEmitter: EventEmitter<Event, EventListener>
) : BasePlayer(), DeficiencyReporter {

    /**
     * Returns an empty string for codes that have no mapped resource.
     */
    override fun getDeficiencyMessage(deficiencyCode: DeficiencyCode, vararg replacements: String): String {
        return DeficiencyMessages.getMessage(context, deficiencyCode, *replacements)
    }

    override fun emitError(errorCode: ErrorCode, data: Any?, vararg replacements: String) {
        val message = getDeficiencyMessage(errorCode, *replacements)
        // The when has no else branch, so these branches must cover every ErrorCode kind the
        // compiler accepts; an offline code maps to null and nothing is emitted, although its
        // message was still built.
        val errorEvent = when (errorCode) {
            is PlayerErrorCode -> PlayerEvent.Error(errorCode, message, data)
            is SourceErrorCode -> SourceEvent.Error(errorCode, message, data)
            is OfflineErrorCode -> null
        }
        errorEvent?.let { emitErrorEvent(it) }
    }

    override fun emitErrorEvent(errorEvent: ErrorEvent) {
        // While inactive, the event is dropped silently rather than queued.
        if (isActive().not()) {
            return
        }

        when (errorEvent) {
            is Event -> eventEmitter.emit(errorEvent)
            else -> throw IllegalArgumentException("Error event $errorEvent could not be categorized")
        }
    }

    override fun emitWarning(warningCode: WarningCode, vararg replacements: String) {
        val message = getDeficiencyMessage(warningCode, *replacements)
        // Warnings follow the same mapping as errors, and offline warnings are likewise never
        // emitted.
        val warningEvent = when (warningCode) {
            is PlayerWarningCode -> PlayerEvent.Warning(warningCode, message)
            is SourceWarningCode -> SourceEvent.Warning(warningCode, message)
            is OfflineWarningCode -> null
        }
        warningEvent?.let { emitWarningEvent(it) }
    }

    override fun emitWarningEvent(warningEvent: WarningEvent) {
        // The same inactive-drop rule applies to warnings.
        if (isActive().not()) {
            return
        }

        when (warningEvent) {
            is Event -> eventEmitter.emit(warningEvent)
            else -> throw IllegalArgumentException("Warning event $warningEvent could not be categorized")
        }
    }
}
