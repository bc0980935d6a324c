/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.media.subtitle;

import android.graphics.Bitmap;
import android.text.Layout;

/** A subtitle cue as shown to the viewer, from start to end (seconds). */
public class Cue {
    /**
     * Holds a subtitle cue's timing, content and layout; each fromValue method maps an engine
     * integer to an enum, and any unmatched value falls back to the first constant, so
     * LineType.fromValue(5) gives LineTypeFraction. Image, alignment, height and window colour are
     * stored but have no getters here.
     */
    public enum LineType {
        LineTypeFraction, LineTypeNumber;

        /** The type for the media engine's line type value (0 fraction, 1 number). */
        public static LineType fromValue(int value) {
            return value == 1 ? LineTypeNumber : LineTypeFraction;
        }
    }

    public enum AnchorType {
        AnchorTypeStart, AnchorTypeMiddle, AnchorTypeEnd;

        /** The anchor for the media engine's anchor value (0 start, 1 middle, 2 end). */
        public static AnchorType fromValue(int value) {
            return value == 1 ? AnchorTypeMiddle : value == 2 ? AnchorTypeEnd : AnchorTypeStart;
        }
    }

    private final double start;
    private final double end;
    private final String text;
    private final String html;
    private final Bitmap image;
    private final Layout.Alignment textAlignment;
    private final float line;
    private final LineType lineType;
    private final AnchorType lineAnchor;
    private final float position;
    private final AnchorType positionAnchor;
    private final float size;
    private final float height;
    private final boolean windowColorSet;
    private final int windowColor;

    public Cue(double start, double end, String text, String html, Bitmap image, Layout.Alignment textAlignment,
               float line, LineType lineType, AnchorType lineAnchor, float position, AnchorType positionAnchor,
               float size, float height, boolean windowColorSet, int windowColor) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.html = html;
        this.image = image;
        this.textAlignment = textAlignment;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.size = size;
        this.height = height;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public String getText() {
        return text;
    }

    public String getHtml() {
        return html;
    }

    public float getLine() {
        return line;
    }

    public LineType getLineType() {
        return lineType;
    }

    public AnchorType getLineAnchor() {
        return lineAnchor;
    }

    public float getPosition() {
        return position;
    }

    public AnchorType getPositionAnchor() {
        return positionAnchor;
    }

    public float getSize() {
        return size;
    }
}
