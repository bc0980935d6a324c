/*
 * Builds the Koin dependency graph for one player instance, and offers two static helpers that
 * turn session config tweaks into boolean suppliers. createPlayerModule captures the caller's
 * thread policy, container, config and license key, and registers most components as singletons.
 * Timer and ComponentFactory are instead created anew on each lookup. The isPreload flag leaves
 * out the session holder, the persistence store and the ad components, and the ad components also
 * require IMA to be available. AssetManager and Handler are resolved through other definitions, so
 * Context must be resolvable from the Koin graph when they are first requested.
 */
package com.bitmovin.player.di

import android.content.Context
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import com.bitmovin.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.bitmovin.android.exoplayer2.trackselection.TrackSelection
import com.bitmovin.player.ads.AdPlaybackEventSender
import com.bitmovin.player.ads.AdPlayer
import com.bitmovin.player.ads.isImaAvailable
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.playlist.PlaylistApi
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.buffer.BufferController
import com.bitmovin.player.buffer.BufferPreloader
import com.bitmovin.player.buffer.BufferReadinessChecker
import com.bitmovin.player.buffer.DefaultBufferApi
import com.bitmovin.player.deficiency.DeficiencyService
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.gateway.GatewayNotifier
import com.bitmovin.player.gateway.PlayerGateway
import com.bitmovin.player.media.BufferLoadControl
import com.bitmovin.player.media.DashConfigProvider
import com.bitmovin.player.media.config.DashConfigurationSource
import com.bitmovin.player.media.dash.DashThreadPolicy
import com.bitmovin.player.media.source.BufferSource
import com.bitmovin.player.media.source.exo.factory.ComponentFactory
import com.bitmovin.player.playback.HttpClient
import com.bitmovin.player.playback.LocalPlayer
import com.bitmovin.player.playback.PlayerBridge
import com.bitmovin.player.playback.PlayerCore
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.playback.SourceListController
import com.bitmovin.player.impression.PersistenceStore
import com.bitmovin.player.core.session.SessionHolder
import com.bitmovin.player.state.ComponentRegistry
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.playback.time.latency.DefaultLowLatencyApi
import com.bitmovin.player.playback.time.latency.LatencyManager
import com.bitmovin.player.routing.EventRouter
import com.bitmovin.player.source.DefaultPlaylistApi
import com.bitmovin.player.playlist.PlaylistSourceApi
import com.bitmovin.player.playlist.SourceTransitionListener
import com.bitmovin.player.track.selection.factory.RendererFactory
import com.bitmovin.player.track.selection.factory.TrackSelectorFactory
import com.bitmovin.player.track.state.TrackStateRegistry
import com.bitmovin.player.track.subtitle.SubtitleController
import com.bitmovin.player.track.subtitle.config.SubtitleConfigStore
import com.bitmovin.player.util.Clock
import com.bitmovin.player.util.Executor
import com.bitmovin.player.util.Logger
import com.bitmovin.player.util.TimeSource
import com.bitmovin.player.vr.DefaultVrApi
import com.bitmovin.player.vr.VrStatusListener
import com.bitmovin.player.vr.orientation.VrOrientationTracker
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import java.util.Timer

object PlayerKoinModule {

    @JvmStatic
    fun ttmlRegionWorkaroundProvider(playerSession: PlayerSession): () -> Boolean =
        createTtmlRegionWorkaroundFlag(playerSession)

    @JvmStatic
    fun emitPendingMetadataProvider(playerSession: PlayerSession): () -> Boolean =
        createEmitPendingMetadataFlag(playerSession)

    // The flag is read from the session's current config on every call
    private fun createTtmlRegionWorkaroundFlag(playerSession: PlayerSession): () -> Boolean {
        // The lambda holds the session itself rather than a copied boolean, so the session stays
        // reachable for as long as the supplier is held.
        return { playerSession.playerConfig.tweaksConfig.shouldApplyTtmlRegionWorkaround }
    }

    private fun createEmitPendingMetadataFlag(playerSession: PlayerSession): () -> Boolean {
        // Same pattern as the TTML flag: shouldEmitAllPendingMetadataOnStreamEnd is read on each
        // invocation, not when the supplier is created.
        return { playerSession.playerConfig.tweaksConfig.shouldEmitAllPendingMetadataOnStreamEnd }
    }

    @JvmStatic
    fun createPlayerModule(
        moduleFactory: ThreadPolicy,
        dependencyContainer: DependencyContainer,
        playerConfig: PlayerConfig,
        licenseKey: String,
        isPreload: Boolean,
    ): Module = module {
        // Every resolution returns the one instance captured from the argument, not a new one.
        single<ThreadPolicy> { moduleFactory }
        single<DependencyContainer> { dependencyContainer }
        single<Looper> { Looper.getMainLooper() }
        // Context is not defined in this module, so resolving AssetManager fails unless a Context
        // definition is loaded alongside it.
        single<AssetManager> { get<Context>().assets }
        // Bound to the main looper from the definition above, so work posted to this Handler runs
        // on the main thread.
        single<Handler> { Handler(get<Looper>()) }
        // Each single is built lazily on its first lookup and then the same instance is returned
        // for every later get in this Koin context.
        single<Clock> { Clock() }
        single<Executor> { Executor() }

        // This unqualified emitter and the public one below are separate instances. A plain get
        // returns this one, and listeners added to one never see events emitted on the other.
        single<InternalEventEmitter<Event, InternalEventListener>> { InternalEventEmitter() }
        // Second emitter registered under the public qualifier
        single<InternalEventEmitter<Event, InternalEventListener>>(PlayerQualifier.EventEmitter.Public) { InternalEventEmitter() }
        single<ComponentRegistry> { ComponentRegistry() }
        // Uses the playerConfig and licenseKey captured when the module was built. Every lookup
        // shares this session, which is the one the flag suppliers above read from.
        single<PlayerSession> { PlayerSession(playerConfig, licenseKey) }
        single<DeficiencyService> { DeficiencyService() }
        single<HttpClient> { HttpClient() }

        // In a preload module these two definitions do not exist, so any component that requests
        // them fails at resolution time.
        if (!isPreload) {
            single<SessionHolder> { SessionHolder() }
            single<PersistenceStore> { PersistenceStore() }
        }

        single<PlayerCore> { PlayerCore() }
        single<SourceTransitionListener> { SourceTransitionListener() }
        single<TrackSelectorFactory> { TrackSelectorFactory() }
        single<ConnectionState> { ConnectionState() }
        single<SourceListController> { SourceListController() }
        single<PlayerBridge> { PlayerBridge() }
        single<LowLatencyApi> { DefaultLowLatencyApi() }
        single<VrApi> { DefaultVrApi() }
        // bind makes this same DefaultPlaylistApi instance resolvable as PlaylistSourceApi as
        // well, so both types share state.
        single<PlaylistApi> { DefaultPlaylistApi() } bind PlaylistSourceApi::class
        single<TrackSelection.Factory> { AdaptiveTrackSelection.Factory() }

        single<DashThreadPolicy> { DashThreadPolicy() }
        single<BufferLoadControl> { BufferLoadControl() }
        single<DashConfigurationSource> { DashConfigurationSource() }
        single<DashConfigProvider> { DashConfigProvider() }
        // factory rather than single: each get builds a fresh ComponentFactory.
        factory<ComponentFactory> { ComponentFactory() }
        single<PlayerGateway> { PlayerGateway() }
        single<BufferSource> { BufferSource() }
        single<BufferReadinessChecker> { BufferReadinessChecker() }
        single<TimeService> { TimeService() }
        single<LocalPlayer> { LocalPlayer() }
        single<EventRouter> { EventRouter() }
        single<TrackStateRegistry> { TrackStateRegistry() }
        single<RendererFactory> { RendererFactory() }
        single<SubtitleController> { SubtitleController() }
        single<SubtitleConfigStore> { SubtitleConfigStore() }
        // BufferController is also resolvable as BufferPreloader, and both lookups return one
        // shared instance.
        single<BufferController> { BufferController() } bind BufferPreloader::class
        single<BufferApi> { DefaultBufferApi() }
        single<LatencyManager> { LatencyManager() }
        single<VrOrientationTracker> { VrOrientationTracker() }
        single<VrStatusListener> { VrStatusListener() }
        single<GatewayNotifier> { GatewayNotifier() }
        single<TimeSource> { TimeSource() }
        // A new java.util.Timer, each with its own background thread, is created on every lookup.
        factory<Timer> { Timer() }
        single<Logger> { Logger() }

        // Ads (conditional)
        if (isImaAvailable() && !isPreload) {
            single<AdPlaybackEventSender> { AdPlaybackEventSender() }
            single<AdPlayer> { AdPlayer() }
        }
    }

}
