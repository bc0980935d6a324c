package com.bitmovin.player.casting

import android.os.Bundle
import androidx.mediarouter.media.MediaRouter
import com.bitmovin.player.SourceRegistry
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.playback.Source
import com.bitmovin.player.util.Clock2
import com.bitmovin.player.util.DependencyCreator
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CastQueueBuilderTest {
    private fun playlist(vararg urls: String) =
        PlaylistConfig(urls.map { Source(SourceConfig(it, SourceType.Hls)) })

    @Test
    fun loadedQueueSetsTheActiveSourceAndMatchesItsPlaylistOnly() {
        val context = RuntimeEnvironment.getApplication()
        val castContext = CastContext.getSharedInstance(context)
        val extras = Bundle()
        CastDevice("tv", "tv", "receiver").putInBundle(extras)
        val route = MediaRouter.RouteInfo("tv", "tv", null, extras, null)
        MediaRouter.getInstance(context).addRoute(route)
        MediaRouter.getInstance(context).selectRoute(route)
        val client = castContext.sessionManager.currentCastSession.remoteMediaClient

        val creator = DependencyCreator()
        val config = RemoteControlConfig()
        val playlist = playlist("a.m3u8", "b.m3u8")
        val builder = CastQueueBuilder(playlist, config, creator)
        val sources = CastSourcesManager()
        val state = CastPlaylistState(CastSourcesMapper(castContext) { SourceRegistry.getSources(playlist) }, sources)
        val queueData = builder.createQueueData(CastReceiverVersion.V3, 1)
        client.load(MediaLoadRequestData.Builder().setQueueData(queueData).build())

        assertEquals(2, client.mediaQueue.itemCount)
        assertEquals("b.m3u8", client.mediaStatus.mediaInfo.contentId)
        state.updateFromClient(client)
        assertEquals(playlist.sources[1], sources.getActiveSource())
        runBlocking {
            assertTrue(client.awaitQueueReady(builder, CastReceiverVersion.V3, creator, Clock2()))
            val swapped = CastQueueBuilder(playlist("b.m3u8", "a.m3u8"), config, creator)
            assertFalse(client.awaitQueueReady(swapped, CastReceiverVersion.V3, creator, Clock2()))
            val shorter = CastQueueBuilder(playlist("a.m3u8"), config, creator)
            assertFalse(client.awaitQueueReady(shorter, CastReceiverVersion.V3, creator, Clock2()))
        }
    }
}
