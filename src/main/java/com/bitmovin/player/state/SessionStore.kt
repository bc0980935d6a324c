/*
 * Holds session-wide state and updates it by reducing SessionAction values, where each action
 * writes exactly one of the four values through its mutable form.
 */
package com.bitmovin.player.state

class SessionStore(
    val playbackSession: StateValue<PlaybackSession?> = StateHolder(null),
    val remoteConnection: StateValue<ConnectionState> = StateHolder(ConnectionState.Disconnected),
    val isAppInBackground: StateValue<Boolean> = StateHolder(false),
    val isDestroyed: StateValue<Boolean> = StateHolder(false),
) : Store<SessionAction>() {

    override fun reduce(action: SessionAction) {
        when (action) {
            is SessionAction.StartPlaybackSession -> playbackSession.asFlow().setValue(action.playbackSession)
            // Clearing only nulls the session and leaves isDestroyed as it is.
            SessionAction.ClearSession -> playbackSession.asFlow().setValue(null)
            is SessionAction.SetAppInBackground -> isAppInBackground.asFlow().setValue(action.isAppInBackground)
            is SessionAction.SetRemoteConnection -> remoteConnection.asFlow().setValue(action.remoteConnection)
            // Ending only sets isDestroyed to true and keeps the session value, and no action here
            // sets it back to false.
            SessionAction.EndSession -> isDestroyed.asFlow().setValue(true)
        }
    }
}
