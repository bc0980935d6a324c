/* Stand-in for the player SDK media engine (a renderer, which cannot be had): called members only. */
package com.bitmovin.android.exoplayer2.text;

import android.graphics.Bitmap;
import android.text.Layout;

/** A cue as the engine decodes it; positions are fractions of the view or DIMEN_UNSET. */
public final class Cue {
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;

    public Cue(CharSequence text) {
        this.text = text;
        this.textAlignment = null;
        this.bitmap = null;
        this.line = DIMEN_UNSET;
        this.lineType = 0;
        this.lineAnchor = 0;
        this.position = DIMEN_UNSET;
        this.positionAnchor = 0;
        this.size = DIMEN_UNSET;
        this.bitmapHeight = DIMEN_UNSET;
        this.windowColorSet = false;
        this.windowColor = 0;
    }
}
