/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util.helpers

import android.os.Handler
import android.os.Looper
import java.net.URLEncoder

object MainThreadRunner {
    /** Runs at once on the handler thread, else posts to it; a null handler means the main thread. */
    @JvmStatic
    fun runOnHandler(handler: Handler?, runnable: Runnable) {
        val target = handler ?: Handler(Looper.getMainLooper())
        if (target.looper == Looper.myLooper()) runnable.run() else target.post(runnable)
    }

    @JvmStatic
    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")
}
