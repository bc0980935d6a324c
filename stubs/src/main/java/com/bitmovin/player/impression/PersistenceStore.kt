/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.impression

import com.bitmovin.player.playback.Controllable

/** Keeps what the player reports until it could be sent. */
interface PersistenceStore : Controllable
