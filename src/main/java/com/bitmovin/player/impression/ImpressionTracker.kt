/*
 * Sends one impression request per playback cycle and keeps failed sends as timestamps in
 * SharedPreferences for later replay. The Playing and AdStarted handlers call sendImpressionOnce,
 * whose atomic flag lets only the first caller post until Active, PlaybackFinished or a playlist
 * transition clears it. postImpression builds the request from the session and posts it in a
 * coroutine. On success it emits an Impression event, unless the request is a replay, and then
 * replays the stored timestamps; on failure it stores a timestamp. start registers the listeners
 * and stop cancels pending requests and removes them.
 */
package com.bitmovin.player.impression

import android.content.SharedPreferences
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.ImpressionData
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.json.JsonConverter
import com.bitmovin.player.playback.BasePlayer
import com.bitmovin.player.playback.ContentType
import com.bitmovin.player.playback.HttpClient
import com.bitmovin.player.playback.LoadResult
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.util.ScopeProvider
import com.bitmovin.player.util.TimeProvider
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class ImpressionTracker(
  scopeProvider: ScopeProvider,
  private val eventEmitter: InternalEventEmitter<Event, InternalEventListener>,
  private val configService: PlayerSession,
  private val sharedPreferences: SharedPreferences,
  private val httpService: HttpClient,
  private val timeProvider: TimeProvider,
  private val isPlayerPaused: () -> Boolean
) : BasePlayer(), PersistenceStore {

  /**
   * Owns every request coroutine; stop cancels it.
   */
  private val scope = scopeProvider.createScope()
  /**
   * True once an impression has been claimed in the current cycle.
   */
  private val impressionPending = AtomicBoolean()

  override fun start() {
    super.start()
    // Clears the flag so a restarted tracker can send again.
    impressionPending.set(false)
    eventEmitter.on<PlayerEvent.Active>(::onPlayerActive)
    eventEmitter.on<PlayerEvent.Playing>(::onPlaying)
    eventEmitter.on<PlayerEvent.AdStarted>(::onAdStarted)
    eventEmitter.on<PlayerEvent.PlaybackFinished>(::onPlaybackFinished)
    eventEmitter.on<PlayerEvent.PlaylistTransition>(::onPlaylistTransition)
  }

  override fun stop() {
    super.stop()
    scope.cancel()
    eventEmitter.off<PlayerEvent.Active>(::onPlayerActive)
    eventEmitter.off<PlayerEvent.Playing>(::onPlaying)
    eventEmitter.off<PlayerEvent.AdStarted>(::onAdStarted)
    eventEmitter.off<PlayerEvent.PlaybackFinished>(::onPlaybackFinished)
    eventEmitter.off<PlayerEvent.PlaylistTransition>(::onPlaylistTransition)
  }

  private fun sendImpressionOnce() {
    // compareAndSet lets one caller through, so Playing followed by AdStarted before any reset
    // posts once.
    if (!impressionPending.compareAndSet(false, true)) {
      return
    }

    postImpression(timestamp = null, delayed = false)
  }

  /**
   * Shares the instance lock with storeTimestamp, so no timestamp can be added between reading the
   * set and removing the key.
   */
  @Synchronized
  private fun loadStoredTimestamps() {
    val currentTimestamps = sharedPreferences.getStringSet(PREF_TIMESTAMPS_KEY, HashSet())!!

    sharedPreferences.edit().remove(PREF_TIMESTAMPS_KEY).apply()

    // Replays go out with delayed set, so a success emits no event and a failure stores the
    // timestamp again.
    for (timestamp in currentTimestamps) {
      postImpression(timestamp.toLong(), delayed = true)
    }
  }

  private fun postImpression(timestamp: Long?, delayed: Boolean) {
    val data = ImpressionRequest(
      version = configService.sourceUri,
      domain = configService.sourceTitle,
      key = configService.userAgent,
      timestamp = timestamp,
      platform = configService.sourceId,
      isSuppressed = delayed
    )
    // Exceptions from the URL, the JSON conversion or the post become a Failure, so they are
    // logged and the timestamp is stored.
    scope.launch {
      val result = try {
        val url = URL(IMPRESSION_ENDPOINT)
        val json = JsonConverter.instance.toJson(data)
        httpService.post(url, ContentType.Json, body = json)
      } catch (t: Throwable) {
        ImpressionLogger.logger.debug("Could not send impression request. Cause: ", t)
        LoadResult.Failure()
      }

      // Any other LoadResult is dropped without storing anything.
      when (result) {
        is LoadResult.Success -> processImpression(data)
        is LoadResult.Failure -> saveTimestamp(data)
        else -> {}
      }
    }
  }

  private fun saveTimestamp(data: ImpressionRequest) {
    val timestamp = data.timestamp
    // A first send has a null timestamp, so the failure time is stored; a replay of 5000 stores
    // 5000 again, and 0 is replaced by the current time.
    val currentTime = if (timestamp == null || timestamp <= 0) timeProvider.currentTime else timestamp
    storeTimestamp(currentTime)
  }

  @Synchronized
  private fun storeTimestamp(timestamp: Long) {
    // Works on a copy rather than on the set returned by getStringSet; equal timestamps collapse
    // into one entry.
    val updatedTimestamps = HashSet(sharedPreferences.getStringSet(PREF_TIMESTAMPS_KEY, HashSet())!!)
    updatedTimestamps.add(timestamp.toString())

    sharedPreferences.edit().putStringSet(PREF_TIMESTAMPS_KEY, updatedTimestamps).commit()
  }

  private fun processImpression(data: ImpressionRequest) {
    // A result that arrives after the tracker is inactive is ignored, and stored timestamps stay
    // queued.
    if (!this.isPlayerActive) {
      return
    }

    if (!data.isSuppressed) {
      val responseData = ImpressionData(
        data.version,
        data.domain,
        data.key,
        data.platform
      )
      eventEmitter.emit(PlayerEvent.Impression(responseData))
    }

    // A success means the endpoint is reachable, so the stored backlog is flushed.
    loadStoredTimestamps()
  }

  private fun onPlayerActive(event: PlayerEvent.Active) {
    if (!this.isPlayerActive) {
      return
    }

    impressionPending.set(false)
  }

  private fun onPlaying(event: PlayerEvent.Playing) {
    if (!this.isPlayerActive) {
      return
    }

    sendImpressionOnce()
  }

  private fun onAdStarted(event: PlayerEvent.AdStarted) {
    if (!this.isPlayerActive) {
      return
    }

    sendImpressionOnce()
  }

  private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
    if (!this.isPlayerActive) {
      return
    }

    impressionPending.set(false)
  }

  private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
    if (!this.isPlayerActive) {
      return
    }

    impressionPending.set(false)
    // A transition while paused only resets the flag; the next Playing event sends.
    if (!isPlayerPaused()) {
      sendImpressionOnce()
    }
  }

  companion object {
    private const val IMPRESSION_ENDPOINT = "https://licensing.player.example/impression"
    private const val PREF_TIMESTAMPS_KEY = "timestamps"
  }
}
