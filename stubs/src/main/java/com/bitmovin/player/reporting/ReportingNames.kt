/* Names under which the player SDK internals refer to the same stand-in type. */
package com.bitmovin.player.reporting

typealias ErrorReporter = com.bitmovin.player.deficiency.DeficiencyReporter
