/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.playback

/** Checks a source before it joins a player. */
internal object SilentRecognizer {
    /** A source plays in one player at a time. */
    fun validate(source: SourceInternal) {
        check(!source.isAttachedToPlayer) { "The source ${source.id} is already attached to a player" }
    }
}
