/* Names under which the player SDK internals refer to the same stand-in type. */
package com.bitmovin.player.util

typealias TimeProvider = Clock
