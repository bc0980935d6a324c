/*
 * Exposes the current source through a single getter.
 */
package com.bitmovin.player.playback;

public interface SourceProvider {
    SourceInternal getSource();
}
