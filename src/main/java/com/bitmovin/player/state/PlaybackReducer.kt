package com.bitmovin.player.state

/**
 * Holds the playback state and the playhead mode and applies [PlaybackAction]s to them.
 */
internal class PlaybackReducer(
    private val playback: StateValue<PlaybackState> = StateHolder(PlaybackState.Initial),
    private val playheadMode: StateValue<SeekAction> = StateHolder(SeekAction.Idle),
) : Store<PlaybackAction>() {
    /**
     * Applies the given [PlaybackAction]. The playback state is only updated when the transition from the current
     * state is allowed.
     */
    override fun reduce(action: PlaybackAction) {
        when (action) {
            is PlaybackAction.UpdatePlayback -> {
                if (
                    isTransitionAllowed(
                        playback.value, action.playback,
                    )
                ) {
                    playback.asFlow().setValue(action.playback)
                }
            }
            is PlaybackAction.SetPlayheadMode -> {
                playheadMode.asFlow().setValue(action.playheadMode)
            }
        }
    }
}
