/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.tracks.external

/** The side-loaded tracks of a source. */
interface TrackStore
