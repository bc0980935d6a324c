/*
 * Read-only view of a state as a StateFlow and its current value.
 */
package com.bitmovin.player.state;

import kotlinx.coroutines.flow.StateFlow;

public interface StateValue<T> {
    StateFlow<T> getFlow();
    T getValue();
}
