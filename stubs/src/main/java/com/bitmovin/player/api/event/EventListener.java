/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.event;

public interface EventListener<E extends Event> {
    void onEvent(E event);
}
