package com.bitmovin.player.state

/**
 * With no id passed up, getStoreId() returns null for this store.
 */
class SessionStore(
    private val playbackSession: StateValue<PlaybackSession?> = StateHolder(null),
    private val remoteConnection: StateValue<ConnectionState> = StateHolder(ConnectionState.Disconnected),
    private val isAppInBackground: StateValue<Boolean> = StateHolder(false),
    private val isDestroyed: StateValue<Boolean> = StateHolder(false),
) : Store<SessionAction>() {

    /**
     * Each action writes exactly one state value and leaves the others untouched.
     */
    override fun reduce(action: SessionAction) {
        when (action) {
            is SessionAction.StartPlaybackSession -> playbackSession.asFlow().setValue(action.playbackSession)
            SessionAction.ClearSession -> playbackSession.asFlow().setValue(null)
            is SessionAction.SetAppInBackground -> isAppInBackground.asFlow().setValue(action.isAppInBackground)
            is SessionAction.SetRemoteConnection -> remoteConnection.asFlow().setValue(action.remoteConnection)
            // Nothing here resets isDestroyed to false, so EndSession is one-way.
            SessionAction.EndSession -> isDestroyed.asFlow().setValue(true)
        }
    }

    /**
     * Getters hand out read-only StateValue; writes in this class go through dispatch.
     */
    fun getPlaybackSession(): StateValue<PlaybackSession?> = playbackSession
    fun getRemoteConnection(): StateValue<ConnectionState> = remoteConnection
    fun getIsAppInBackground(): StateValue<Boolean> = isAppInBackground
    fun getIsDestroyed(): StateValue<Boolean> = isDestroyed
}
