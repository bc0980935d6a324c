/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.core.session

/** The answer of the licence server: status "granted" lets the session run. */
class LicenseCallResponse(
    val status: String? = null,
    val message: String? = null,
    val analyticsKey: String? = null,
) {
    val isGranted: Boolean
        get() = status == "granted"
}
