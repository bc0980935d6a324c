/*
 * Store helpers: mutable access to state values, a table of allowed playback state changes, a
 * one-shot wait for a source to leave Unloaded, and a connection check.
 */
package com.bitmovin.player.state

import com.bitmovin.player.api.source.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

/**
 * Unchecked cast that fails at runtime if the value is not a MutableStateValue; reducers depend on
 * it to write.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> StateValue<T>.castStore() = this as MutableStateValue<T>

internal fun <T> StateValue<T>.asFlow() = castStore()

fun isTransitionAllowed(from: PlaybackState, to: PlaybackState): Boolean {
    return from.isAllowedTransition(to)
}

/**
 * Initial is reachable from any state, while every other target allows only the listed
 * predecessors, so Paused to Playing is false and must pass through Play.
 */
private fun PlaybackState.isAllowedTransition(to: PlaybackState): Boolean {
    return when (to) {
        PlaybackState.Initial -> true
        PlaybackState.Paused -> this == PlaybackState.Play || this == PlaybackState.Stalled || this == PlaybackState.Playing
        PlaybackState.Play -> this == PlaybackState.Initial || this == PlaybackState.Paused || this == PlaybackState.Finished
        PlaybackState.Stalled -> this == PlaybackState.Play || this == PlaybackState.Playing
        PlaybackState.Playing -> this == PlaybackState.Play || this == PlaybackState.Stalled
        PlaybackState.Finished -> this == PlaybackState.Play || this == PlaybackState.Playing
    }
}

/**
 * Runs block once, on the first loading state other than Unloaded, and the job then ends.
 */
fun SourceStore.collectLoadingState(scope: CoroutineScope, block: suspend () -> Unit): Job {
    return loadingState.flow
        .filter { it != LoadingState.Unloaded }
        .take(1)
        .onEach { block() }
        .launchIn(scope)
}

val ConnectionState.isConnected: Boolean
    get() = this == ConnectionState.Connected || this == ConnectionState.Connecting
