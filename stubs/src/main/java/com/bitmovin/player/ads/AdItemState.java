/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.ads;

/** How far the ads of a scheduled item are loaded. */
public enum AdItemState {
    NOT_LOADED, LOADING, LOADED, ERROR
}
