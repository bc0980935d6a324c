package com.bitmovin.player.state.error

import com.bitmovin.player.state.Store

/**
 * The [DuplicateStateException] is thrown when a state for a specific class and ID is being registered that is
 * already managed.
 */
internal class DuplicateStateException(
    state: Store<*>,
    id: String?
) : RuntimeException("A state for ${state::class.simpleName} with ID $id is already registered.")
