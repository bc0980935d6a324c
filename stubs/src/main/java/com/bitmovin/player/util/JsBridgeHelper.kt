/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.util

/** Helps the bridge of the web UI page. */
class JsBridgeHelper
