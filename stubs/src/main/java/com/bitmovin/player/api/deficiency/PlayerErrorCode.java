/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.deficiency;

public enum PlayerErrorCode implements ErrorCode {
    General(1000),
    LicenseKeyNotFound(1016),
    LicenseAuthenticationFailed(1017);

    private final int value;

    PlayerErrorCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
