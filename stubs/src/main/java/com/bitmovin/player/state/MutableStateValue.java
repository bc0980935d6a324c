/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.state;

public interface MutableStateValue<T> extends StateValue<T> {
    void setValue(T value);
}
