/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.deficiency;

public interface ErrorEvent {
    ErrorCode getCode();

    String getMessage();

    Object getData();
}
