/*
 * Builds the object Koin hands out as AdaptationController, which is a SubtitleController wired
 * from six dependencies resolved from the same scope. The controller is started before it is
 * returned, so whatever start() sets up is already done when another definition receives it.
 */
package com.bitmovin.player.di

import com.bitmovin.player.exoplayer.ConfigProvider
import com.bitmovin.player.config.thread.ThreadPolicy
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.audio.track.AudioTrackManager
import com.bitmovin.player.subtitle.AdaptationController
import com.bitmovin.player.subtitle.SubtitleController
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.core.latency.TimeService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class AdaptationDefinition : Function2<Scope, DefinitionParameters, AdaptationController> {

    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): AdaptationController {
        return SubtitleController(
            scope.get<InternalEventEmitter<Event, InternalEventListener>>(),
            scope.get<PlayerSession>(),
            scope.get<TimeService>(),
            scope.get<AudioTrackManager>(),
            scope.get<ConfigProvider>(),
            scope.get<ThreadPolicy>(),
        ).also {
            // start() is called here rather than by consumers, so it runs once for each invoke, on
            // the new controller.
            it.start()
        }
    }

    companion object {
        /**
         * A single stateless instance, reusable for every registration because invoke keeps no
         * fields.
         */
        val instance = AdaptationDefinition()
    }
}
