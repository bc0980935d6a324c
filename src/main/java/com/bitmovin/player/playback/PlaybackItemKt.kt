/*
 * Returns the receiver when its isActive is true, otherwise null.
 */
package com.bitmovin.player.playback

internal fun <T : Controllable> T.nullIfInactive(): T? = takeIf(Controllable::isActive)
