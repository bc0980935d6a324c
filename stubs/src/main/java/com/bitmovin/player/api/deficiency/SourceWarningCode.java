/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.deficiency;

public enum SourceWarningCode implements WarningCode {
    UnsupportedCodecOrFormat(2101),
    ThumbnailLoadingFailed(2102),
    ThumbnailParsingFailed(2103),
    SubtitleLoadingFailed(2104),
    SubtitleParsingFailed(2105),
    MetadataParsingFailed(2106),
    DrmSecurityLevelEnforcementFailed(2107);

    private final int value;

    SourceWarningCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
