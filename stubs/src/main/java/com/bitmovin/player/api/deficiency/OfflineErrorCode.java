/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.deficiency;

public enum OfflineErrorCode implements ErrorCode {
    General(3000),
    DownloadFailed(3001),
    InsufficientStorage(3002),
    FileAccessDenied(3003),
    FolderLocked(3004),
    DeadLock(3005),
    NoOptionsAvailable(3006);

    private final int value;

    OfflineErrorCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
