/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.json

import com.google.gson.Gson

object JsonConverter {
    @JvmStatic
    val instance: Gson = Gson()

    val gson: Gson
        get() = instance

    @JvmStatic
    fun getSerializer(): Gson = instance
}
