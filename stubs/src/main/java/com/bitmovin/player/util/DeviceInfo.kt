/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util

import android.os.Build

object DeviceInfo {
    @JvmStatic
    fun describe(): String = "${Build.MANUFACTURER}:${Build.MODEL}:${Build.VERSION.SDK_INT}"
}
