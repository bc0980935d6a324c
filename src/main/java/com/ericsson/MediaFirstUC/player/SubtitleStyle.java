package com.ericsson.MediaFirstUC.player;

import android.graphics.Typeface;

/**
 * Class used to define the style of the subtitles displayed in a media
 * stream.
 */
public class SubtitleStyle {

    /**
     * Text style 0
     */
    public static final int TEXT_STYLE_0 = 0;
    /**
     * Text style 1
     */
    public static final int TEXT_STYLE_1 = 1;
    /**
     * Text style 2
     */
    public static final int TEXT_STYLE_2 = 2;
    /**
     * Text style 3
     */
    public static final int TEXT_STYLE_3 = 3;
    /**
     * Text style 4
     */
    public static final int TEXT_STYLE_4 = 4;
    /**
     * Text style 5
     */
    public static final int TEXT_STYLE_5 = 5;

    /**
     * Default text size.
     */
    public static final int DEFAULT_TEXT_SIZE = 100;
    /**
     * Default subtitle color index.
     */
    public static final int DEFAULT_TEXT_COLOR = 0xffffffff;
    /**
     * Default background color index.
     */
    public static final int DEFAULT_BACKGROUND_COLOR = 0xff000000;
    /**
     * Default edge color index.
     */
    public static final int DEFAULT_EDGE_COLOR = 0xffffffff;
    /**
     * Default text edge type.
     */
    public static final int DEFAULT_EDGE_TYPE = 0;
    /**
     * Default window color. Fully transparent.
     */
    public static final int DEFAULT_WINDOW_COLOR = 0x00000000;
    /**
     * Default subtitle state = disabled.
     */
    public static final boolean DEFAULT_ENABLED = false;

    /**
     * Default typeface.
     */
    public static final Typeface DEFAULT_TYPEFACE = Typeface.create(
            Typeface.DEFAULT, Typeface.NORMAL);

    /**
     * Fields start at the DEFAULT_ constants. Each accessor locks separately, so a reader can see
     * a mix of old and new values while a writer updates several properties. To read a consistent
     * set, synchronize on the instance.
     */
    private Typeface typeface = DEFAULT_TYPEFACE;
    private int backgroundColor = DEFAULT_BACKGROUND_COLOR;
    private int textColor = DEFAULT_TEXT_COLOR;
    private int edgeColor = DEFAULT_EDGE_COLOR;
    private int edgeType = DEFAULT_EDGE_TYPE;
    private int windowColor = DEFAULT_WINDOW_COLOR;
    private int textSize = DEFAULT_TEXT_SIZE;
    private boolean enabled = DEFAULT_ENABLED;
    /**
     * Stays null until setLanguage is called.
     */
    private String language;

    /**
     * Get the typeface configured for this object.
     * 
     * @return a type face.
     */
    public synchronized Typeface getTypeface() {
        return typeface;
    }

    /**
     * Set the typeface configured for this object.
     * 
     * @param typeface a type face
     */
    public synchronized void setTypeface(Typeface typeface) {
        // No null check; a null typeface is stored as given.
        this.typeface = typeface;
    }

    /**
     * Get the Color setting for subtitle background color.
     * 
     * @return a color index value
     */
    public synchronized int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Set the color setting for subtitle background color.
     * 
     * @param backgroundColor
     *            a color index value
     */
    public synchronized void setBackgroundColor(int backgroundColor) {
        // No range check. Any int is stored and returned unchanged.
        this.backgroundColor = backgroundColor;
    }

    /**
     * Get the subtitle text color.
     * 
     * @return a color index value
     */
    public synchronized int getTextColor() {
        return textColor;
    }

    /**
     * Set the subtitle text color.
     * 
     * @param textColor
     *            a color index value
     */
    public synchronized void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Get the color setting for the edges of the subtitle text.
     * 
     * @return a color index value
     */
    public synchronized int getEdgeColor() {
        return edgeColor;
    }

    /**
     * Set the color setting for the edges of the subtitle text.
     * 
     * @param edgeColor
     *            a color index value
     */
    public synchronized void setEdgeColor(int edgeColor) {
        this.edgeColor = edgeColor;
    }

    /**
     * The type of edge used for the subtitle text.
     * 
     * @return an edge value
     */
    public synchronized int getEdgeType() {
        return edgeType;
    }

    /**
     * Set the type of edge used for the subtitle text.
     * 
     * @param edgeType
     *            an edge type
     */
    public synchronized void setEdgeType(int edgeType) {
        // Not validated against any set of edge types; the value is stored as given.
        this.edgeType = edgeType;
    }

    /**
     * Get the color setting for the subtitles background window.
     * 
     * @return a color index
     * @see #setBackgroundColor(int)
     */
    public synchronized int getWindowColor() {
        return windowColor;
    }

    /**
     * Set the color for the background window of the subtitle text.
     * 
     * @param windowColor
     *            a color
     */
    public synchronized void setWindowColor(int windowColor) {
        // Independent of backgroundColor; the window default has alpha 0, so it starts fully
        // transparent.
        this.windowColor = windowColor;
    }

    /**
     * The font size setting for the subtitle.
     * 
     * @return a subtitle font size
     */
    public synchronized int getTextSize() {
        return textSize;
    }

    /**
     * Set the font size of the subtitle.
     * 
     * @param textSize
     *            a font size setting
     */
    public synchronized void setTextSize(int textSize) {
        // Stored without bounds checks, so zero or negative sizes are kept.
        this.textSize = textSize;
    }

    /**
     * Check if the subtitle is enabled.
     * 
     * @return true if enabled otherwise false.
     */
    public synchronized boolean isEnabled() {
        return enabled;
    }

    /**
     * Enable or disable the subtitle.
     * 
     * @param enabled
     *            true to enable.
     */
    public synchronized void setEnabled(boolean enabled) {
        // Only a flag; changing it here does not by itself show or hide anything.
        this.enabled = enabled;
    }

    /**
     * Set the language to display subtitles for.
     * 
     * @param language
     *            a language identifier
     */
    public synchronized void setLanguage(String language) {
        // Accepts null, which makes getLanguage return null again.
        this.language = language;
    }

    /**
     * Get the language used for subtitle selection.
     * 
     * @return a language identifier or null
     * @see #setLanguage(String)
     */
    public synchronized String getLanguage() {
        return language;
    }

}
