/*
 * Registry of Store instances keyed by Kotlin class and string id, which also accepts registered
 * actions.
 */
package com.bitmovin.player.state;

import kotlin.reflect.KClass;

public interface ComponentRegistry {
    void add(Store<?> componentInstance);

    <T extends Store<?>> T get(KClass<T> kClass, String id);

    <T extends Store<?>> T find(KClass<T> kClass, String id);

    void remove(KClass<? extends Store<?>> kClass, String id);

    void register(Action action);
}
