package com.selririx.text.exoplayer.ttml;

/**
 * A style that a TTML document defines in its head.
 */
public class TtmlStyle {

    private final int mBackgroundColor;

    public TtmlStyle(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    /**
     * Returns the ARGB background colour, or 0 (transparent) when the style sets none.
     */
    public int getBackgroundColor() {
        return mBackgroundColor;
    }
}
