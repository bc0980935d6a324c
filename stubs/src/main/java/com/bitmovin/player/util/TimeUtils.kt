/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util

/** Conversions between seconds (as Double) and milliseconds (as Long). */
object TimeUtils {
    @JvmStatic
    fun toMillis(seconds: Double): Long = Math.round(seconds * 1000)

    @JvmStatic
    fun secondsToMillis(seconds: Double): Long = toMillis(seconds)

    @JvmStatic
    fun secondsToMilliseconds(seconds: Double): Long = toMillis(seconds)

    @JvmStatic
    fun toMilliseconds(seconds: Double): Long = toMillis(seconds)

    @JvmStatic
    fun toSeconds(millis: Long): Double = millis / 1000.0

    @JvmStatic
    fun millisToSeconds(millis: Long): Double = toSeconds(millis)

    @JvmStatic
    fun millisecondsToSeconds(millis: Long): Double = toSeconds(millis)
}
