/*
 * Builds a Koin module with one scope per source, named by the source id, and declares every
 * per-source service in it as a scoped definition. Koin creates each instance lazily on the first
 * get() inside that scope and reuses it afterwards, so each start() call below runs once per
 * scope, when the instance is first resolved. Dependencies are wired by type through get(), and
 * qualifiers keep the two event emitter entries and the two PlaybackState listener registries
 * apart. onClose hooks tie stop() or dispose() to closing the scope, and SourceComponents at the
 * end draws many of these services together.
 */
package com.bitmovin.player.di

import com.bitmovin.android.exoplayer2.text.webvtt.WebvttDecoder
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.buffer.BufferLevelProvider
import com.bitmovin.player.buffer.LocalBufferLevelProvider
import com.bitmovin.player.buffer.LowLatencyBufferLevelProvider
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.media.PlayerAdapter
import com.bitmovin.player.media.loading.BufferSettings
import com.bitmovin.player.media.loading.LoaderFactory
import com.bitmovin.player.media.loading.SourceBufferSettings
import com.bitmovin.player.playback.PlayerMessenger
import com.bitmovin.player.playback.PlayerReporter
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.playback.SourceComponents
import com.bitmovin.player.playback.SourceInternal
import com.bitmovin.player.playback.SourceLifecycle
import com.bitmovin.player.core.latency.DurationService
import com.bitmovin.player.core.latency.SourceDurationTracker
import com.bitmovin.player.playback.store.StateStore
import com.bitmovin.player.reporting.ErrorReporter
import com.bitmovin.player.metadata.PlaybackState
import com.bitmovin.player.metadata.SourceEventHandler
import com.bitmovin.player.metadata.SourceMetadata
import com.bitmovin.player.source.SourceMetadataService
import com.bitmovin.player.source.metadata.MetadataCache
import com.bitmovin.player.source.metadata.MetadataCacheImpl
import com.bitmovin.player.source.metadata.MetadataProvider
import com.bitmovin.player.source.metadata.MetadataProviderImpl
import com.bitmovin.player.source.metadata.MetadataReader
import com.bitmovin.player.source.metadata.MetadataReaderImpl
import com.bitmovin.player.source.metadata.TrackEventHandler
import com.bitmovin.player.source.metadata.TrackEventHandlerImpl
import com.bitmovin.player.tracks.external.AssetLoader
import com.bitmovin.player.tracks.external.AssetStore
import com.bitmovin.player.tracks.external.DefaultTrackStore
import com.bitmovin.player.tracks.external.SourceLoader
import com.bitmovin.player.tracks.external.SourceLoaderImpl
import com.bitmovin.player.tracks.external.TrackStore
import com.bitmovin.player.tracks.external.session.PlaybackSession
import com.bitmovin.player.tracks.external.subtitle.SubtitleDecoder
import com.bitmovin.player.tracks.external.subtitle.SubtitleDecoderImpl
import com.bitmovin.player.tracks.external.subtitle.SubtitleRenderer
import com.bitmovin.player.util.CompositeRegistry
import com.bitmovin.player.util.EventRegistry
import com.bitmovin.player.util.ListenerRegistry
import com.bitmovin.player.util.ListenerRegistryImpl
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.dsl.onClose

/**
 * Each call builds a new module for one source, so its definitions are only reachable from a scope
 * created with the qualifier named(source.id).
 */
internal fun createSourceModule(source: SourceInternal) = module {
    scope(named(source.id)) {
        scoped<InternalEventEmitter<SourceEvent, InternalEventListener>> {
            // apply returns the source's own eventDispatcher, so the scoped instance is that
            // existing object rather than a new emitter; the Parent-qualified emitter is attached
            // before start() is called.
            source.eventDispatcher.apply {
                addEmitter(get(DiQualifier.EventEmitter.Parent))
                start()
            }
        } onClose { it?.stop() }

        // Resolves to the same instance as the unqualified emitter above, so asking under the
        // Source qualifier never creates or starts a second dispatcher.
        scoped<InternalEventEmitter<SourceEvent, *>>(DiQualifier.EventEmitter.Source) { get<InternalEventEmitter<SourceEvent, InternalEventListener>>() }

        // The captured source is exposed under its own type and, through bind, under Source, and
        // both resolve to one object.
        scoped { source } bind Source::class

        // The tracker is started as soon as it is first resolved, and onClose stops it when the
        // scope closes; the safe call lets the hook run with a null instance.
        scoped<DurationService> {
            SourceDurationTracker(get(), get(), get()).apply {
                start()
            }
        } onClose { it?.stop() }

        // bind registers this single SourceLifecycle as both PlayerReporter and PlayerMessenger,
        // so whichever type is requested first triggers the only start() call.
        scoped<PlayerReporter> {
            SourceLifecycle(
                get(),
                get(),
                get(),
            ).apply {
                start()
            }
        } onClose { it?.stop() } bind PlayerMessenger::class

        scoped<TrackStore> { DefaultTrackStore() }

        scoped<AssetStore> { AssetLoader(get(), get()) }

        // Each scope gets its own decoder, wrapping a WebvttDecoder created just for it.
        scoped<SubtitleDecoder> { SubtitleDecoderImpl(WebvttDecoder()) }

        scoped {
            SubtitleRenderer(
                get(),
                get(),
                get(),
            )
        }

        scoped {
            // Asset store and error reporter are resolved before the remaining dependencies
            val assetStore: AssetStore = get()
            val errorReporter: ErrorReporter = get()
            PlaybackSession(
                get(),
                assetStore,
                errorReporter,
                get(),
            )
        }

        // The id and config come straight from the captured source, and the remaining nine
        // arguments are resolved by type; the loader is disposed when the scope closes.
        scoped<SourceLoader> {
            SourceLoaderImpl(
                source.id,
                source.config,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        } onClose { it?.dispose() }

        // The two registries share a type, so only their qualifiers distinguish them; without
        // these qualifiers the two definitions would clash.
        scoped<ListenerRegistry<PlaybackState>>(DiQualifier.Priority.Secondary) { ListenerRegistryImpl() }

        scoped<ListenerRegistry<PlaybackState>>(DiQualifier.Priority.Primary) { ListenerRegistryImpl() }

        // Combines the primary and the secondary registry, in that order
        scoped<EventRegistry<PlaybackState>> {
            // The unqualified EventRegistry is a view over both registries, while SourceMetadata
            // receives only the Secondary one and TrackEventHandler only the Primary one.
            CompositeRegistry(
                listOf(
                    get<ListenerRegistry<PlaybackState>>(DiQualifier.Priority.Primary),
                    get<ListenerRegistry<PlaybackState>>(DiQualifier.Priority.Secondary),
                ),
            )
        }

        scoped {
            SourceEventHandler(
                source.id,
                get(),
                get(),
                get(),
            )
        } onClose { it?.dispose() }

        // The last argument is the Secondary registry, which the composite above lists second.
        scoped<SourceMetadataService> {
            SourceMetadata(
                source.id,
                get(),
                get(),
                get(),
                get(),
                get(DiQualifier.Priority.Secondary),
            )
        } onClose { it?.dispose() }

        scoped<MetadataReader> { MetadataReaderImpl(get()) }

        scoped<MetadataCache> { MetadataCacheImpl() }

        scoped<MetadataProvider> {
            MetadataProviderImpl(
                get(),
                get(),
            )
        }

        // Receives the Primary registry as its sixth argument, next to the source id and six other
        // type-resolved dependencies; it is disposed when the scope closes.
        scoped<TrackEventHandler> {
            TrackEventHandlerImpl(
                source.id,
                get(),
                get(),
                get(),
                get(),
                get(DiQualifier.Priority.Primary),
                get(),
                get(),
            )
        } onClose { it?.dispose() }

        // bind lets consumers that ask for BufferSettings, such as SourceComponents below, receive
        // this instance.
        scoped {
            SourceBufferSettings(
                get(),
                get(),
                get(),
                get(),
            )
        } bind BufferSettings::class

        // The rebuffering flag is read from the player config only once, when the factory is first
        // created in this scope, and the cached factory keeps that value.
        scoped {
            LoaderFactory(
                get<PlayerSession>().playerConfig.adaptationConfig.isRebufferingAllowed,
            )
        }

        // Registered under its concrete type only, so it is reachable only by asking for
        // LocalBufferLevelProvider itself.
        scoped {
            LocalBufferLevelProvider(
                source.id,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }

        // Any request for the BufferLevelProvider interface in this scope gets the low-latency
        // provider, not the local one.
        scoped<BufferLevelProvider> {
            LowLatencyBufferLevelProvider(
                get(),
                get(),
            )
        }

        scoped {
            // These are resolved before the optional cast session is looked up
            val playerAdapter: PlayerAdapter = get()
            val stateStore: StateStore = get()
            val durationService: DurationService = get()
            val bufferSettings: BufferSettings = get()
            // getOrNull() yields null instead of throwing when no definition matches, so
            // SourceComponents can be built without that dependency.
            SourceComponents(
                playerAdapter,
                stateStore,
                getOrNull(),
                durationService,
                bufferSettings,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
    }
}
