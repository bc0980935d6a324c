/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.casting;

/** How the player casts; the code here reads none of its settings. */
public class RemoteControlConfig {
}
