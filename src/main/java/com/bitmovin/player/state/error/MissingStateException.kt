package com.bitmovin.player.state.error

import com.bitmovin.player.state.Store
import kotlin.reflect.KClass

/**
 * The [MissingStateException] is thrown when a state for a specific class and ID is being retrieved but not present.
 */
internal class MissingStateException(
    stateClass: KClass<out Store<*>>,
    id: String?
) : RuntimeException("No state for ${stateClass.simpleName} with ID $id is registered.")
