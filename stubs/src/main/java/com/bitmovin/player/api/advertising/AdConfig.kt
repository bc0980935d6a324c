/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.advertising

/** Something the player schedules ads from. */
interface AdConfig
