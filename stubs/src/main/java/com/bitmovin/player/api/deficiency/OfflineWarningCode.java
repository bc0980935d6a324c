/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.deficiency;

public enum OfflineWarningCode implements WarningCode {
    General(3900);

    private final int value;

    OfflineWarningCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
