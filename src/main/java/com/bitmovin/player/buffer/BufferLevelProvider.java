package com.bitmovin.player.buffer;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;

/**
 * Retrieves the current level of a player's buffer.
 */
public interface BufferLevelProvider {
    /**
     * Levels are looked up per pair of buffer type and media type.
     */
    BufferLevel getLevel(BufferType type, MediaType mediaType);
}
