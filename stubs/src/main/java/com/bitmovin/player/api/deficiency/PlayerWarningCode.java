/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.deficiency;

public enum PlayerWarningCode implements WarningCode {
    General(1900);

    private final int value;

    PlayerWarningCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
