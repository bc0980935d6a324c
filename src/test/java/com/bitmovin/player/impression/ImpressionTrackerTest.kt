package com.bitmovin.player.impression

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.event.EventEmitter2
import com.bitmovin.player.event.EventListener2
import com.bitmovin.player.playback.ContentType
import com.bitmovin.player.playback.DefaultConfigService
import com.bitmovin.player.playback.HttpClient
import com.bitmovin.player.playback.LoadResult
import com.bitmovin.player.util.Clock
import com.bitmovin.player.util.Clock2
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImpressionTrackerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("impressions", Context.MODE_PRIVATE)
    private val emitter = EventEmitter2<Event, EventListener2>()
    private val bodies = LinkedBlockingQueue<String>()

    private fun tracker(result: () -> LoadResult) = ImpressionTracker(
        Clock2(),
        emitter,
        DefaultConfigService(context, PlayerConfig(), "player-key"),
        preferences,
        object : HttpClient {
            override suspend fun post(url: URL, contentType: ContentType, headers: Map<String, String>, body: String, timeout: Long?): LoadResult {
                bodies.add(body)
                return result()
            }
        },
        object : Clock() {
            override val currentTime: Long
                get() = 1234L
        },
        { false },
    ).apply { start() }

    @Test
    fun firstPlayingPostsOneImpression() {
        val impressions = LinkedBlockingQueue<PlayerEvent.Impression>()
        emitter.on(PlayerEvent.Impression::class) { impressions.add(it) }
        tracker { LoadResult.Success("{}") }

        emitter.emit(PlayerEvent.Playing(0.0))
        emitter.emit(PlayerEvent.Playing(1.0))

        assertEquals("player-key", impressions.poll(5, TimeUnit.SECONDS)!!.data.key)
        assertTrue(bodies.poll().contains("\"version\":\"3.5.0\""))
        assertEquals(null, bodies.poll(200, TimeUnit.MILLISECONDS))
    }

    @Test
    fun failedImpressionIsKeptForLater() {
        tracker { LoadResult.Failure() }

        emitter.emit(PlayerEvent.Playing(0.0))
        bodies.poll(5, TimeUnit.SECONDS)
        val deadline = System.currentTimeMillis() + 5000
        while (preferences.getStringSet("timestamps", null) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }

        assertEquals(setOf("1234"), preferences.getStringSet("timestamps", null))
    }
}
