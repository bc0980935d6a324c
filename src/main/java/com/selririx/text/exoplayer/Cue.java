package com.selririx.text.exoplayer;

import android.graphics.Bitmap;

/**
 * One piece of subtitle content: either text or a bitmap, the other being null.
 */
public class Cue {

    /**
     * The text of the cue, or null for a bitmap cue.
     */
    public final CharSequence text;

    /**
     * The image of the cue, or null for a text cue.
     */
    public final Bitmap bitmap;

    public Cue(CharSequence text) {
        this.text = text;
        this.bitmap = null;
    }

    public Cue(Bitmap bitmap) {
        this.text = null;
        this.bitmap = bitmap;
    }
}
