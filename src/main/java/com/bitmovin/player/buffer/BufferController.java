/*
 * Declares a player component that takes a target level for each buffer type.
 */
package com.bitmovin.player.buffer;

import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.playback.PlayerComponent;

public interface BufferController extends PlayerComponent {
    void setTargetLevel(BufferType type, double targetLevel);
}
