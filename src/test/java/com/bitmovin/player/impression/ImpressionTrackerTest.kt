/*
 * Exercises ImpressionTracker with a fake HttpClient that records each request body in a queue and
 * returns a chosen LoadResult. The tracker also gets a Clock fixed at 1234 and real
 * SharedPreferences. A Playing event triggers the post. On success, one Impression event is
 * expected; on failure, the timestamp should stay stored under "timestamps". Results arrive
 * asynchronously, so the tests poll them while idling the main looper.
 */
package com.bitmovin.player.impression

import android.content.Context
import android.os.Looper
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.playback.ContentType
import com.bitmovin.player.playback.DefaultConfigService
import com.bitmovin.player.playback.HttpClient
import com.bitmovin.player.playback.LoadResult
import com.bitmovin.player.util.Clock
import com.bitmovin.player.util.ScopeProvider
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImpressionTrackerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("impressions", Context.MODE_PRIVATE)
    private val emitter = InternalEventEmitter<Event, InternalEventListener>()
    private val bodies = LinkedBlockingQueue<String>()

    /**
     * Each call builds and starts a new tracker. The result lambda decides what every post
     * returns, so one test can simulate success and another failure.
     */
    private fun tracker(result: () -> LoadResult) = ImpressionTracker(
        ScopeProvider(),
        emitter,
        DefaultConfigService(context, PlayerConfig(), "player-key"),
        preferences,
        object : HttpClient {
            override suspend fun post(url: URL, contentType: ContentType, headers: Map<String, String>, body: String, timeout: Long?): LoadResult {
                // The body is recorded before result() is asked for, so it is captured even when
                // the post fails.
                bodies.add(body)
                return result()
            }
        },
        object : Clock() {
            // The fixed time 1234 is what the failure test expects back as the stored string
            // "1234".
            override val currentTime: Long
                get() = 1234L
        },
        { false },
    ).apply { start() }

    /**
     * Polls at most 200 times. Before each read it idles the main looper; after a null read it
     * sleeps 25 ms. It therefore waits about 5 s at most and returns null on timeout.
     */
    private fun <T> awaitOnMainThread(read: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun firstPlayingPostsOneImpression() {
        val impressions = LinkedBlockingQueue<PlayerEvent.Impression>()
        emitter.on(PlayerEvent.Impression::class) { impressions.add(it) }
        tracker { LoadResult.Success("{}") }

        emitter.emit(PlayerEvent.Playing(0.0))
        // A second Playing event must not cause a second post.
        emitter.emit(PlayerEvent.Playing(1.0))

        // If the wait times out, !! fails the test with a NullPointerException.
        assertEquals("player-key", awaitOnMainThread { impressions.poll() }!!.data.key)
        assertTrue(bodies.poll().contains("\"version\":\"3.5.0\""))
        // Waits 200 ms for another body; null shows that the second Playing event sent nothing.
        assertEquals(null, bodies.poll(200, TimeUnit.MILLISECONDS))
    }

    @Test
    fun failedImpressionIsKeptForLater() {
        tracker { LoadResult.Failure() }

        emitter.emit(PlayerEvent.Playing(0.0))
        // The set {"1234"} shows that the failed impression's time, taken from the fixed Clock,
        // was kept.
        assertEquals(setOf("1234"), awaitOnMainThread { preferences.getStringSet("timestamps", null) })
    }
}
