package com.bitmovin.player.state

import com.bitmovin.player.state.error.DuplicateStateException
import com.bitmovin.player.state.error.MissingStateException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.reflect.KClass

/**
 * StateStore acts as a central store for all the states within the player. This is in order to ensure that there is
 * a single way of accessing and modifying a given state.
 *
 * @param initialStates The initial state requires a list of default [Store] to be added. This is to ensure
 * that the given states are created as soon as the [ComponentRegistry] is instantiated.
 */
internal class StateStore(initialStates: List<Store<*>>) : ComponentRegistry {
    /**
     * Fair reentrant read/write lock. This allows the store to be safely accessed by different threads and to be
     * read many times by the same thread without needing to wait for the lock.
     *
     * @see ReentrantReadWriteLock
     */
    private val lock = ReentrantReadWriteLock(true)

    /**
     * Internal map that holds all the different states necessary to run a player. Each state is identified by the
     * class type and an instance identifier.
     *
     * @see KClass
     */
    private val states: MutableMap<StoreRegistration, Store<*>> = createStateMap(initialStates)

    /**
     * Allows to add an [Store] that is not provided by default by the state store.
     *
     * @param state The state that should be added.
     *
     * @throws DuplicateStateException In case the state is already present.
     */
    override fun add(state: Store<*>) {
        performWriteWithoutReadSharing {
            val newRegistration = StoreRegistration(state::class, state.storeId)

            if (states.containsKey(newRegistration)) throw DuplicateStateException(state, state.storeId)

            states[newRegistration] = state
        }
    }

    /**
     * Allows to fetch a specific [Store] of the given class using its [id].
     *
     * @param stateClass The class of the requested state.
     * @param id The id of the specific state to be obtained. Null means that the state is not identifiable.
     *
     * @return The [Store] obtained from the state map.
     *
     * @throws MissingStateException. Thrown when the requested state was not registered on the store.
     */
    override fun <T : Store<*>> find(stateClass: KClass<T>, id: String?): T {
        return performAtomicRead {
            findState(states, stateClass, id) ?: throw MissingStateException(stateClass, id)
        }
    }

    /**
     * Removes the given [Store] if it is registered.
     *
     * @param stateClass the class of the [Store].
     * @param id The id of the specific state to be removed. Null means that the state is not identifiable.
     */
    override fun remove(stateClass: KClass<out Store<*>>, id: String?) {
        performWriteWithoutReadSharing {
            if (get(stateClass, id) != null) {
                states.remove(StoreRegistration(stateClass, id))
            }
        }
    }

    /**
     * Returns the [Store] of the given class and [id], or null if it is not registered.
     *
     * @param stateClass the class of the [Store].
     * @param id The id of the specific state to be obtained. Null means that the state is not identifiable.
     */
    override operator fun <Type : Store<*>> get(stateClass: KClass<Type>, id: String?): Type? {
        return performAtomicRead {
            findState(states, stateClass, id)
        }
    }

    /**
     * Function that holds the logic for writing. Read locks held by the current thread are released while writing
     * and taken again afterwards.
     *
     * @param operation The callable method to write on the lock.
     */
    private inline fun <T> performWriteWithoutReadSharing(operation: () -> T): T {
        val readLock = lock.readLock()
        val numberOfLocksToRelease = if (lock.writeHoldCount == 0) lock.readHoldCount else 0

        for (i in 0 until numberOfLocksToRelease) {
            readLock.unlock()
        }

        val writeLock = lock.writeLock()
        writeLock.lock()

        return try {
            operation()
        } finally {
            for (i in 0 until numberOfLocksToRelease) {
                readLock.lock()
            }
            writeLock.unlock()
        }
    }

    /**
     * Function that holds the logic for reading.
     *
     * @param operation The callable method to read on the lock.
     */
    private inline fun <T> performAtomicRead(operation: () -> T): T {
        val readLock = lock.readLock()
        readLock.lock()

        return try {
            operation()
        } finally {
            readLock.unlock()
        }
    }

    override fun register(action: Action) {
        when (action) {
            is SessionAction -> dispatchSessionToReducer(action)
            is PlaybackAction -> dispatchPlaybackToReducer(action)
            is SourceAction -> dispatchToReducer(action)
        }

        // dispatch the action's children as well
        action.children.forEach { register(it) }
    }
}

/**
 * Creates a [ComponentRegistry] holding the given initial states.
 *
 * @param initialState The list of [Stores][Store] used to create and index the state map.
 *
 * @return The store holding the given states.
 *
 * @see Store
 */
internal fun createStore(vararg initialState: Store<*>): ComponentRegistry = StateStore(initialState.toList())

/**
 * Required because StateStore uses composite keys to index each of the states. In order to simplify the process this
 * method allows to create a Map using the list of states as input.
 *
 * @param states The list of initial [Store].
 *
 * @return A map with the [Store] indexed using the [Store] and [Store.storeId].
 */
private fun createStateMap(states: List<Store<*>>): MutableMap<StoreRegistration, Store<*>> {
    return mutableMapOf(
        *states
            .map { StoreRegistration(it::class, it.storeId) to it }
            .toTypedArray(),
    )
}

/**
 * Dispatches a [SourceAction] to the [SourceStore] registered for its source id.
 */
private fun ComponentRegistry.dispatchToReducer(action: SourceAction) {
    get(SourceStore::class, action.sourceId)?.reduce(action)
}

/**
 * Helper function to search for states inside a given state map.
 *
 * @param stateMap The map to search the state into.
 * @param stateClass The class of the state.
 * @param id The instance id of the state.
 *
 * @return The state found inside the state map or null, in case the map does not have an state that matches the
 * given type and id.
 */
private fun <T : Store<*>> findState(
    stateMap: Map<StoreRegistration, Store<*>>,
    stateClass: KClass<T>,
    id: String?,
): T? {
    return stateMap[StoreRegistration(stateClass, id)] as? T
}

/**
 * Helper function that dispatches the [PlaybackAction]s to the [PlaybackReducer].
 */
private fun ComponentRegistry.dispatchPlaybackToReducer(action: PlaybackAction) {
    get(PlaybackReducer::class, null)?.reduce(action)
}

/**
 * Dispatches a [SessionAction] to the [SessionStore].
 */
private fun ComponentRegistry.dispatchSessionToReducer(action: SessionAction) {
    get(SessionStore::class, null)?.reduce(action)
}
