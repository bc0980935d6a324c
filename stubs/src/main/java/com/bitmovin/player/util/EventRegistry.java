/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util;

public interface EventRegistry<T> {
    void addListener(T listener);

    void removeListener(T listener);
}
