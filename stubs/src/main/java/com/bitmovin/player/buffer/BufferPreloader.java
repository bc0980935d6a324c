/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.buffer;

public interface BufferPreloader {
    void preload();
}
