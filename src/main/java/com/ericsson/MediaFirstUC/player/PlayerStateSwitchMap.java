/*
 * Holds one static int table, indexed by BasePlayer.PlayerState ordinal and filled once when the
 * class is first initialised. A lookup turns a state into a small fixed case number, so callers do
 * not depend on where each constant sits in the enum.
 */
package com.ericsson.MediaFirstUC.player;

/**
 * Maps PlayerState ordinals to case numbers 1 to 6. States not listed stay 0.
 */
class PlayerStateSwitchMap {
    /**
     * Sized to the number of PlayerState constants, so any ordinal is a valid index and any state
     * other than the six set below reads 0.
     */
    static final int $SwitchMap$com$ericsson$MediaFirstUC$player$BasePlayer$PlayerState[] =
        new int[BasePlayer.PlayerState.values().length];

    static {
        // NoSuchFieldError is caught per entry, so a missing PlayerState constant leaves only that
        // entry 0. Class initialisation still completes.
        try {
            // Example: if PLAYING had ordinal 2, entry 2 would become 1 and the other entries
            // would stay 0 until their own try runs.
            $SwitchMap$com$ericsson$MediaFirstUC$player$BasePlayer$PlayerState[BasePlayer.PlayerState.PLAYING
                .ordinal()] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            $SwitchMap$com$ericsson$MediaFirstUC$player$BasePlayer$PlayerState[BasePlayer.PlayerState.STOPPED
                .ordinal()] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            $SwitchMap$com$ericsson$MediaFirstUC$player$BasePlayer$PlayerState[BasePlayer.PlayerState.PAUSED
                .ordinal()] = 3;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            $SwitchMap$com$ericsson$MediaFirstUC$player$BasePlayer$PlayerState[BasePlayer.PlayerState.BUFFERING
                .ordinal()] = 4;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            $SwitchMap$com$ericsson$MediaFirstUC$player$BasePlayer$PlayerState[BasePlayer.PlayerState.SEEK_COMPLETED
                .ordinal()] = 5;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
        try {
            $SwitchMap$com$ericsson$MediaFirstUC$player$BasePlayer$PlayerState[BasePlayer.PlayerState.BUFFERING_COMPLETED
                .ordinal()] = 6;
        } catch (NoSuchFieldError localNoSuchFieldError) {
        }
    }
}
