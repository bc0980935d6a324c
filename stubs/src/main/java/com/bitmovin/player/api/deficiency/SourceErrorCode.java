/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.deficiency;

public enum SourceErrorCode implements ErrorCode {
    General(2000),
    DrmGeneral(2300),
    DrmUnsupported(2301),
    DrmRequestFailed(2302),
    DrmKeyExpired(2303);

    private final int value;

    SourceErrorCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
