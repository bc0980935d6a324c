/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.di

import org.koin.core.qualifier.named

/** Qualifiers that tell apart definitions of one type. */
object DiQualifier {
    object EventEmitter {
        val Parent = named("EventEmitter.Parent")
        val Source = named("EventEmitter.Source")
    }

    object Priority {
        val Primary = named("Priority.Primary")
        val Secondary = named("Priority.Secondary")
    }
}
