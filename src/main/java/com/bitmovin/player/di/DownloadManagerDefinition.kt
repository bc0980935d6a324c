/*
 * Supplies the AudioTrackManager binding as a LocalAudioTrackManager built from six scope-resolved
 * dependencies, including an AudioQualityHandler. It starts the manager before returning it. Each
 * of those types needs a definition in the scope where this one is resolved, because scope.get is
 * used for all six.
 */
package com.bitmovin.player.di

import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.config.thread.ThreadPolicy
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.audio.track.AudioTrackManager
import com.bitmovin.player.audio.track.LocalAudioTrackManager
import com.bitmovin.player.audio.quality.AudioQualityHandler
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.core.latency.TimeService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DownloadManagerDefinition : Function2<Scope, DefinitionParameters, AudioTrackManager> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): AudioTrackManager {
        return LocalAudioTrackManager(
            scope.get<InternalEventEmitter<Event, InternalEventListener>>(),
            scope.get<PlayerSession>(),
            scope.get<TimeService>(),
            scope.get<AudioQualityHandler>(),
            scope.get<ConfigProvider>(),
            scope.get<ThreadPolicy>(),
        ).also {
            // The manager is started before it is returned, so consumers get it already running.
            it.start()
        }
    }

    companion object {
        /**
         * Shared stateless instance that can be passed wherever this definition is declared.
         */
        val instance = DownloadManagerDefinition()
    }
}
