/* Stand-in for the player SDK (the SDK itself cannot be had): called members only. */
package com.bitmovin.player;

import android.content.Context;

public class SubtitleView extends SubtitleRendererView {
    public SubtitleView(Context context) {
        super(context);
    }
}
