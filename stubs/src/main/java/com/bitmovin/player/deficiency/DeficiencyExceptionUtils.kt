/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.deficiency

object DeficiencyExceptionUtils {
    /** The innermost cause of the given exception. */
    @JvmStatic
    fun unwrap(exception: Throwable?): Throwable? {
        var current = exception
        while (current?.cause != null && current.cause !== current) {
            current = current.cause
        }
        return current
    }
}
