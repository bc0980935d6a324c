/*
 * Checks that DeficiencyEmitter turns error and warning codes into SourceEvent.Error and
 * SourceEvent.Warning on the shared InternalEventEmitter. Each message is built from a per-code
 * text plus the given detail. The tests also check that an offline code emits nothing and that
 * nothing is emitted after stop(). Both tests share one emitter that appends every Event to
 * events, so the assertions read events by index in emission order.
 */
package com.bitmovin.player.deficiency

import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeficiencyEmitterTest {
    private val emitter = InternalEventEmitter<Event, InternalEventListener>()
    /**
     * The listener is registered when the class is constructed, before any test body runs, so
     * every event the emitter sends lands here in order, whatever its subtype.
     */
    private val events = mutableListOf<Event>().also { list -> emitter.on(Event::class) { list.add(it) } }
    private val deficiencyEmitter = DeficiencyEmitter(RuntimeEnvironment.getApplication(), emitter)

    @Test
    fun codesBecomeEventsWithTheirTexts() {
        // start() comes first; the second test shows that a stopped emitter sends nothing.
        deficiencyEmitter.start()
        val cause = IllegalStateException("no key")
        deficiencyEmitter.emitError(SourceErrorCode.DrmGeneral, cause, "no key")
        deficiencyEmitter.emitWarning(SourceWarningCode.SubtitleLoadingFailed, "en.vtt")
        deficiencyEmitter.emitWarning(SourceWarningCode.SubtitleParsingFailed, "en.vtt")

        val error = events[0] as SourceEvent.Error
        assertEquals(SourceErrorCode.DrmGeneral, error.code)
        assertEquals("A DRM error occurred: no key", error.message)
        // The Throwable passed to emitError comes back as the event's data as well as being
        // described in the message text.
        assertEquals(cause, error.data)
        assertEquals("The subtitle en.vtt could not be loaded.", (events[1] as SourceEvent.Warning).message)
        assertEquals("The subtitle en.vtt could not be parsed.", (events[2] as SourceEvent.Warning).message)
    }

    @Test
    fun offlineCodesAndInactiveEmittersEmitNothing() {
        deficiencyEmitter.start()
        deficiencyEmitter.emitError(OfflineErrorCode.DownloadFailed, null, "x")
        deficiencyEmitter.stop()
        // After stop(), even a source error code produces no event.
        deficiencyEmitter.emitError(SourceErrorCode.General, null, "x")

        assertTrue(events.isEmpty())
        // The message text is still built for an offline code that emitted no event: the detail
        // "x" becomes "The download failed: x".
        assertEquals("The download failed: x", deficiencyEmitter.getDeficiencyMessage(OfflineErrorCode.DownloadFailed, "x"))
    }
}
