/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.core.session

/** State of the licence of a player session. */
enum class Session2 {
    Pending, Granted, Denied
}
