/*
 * Keeps a mutable state in a Kotlin MutableStateFlow seeded with an initial value, so that reads
 * and writes both go through the flow.
 */
package com.bitmovin.player.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder<T> implements MutableStateValue<T> {
    private final MutableStateFlow<T> flow;

    public StateHolder(T initialValue) {
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
    }

    @Override
    public StateFlow<T> getFlow() {
        return this.flow;
    }

    @Override
    public void setValue(T localValue) {
        // Collectors see nothing when the new value equals the current one, since StateFlow
        // conflates equal values.
        this.flow.setValue(localValue);
    }

    @Override
    public T getValue() {
        return getFlow().getValue();
    }
}
