/* Stand-in for the player SDK (the SDK itself cannot be had): called members only. */
package com.bitmovin.player;

import android.content.Context;
import android.widget.FrameLayout;

import com.bitmovin.player.api.Player;

/** A view that shows the subtitles of the player given to it; it draws nothing itself. */
public class SubtitleRendererView extends FrameLayout {
    private Player player;

    public SubtitleRendererView(Context context) {
        super(context);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }
}
