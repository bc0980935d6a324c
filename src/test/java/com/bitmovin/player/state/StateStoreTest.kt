/*
 * Checks the state store built by createStore. Actions must reach the matching store, and an
 * action for an unknown source id must not throw. A store may be added only once and is missing
 * after removal. Playback state changes must follow the allowed transitions. Stores are looked up
 * by class plus id, with null for the session store.
 */
package com.bitmovin.player.state

import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.state.error.DuplicateStateException
import com.bitmovin.player.state.error.MissingStateException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StateStoreTest {
    @Test
    fun actionsReachTheirStores() {
        val store = createStore(SessionStore(), PlaybackReducer())
        store.add(SourceStore("source-1"))

        store.register(SessionAction.SetRemoteConnection(ConnectionState.Connecting))
        store.register(SourceAction.SetLoadingState("source-1", LoadingState.Loaded))
        // No store has id "unknown"; the call must not throw, and the later checks show the other
        // stores are unaffected.
        store.register(SourceAction.SetLoadingState("unknown", LoadingState.Loading))
        store.register(SessionAction.StartPlaybackSession(PlaybackSession(1L)))

        // The session store has no id, so it is looked up with null.
        val session = store.find(SessionStore::class, null)
        // Connecting counts as connected, while Disconnected does not.
        assertTrue(session.remoteConnection.value.isConnected)
        assertNotNull(session.playbackSession.value)
        assertEquals(LoadingState.Loaded, store.find(SourceStore::class, "source-1").loadingState.value)
    }

    @Test
    fun playbackMayOnlyMoveAlongAllowedTransitions() {
        assertTrue(isTransitionAllowed(PlaybackState.Initial, PlaybackState.Play))
        assertTrue(isTransitionAllowed(PlaybackState.Play, PlaybackState.Playing))
        assertTrue(isTransitionAllowed(PlaybackState.Playing, PlaybackState.Stalled))
        // Paused cannot go straight to Playing, and Finished cannot go to Paused.
        assertFalse(isTransitionAllowed(PlaybackState.Paused, PlaybackState.Playing))
        assertFalse(isTransitionAllowed(PlaybackState.Finished, PlaybackState.Paused))
        assertFalse(ConnectionState.Disconnected.isConnected)
    }

    @Test(expected = DuplicateStateException::class)
    fun aStoreIsAddedOnce() {
        val store = createStore(SessionStore())
        store.add(SourceStore("source-1"))
        // A second add with the same class and id must throw DuplicateStateException.
        store.add(SourceStore("source-1"))
    }

    @Test
    fun removedStoresAreMissing() {
        val store = createStore(SourceStore("source-1"))
        store.remove(SourceStore::class, "source-1")
        try {
            store.find(SourceStore::class, "source-1")
            // Reached only if find returns normally; the expected MissingStateException skips this
            // line and the empty catch ends the test.
            throw AssertionError("the removed store was found")
        } catch (expected: MissingStateException) {
        }
    }
}
