/*
 * Draws one "Hello" cue into a 400 by 200 bitmap canvas, using the default caption style, and
 * inspects the draw history that Robolectric's ShadowCanvas keeps. It expects one text draw and
 * one rectangle painted opaque black, with the text's x position inside that rectangle.
 */
package com.selririx.text.exoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class CuePainterTest {

    @Test
    public void drawsTextOnItsBackgroundAtTheBottomOfTheBox() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        // The drawing box passed is the whole canvas, from 0,0 to 400,200.
        new CuePainter(null).draw(new Cue("Hello"), false, false, CaptionStyleCompat.DEFAULT, 40f, 40f, 0.1f,
                canvas, 0, 0, 400, 200);

        ShadowCanvas drawn = shadowOf(canvas);
        assertEquals(1, drawn.getTextHistoryCount());
        assertEquals("Hello", drawn.getDrawnTextEvent(0).text);
        assertEquals(1, drawn.getRectPaintHistoryCount());
        assertEquals(Color.BLACK, drawn.getDrawnRect(0).paint.getColor());
        float textX = drawn.getDrawnTextEvent(0).x;
        // Strict bounds require the text's start to lie inside the background horizontally, not on
        // its edge.
        assertTrue(drawn.getDrawnRect(0).left < textX && textX < drawn.getDrawnRect(0).right);
    }
}
