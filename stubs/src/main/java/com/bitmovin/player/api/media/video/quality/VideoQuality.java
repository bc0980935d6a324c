/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.media.video.quality;

import com.bitmovin.player.api.media.Quality;

public class VideoQuality extends Quality {
    private final int width;
    private final int height;
    private final float frameRate;

    public VideoQuality(String id, String label, int bitrate, String codec, float frameRate,
                        int width, int height) {
        super(id, label, bitrate, codec);
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
