/*
 * Actions that replace the playback state or the playhead mode.
 */
package com.bitmovin.player.state

sealed class PlaybackAction : Action() {
    data class UpdatePlayback(val playback: PlaybackState) : PlaybackAction()

    data class SetPlayheadMode(val playheadMode: SeekAction) : PlaybackAction()
}
