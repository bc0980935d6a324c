/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util

import android.os.Build

object AndroidVersion {
    @JvmStatic
    fun getSdkInt(): Int = Build.VERSION.SDK_INT
}
