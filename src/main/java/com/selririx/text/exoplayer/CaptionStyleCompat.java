package com.selririx.text.exoplayer;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Colours, edge and typeface used to draw text cues.
 */
public class CaptionStyleCompat {

    /** No edge around the characters. */
    public static final int EDGE_TYPE_NONE = 0;
    /** A line in the edge colour drawn around the characters. */
    public static final int EDGE_TYPE_OUTLINE = 1;

    /**
     * White text on an opaque black background, no window, no edge, default typeface.
     */
    public static final CaptionStyleCompat DEFAULT = new CaptionStyleCompat(Color.WHITE, Color.BLACK,
            Color.TRANSPARENT, EDGE_TYPE_NONE, Color.WHITE, null);

    public final int foregroundColor;
    public final int backgroundColor;
    public final int windowColor;
    public final int edgeType;
    public final int edgeColor;
    public final Typeface typeface;

    /**
     * Colours are ARGB; a null typeface means the default one.
     */
    public CaptionStyleCompat(int foregroundColor, int backgroundColor, int windowColor, int edgeType,
            int edgeColor, Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }
}
