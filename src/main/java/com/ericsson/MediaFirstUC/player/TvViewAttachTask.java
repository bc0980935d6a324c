/*
 * On the UI thread, creates the TvView the first time, sized to fill and centred in the layout and
 * wired to the player's input callback, then adds it. Later runs add the same view again only when
 * it is detached, so the view and its callback survive detach and reattach.
 */
package com.ericsson.MediaFirstUC.player;

import android.media.tv.TvView;
import android.util.Log;
import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.core.AppRuntime;

class TvViewAttachTask implements Runnable {
    final TvInputPlayer player;
    final RelativeLayout layout;

    TvViewAttachTask(TvInputPlayer player, RelativeLayout layout) {
        this.player = player;
        this.layout = layout;
    }

    @Override
    public void run() {
        if (player.tvView == null) {
            Log.i("UCTvInputPlayer", "initializing TvView");
            player.tvView = new TvView(AppRuntime.getActivity().getApplicationContext());
            RelativeLayout.LayoutParams rLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            player.tvView.setLayoutParams(rLayoutParams);
            player.tvView.setCallback(player.tvCallback);
            layout.addView(player.tvView);
        } else if (player.tvView.getParent() == null) {
            // Re-attach the existing TvView
            layout.addView(player.tvView);
        }
    }
}
