/*
 * Checks that SourceTransitionTracker emits exactly one PlaylistTransition, with from and to
 * sources, when the engine moves to another source's window, and none for seeks within one window.
 * The active source comes from a SourceProvider backed by a local variable. The test changes that
 * variable just before the cross-window seek.
 */
package com.bitmovin.player.playlist

import com.bitmovin.android.exoplayer2.Player
import com.bitmovin.android.exoplayer2.Timeline
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.playback.Source
import com.bitmovin.player.playback.SourceInternal
import com.bitmovin.player.playback.SourceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SourceTransitionTrackerTest {
    @Test
    fun movingToAnotherSourceIsAPlaylistTransition() {
        val first = Source(SourceConfig("https://media.example/one.mpd", SourceType.Dash)) as SourceInternal
        val second = Source(SourceConfig("https://media.example/two.mpd", SourceType.Dash)) as SourceInternal
        var active = first
        val engine = ConfigProvider()
        val emitter = InternalEventEmitter<Event, InternalEventListener>()
        val transitions = mutableListOf<PlayerEvent.PlaylistTransition>()
        emitter.on(PlayerEvent.PlaylistTransition::class) { transitions.add(it) }
        // The provider reads active on each call, so reassigning it later changes what the tracker
        // sees.
        SourceTransitionTracker(engine, emitter, object : SourceProvider {
            override fun getSource() = active
        }).start()
        engine.setTimeline(
            Timeline(mutableListOf(Timeline.Window(first.id, null, false, 10_000), Timeline.Window(second.id, null, false, 10_000))),
            Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED,
        )

        // Both seeks stay in window 0 with the first source active, so they add no transition.
        engine.seekTo(0, 0)
        engine.seekTo(0, 5_000)
        // The active source is switched before seeking to window 1, which makes second the
        // expected target.
        active = second
        engine.seekTo(1, 0)

        // Three seeks produce one transition, from the single cross-window move.
        assertEquals(1, transitions.size)
        assertSame(first, transitions[0].from)
        assertSame(second, transitions[0].to)
    }
}
