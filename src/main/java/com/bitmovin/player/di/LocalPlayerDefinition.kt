/*
 * Assembles a LocalPlayer for Koin by fetching each of its collaborators from the scope and
 * handing them to the constructor. Every lookup names its type explicitly, so each local is
 * resolved by that type rather than by inference from the constructor. All lookups except the ad
 * control use get, which fails when no definition exists. The definition parameters play no part.
 */
package com.bitmovin.player.di

import android.content.Context
import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.playlist.PlaylistApi
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.playback.LocalPlayer
import com.bitmovin.player.playback.PlaybackControl
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.ads.AdControl
import com.bitmovin.player.audio.quality.AudioQualityHandler
import com.bitmovin.player.audio.track.AudioTrackManager
import com.bitmovin.player.buffer.BufferPreloader
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.deficiency.DeficiencyReporter
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.advertising.AdSourceFactory
import com.bitmovin.player.advertising.AdsProvider
import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.media.threading.ThreadPolicy
import com.bitmovin.player.media.loader.SourceLoaderFactory
import com.bitmovin.player.media.renderer.RendererFactory
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.subtitle.AdaptationController
import com.bitmovin.player.tracks.selection.source.TrackSelectionSource
import com.bitmovin.player.tracks.selection.source.TrackSelector
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A definition for creating a [LocalPlayer] instance.
 */
internal object LocalPlayerDefinition : Function2<Scope, DefinitionParameters, LocalPlayer> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LocalPlayer {
        val ctx = scope.get<Context>()
        // config holds the ComponentRegistry, not a configuration object; the variable names here
        // do not always follow the types.
        val config = scope.get<ComponentRegistry>()
        val eventEmitter = scope.get<InternalEventEmitter<Event, InternalEventListener>>()
        val playerSession = scope.get<PlayerSession>()
        // session holds the DeficiencyReporter, which is separate from the PlayerSession fetched
        // just above.
        val session = scope.get<DeficiencyReporter>()
        val timeService = scope.get<TimeService>()
        val playback = scope.get<PlaybackControl>()
        // loader holds the BufferPreloader; the SourceLoaderFactory is fetched later as
        // loaderFactory.
        val loader = scope.get<BufferPreloader>()
        val adaptation = scope.get<AdaptationController>()
        val audioTrackManager = scope.get<AudioTrackManager>()
        val selector = scope.get<TrackSelector>()
        val audioQualityHandler = scope.get<AudioQualityHandler>()
        // getOrNull yields null when no AdControl is defined, so LocalPlayer receives no ad
        // player; every other lookup here is required.
        val ad = scope.getOrNull<AdControl>()
        // selection (TrackSelectionSource) and selector (TrackSelector) are distinct lookups,
        // passed at different positions.
        val selection = scope.get<TrackSelectionSource>()
        val lowLat = scope.get<LowLatencyApi>()
        val vr = scope.get<VrApi>()
        val playlist = scope.get<PlaylistApi>()
        // helper holds the ThreadPolicy.
        val helper = scope.get<ThreadPolicy>()
        val loaderFactory = scope.get<SourceLoaderFactory>()
        val factory = scope.get<RendererFactory>()
        val adSourceFactory = scope.get<AdSourceFactory>()
        val provider = scope.get<ConfigProvider>()
        // adsProvider is fetched last but passed right after ad, so lookup order and argument
        // order differ; each value still goes to its constructor slot by position.
        val adsProvider = scope.get<AdsProvider>()
        // Arguments are matched to the constructor by position, so each local must stay in the
        // slot whose parameter type it satisfies.
        return LocalPlayer(
            ctx,
            config,
            eventEmitter,
            playerSession,
            session,
            timeService,
            playback,
            loader,
            adaptation,
            audioTrackManager,
            selector,
            audioQualityHandler,
            ad,
            adsProvider,
            selection,
            lowLat,
            vr,
            playlist,
            helper,
            loaderFactory,
            factory,
            adSourceFactory,
            provider
        )
    }
}
