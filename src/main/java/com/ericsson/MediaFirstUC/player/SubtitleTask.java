/*
 * Runnable that applies a text-track choice to the owner's player. Closed-caption or subtitle mode
 * looks up a track by name and forced flag, any other mode switches text off, and the chosen mode
 * is then recorded on the owner.
 */
package com.ericsson.MediaFirstUC.player;

class SubtitleTask implements Runnable {
    final BitmovinPlayer owner;
    final int mode;
    final String subtitle;
    final boolean forced;

    SubtitleTask(final BitmovinPlayer owner, final int mode, final String subtitle, final boolean forced) {
        this.owner = owner;
        this.mode = mode;
        this.subtitle = subtitle;
        this.forced = forced;
    }

    @Override
    public void run() {
        // With no player yet, nothing is applied and textTrackMode keeps its previous value.
        if (owner.bitmovinPlayer != null) {
            if (mode == BitmovinPlayer.TEXT_TYPE_CC) {
                owner.bitmovinPlayer.setSubtitle(owner.findCcTrack(subtitle, forced));
            } else if (mode == BitmovinPlayer.TEXT_TYPE_SUBTITLE) {
                owner.bitmovinPlayer.setSubtitle(owner.findSubtitleTrack(subtitle, forced));
            } else {
                // disable subtitle
                owner.bitmovinPlayer.setSubtitle(null);
            }
            // Recorded only after setSubtitle returns, so a failing lookup leaves the old mode in
            // place.
            owner.textTrackMode = mode;
        }
    }
}
