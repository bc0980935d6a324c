package com.bitmovin.player.state

/**
 * Represents a single action. This interface declares all the methods/properties an action should provide.
 */
sealed class Action {
    /**
     * Returns the child [actions][Action] contained by a single bigger [Action].
     *
     * Some actions are composed by multiple sub-actions, this property gives a way to access them.
     */
    open val children: List<Action> = emptyList()
}
