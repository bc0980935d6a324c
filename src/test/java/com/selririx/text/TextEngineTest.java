package com.selririx.text;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Subtitles fed to the engine are drawn on the video layer's surface.
 */
@RunWith(RobolectricTestRunner.class)
public class TextEngineTest {

    private final Semaphore mPosted = new Semaphore(0);

    /** An engine drawing on a surface that counts the frames posted to it */
    private TextEngine engine() {
        Surface surface = new Surface(new SurfaceTexture(0)) {
            @Override
            public Canvas lockCanvas(Rect dirty) {
                return new Canvas(Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888));
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                mPosted.release();
            }
        };
        TextEngine engine = new TextEngine(1920, 1080, surface);
        engine.start();
        engine.registerListener(RuntimeEnvironment::getApplication);
        engine.onChannelChange();
        return engine;
    }

    @Test
    public void drawsSubRipCues() throws Exception {
        engine().feedData("1\n00:00:00,000 --> 00:00:05,000\nHello\n\n".getBytes());
        // The screen is cleared, then the cue is drawn.
        assertTrue(mPosted.tryAcquire(2, 5, TimeUnit.SECONDS));
    }
}
