/*
 * Tests CastMediaLoader against a Cast session made by selecting a MediaRouter route whose extras
 * carry a CastDevice. loadMedia is called three times, and the remote media client's status and
 * queue item ids are read after the looper runs. CastPlaylistState copies the client's state into
 * CastSourcesManager, which gives the active source. Loading the same playlist again keeps the
 * queue ids. A playlist in another order gets a new queue.
 */
package com.bitmovin.player.casting

import android.os.Bundle
import android.os.Looper
import androidx.mediarouter.media.MediaRouter
import com.bitmovin.player.SourceRegistry
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.event.PrivateCastEvent
import com.bitmovin.player.playback.DefaultConfigService
import com.bitmovin.player.playback.Source
import com.bitmovin.player.util.ScopeProvider
import com.bitmovin.player.util.DependencyCreator
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class CastMediaLoaderTest {
    /**
     * Builds a playlist of HLS sources, one per path, in the order given.
     */
    private fun playlist(vararg urls: String) =
        PlaylistConfig(urls.map { Source(SourceConfig(it, SourceType.Hls)) })

    @Test
    fun loadedQueueSetsTheActiveSourceAndIsLoadedAgainOnlyForAnotherPlaylist() {
        val context = RuntimeEnvironment.getApplication()
        val castContext = CastContext.getSharedInstance(context)
        val extras = Bundle()
        // The CastDevice in the route extras is what lets the selected route become a Cast session
        // with a remote media client.
        CastDevice("tv", "tv", "receiver").putInBundle(extras)
        val route = MediaRouter.RouteInfo("tv", "tv", null, extras, null)
        MediaRouter.getInstance(context).addRoute(route)
        MediaRouter.getInstance(context).selectRoute(route)
        val session = castContext.sessionManager.currentCastSession
        val client = session.remoteMediaClient
        // A receiver whose every call does nothing, so only the loader's own work on the session
        // is tested.
        val receiver = object : CastClient {
            override fun initialize() {}
            override fun callRemoteMethod(name: String?, vararg arguments: Any?) {}
            override fun <T : PrivateCastEvent> on(eventClass: KClass<T>, action: (T) -> Unit) {}
            override fun <T : PrivateCastEvent> off(action: (T) -> Unit) {}
        }
        val config = DefaultConfigService(context, PlayerConfig(), "player-key")
        val loader = CastMediaLoader(receiver, config, DependencyCreator(), ScopeProvider())
        val playlist = playlist("a.m3u8", "b.m3u8")
        val sources = CastSourcesManager()
        // The mapper finds sources through SourceRegistry for the first playlist only.
        val state = CastPlaylistState(CastSourcesMapper(castContext) { SourceRegistry.getSources(playlist) }, sources)

        // The test expects the current item to become b.m3u8, the source at index 1.
        loader.loadMedia(session, playlist, RemoteControlConfig(), true, 1.0, 1, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("b.m3u8", client.mediaStatus.mediaInfo.contentId)
        // Reading the client's state marks playlist.sources[1] as active, matching the item that
        // is playing.
        state.updateFromClient(client)
        assertEquals(playlist.sources[1], sources.getActiveSource())

        val ids = client.mediaQueue.itemIds.toList()
        // The same playlist with index 0 leaves the queue item ids unchanged, so the queue is not
        // loaded again.
        loader.loadMedia(session, playlist, RemoteControlConfig(), true, 1.0, 0, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ids, client.mediaQueue.itemIds.toList())
        // The same paths in reverse order count as another playlist: the queue gets new ids.
        loader.loadMedia(session, playlist("b.m3u8", "a.m3u8"), RemoteControlConfig(), true, 1.0, 0, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(ids, client.mediaQueue.itemIds.toList())
        // b.m3u8 is now at index 0, which this call asked for.
        assertEquals("b.m3u8", client.mediaStatus.mediaInfo.contentId)
    }
}
