package com.bitmovin.player.state

internal sealed class PlaybackAction : Action() {
    data class UpdatePlayback(val playback: PlaybackState) : PlaybackAction()

    data class SetPlayheadMode(val playheadMode: SeekAction) : PlaybackAction()
}
