/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.event.data;

import com.bitmovin.player.api.source.Source;

public class SeekPosition {
    private final Source source;
    private final double time;

    public SeekPosition(Source source, double time) {
        this.source = source;
        this.time = time;
    }

    public Source getSource() {
        return source;
    }

    public double getTime() {
        return time;
    }
}
