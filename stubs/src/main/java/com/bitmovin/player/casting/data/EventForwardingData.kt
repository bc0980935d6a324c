/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.casting.data

/** The names of the events that the cast receiver is to forward to the sender. */
internal class EventForwardingData(val events: Array<String>)
