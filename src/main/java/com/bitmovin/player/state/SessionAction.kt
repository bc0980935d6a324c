package com.bitmovin.player.state

/**
 * Defines the actions available on [SessionStore].
 */
sealed class SessionAction : Action() {
    /**
     * Starts a new [PlaybackSession] and resets the playback state and the playhead mode.
     *
     * @property playbackSession The new [PlaybackSession].
     */
    data class StartPlaybackSession(val playbackSession: PlaybackSession) : SessionAction() {
        override val children: List<PlaybackAction> =
            listOf(
                PlaybackAction.UpdatePlayback(
                    playback = PlaybackState.Initial,
                ),
                PlaybackAction.SetPlayheadMode(
                    playheadMode = SeekAction.Idle,
                ),
            )
    }

    object ClearSession : SessionAction()

    data class SetAppInBackground(val isAppInBackground: Boolean) : SessionAction()

    data class SetRemoteConnection(val remoteConnection: ConnectionState) : SessionAction()

    object EndSession : SessionAction()
}
