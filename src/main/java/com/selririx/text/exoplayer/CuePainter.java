package com.selririx.text.exoplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Draws a cue at the bottom centre of a box on a canvas: text lines on their background colour,
 * inside the window colour, or a bitmap scaled to fit the box.
 */
public class CuePainter {

    /**
     * Horizontal space around each line's background, as a fraction of the text size.
     */
    private static final float LINE_PADDING_FRACTION = 0.25f;

    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Sizes all come from draw's arguments, so the context is not needed.
     */
    public CuePainter(Context context) {
    }

    /**
     * Draws the cue. Embedded styles are kept only when applyEmbeddedStyles is set; cueTextSizePx
     * replaces defaultTextSizePx only when applyEmbeddedFontSizes is set. The bottom padding is a
     * fraction of the box height.
     */
    public void draw(Cue cue, boolean applyEmbeddedStyles, boolean applyEmbeddedFontSizes,
            CaptionStyleCompat style, float defaultTextSizePx, float cueTextSizePx,
            float bottomPaddingFraction, Canvas canvas, int cueBoxLeft, int cueBoxTop, int cueBoxRight,
            int cueBoxBottom) {
        int boxWidth = cueBoxRight - cueBoxLeft;
        int boxHeight = cueBoxBottom - cueBoxTop;
        float bottom = cueBoxBottom - boxHeight * bottomPaddingFraction;
        if (cue.bitmap != null) {
            float scale = Math.min((float) boxWidth / cue.bitmap.getWidth(),
                    (bottom - cueBoxTop) / cue.bitmap.getHeight());
            float width = cue.bitmap.getWidth() * scale;
            float left = cueBoxLeft + (boxWidth - width) / 2;
            mPaint.setAlpha(255);
            canvas.drawBitmap(cue.bitmap, null,
                    new RectF(left, bottom - cue.bitmap.getHeight() * scale, left + width, bottom), mPaint);
            return;
        }
        if (cue.text == null || cue.text.length() == 0) {
            return;
        }
        CharSequence text = applyEmbeddedStyles ? cue.text : cue.text.toString();
        float textSize = applyEmbeddedFontSizes ? cueTextSizePx : defaultTextSizePx;
        float padding = textSize * LINE_PADDING_FRACTION;
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTypeface(style.typeface);
        int layoutWidth = Math.max(1, (int) (boxWidth - 2 * padding));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), mTextPaint, layoutWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();

        canvas.save();
        canvas.translate(cueBoxLeft + padding, bottom - layout.getHeight());
        if (Color.alpha(style.windowColor) > 0) {
            mPaint.setColor(style.windowColor);
            canvas.drawRect(-padding, -padding, layoutWidth + padding, layout.getHeight() + padding, mPaint);
        }
        if (Color.alpha(style.backgroundColor) > 0) {
            mPaint.setColor(style.backgroundColor);
            for (int i = 0; i < layout.getLineCount(); i++) {
                canvas.drawRect(layout.getLineLeft(i) - padding, layout.getLineTop(i),
                        layout.getLineRight(i) + padding, layout.getLineBottom(i), mPaint);
            }
        }
        if (style.edgeType == CaptionStyleCompat.EDGE_TYPE_OUTLINE) {
            mTextPaint.setStyle(Paint.Style.STROKE);
            mTextPaint.setStrokeWidth(textSize / 8);
            mTextPaint.setColor(style.edgeColor);
            layout.draw(canvas);
        }
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(style.foregroundColor);
        layout.draw(canvas);
        canvas.restore();
    }
}
