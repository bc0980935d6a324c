/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util.media

object Util {
    /** The subtitle MIME type that the file extension of the URL names, or null. */
    @JvmStatic
    fun getMimeTypeByUrl(url: String?): String? = when (url?.substringBefore("?")?.substringAfterLast(".")?.lowercase()) {
        "vtt" -> "text/vtt"
        "srt" -> "application/x-subrip"
        "ttml", "xml", "dfxp" -> "application/ttml+xml"
        else -> null
    }
}
