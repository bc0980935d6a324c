/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.source;

import com.bitmovin.player.api.event.SourceEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public interface Source {
    SourceConfig getConfig();

    double getDuration();

    LoadingState getLoadingState();

    boolean isActive();

    boolean isAttachedToPlayer();

    <E extends SourceEvent> void next(KClass<E> eventClass, Function1<? super E, Unit> action);

    <E extends SourceEvent> void on(KClass<E> eventClass, Function1<? super E, Unit> action);

    <E extends SourceEvent> void off(KClass<E> eventClass, Function1<? super E, Unit> action);

    <E extends SourceEvent> void off(Function1<? super E, Unit> action);
}
