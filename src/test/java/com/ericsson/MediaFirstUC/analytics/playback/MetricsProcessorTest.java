package com.ericsson.MediaFirstUC.analytics.playback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MetricsProcessorTest {
    private static JSONObject json(String s) throws Exception {
        return new JSONObject(s);
    }

    @Test
    public void playoutMetricsCountStallsAndKeepFirstAndLastPosition() throws Exception {
        PlayoutMetricsProcessor playout = new PlayoutMetricsProcessor(new PlaybackMetrics2());
        JSONObject buffering = json("{\"NewPlaybackStateKey\":\"Buffering\"}");
        playout.processData("PlaybackStateChanged", buffering);
        playout.processData("PlaybackStateChanged", buffering);
        playout.processData("VideoNewPosition", json("{\"VideoPosition\":1000}"));
        playout.processData("VideoNewPosition", json("{\"VideoPosition\":5000}"));
        JSONObject metrics = playout.getMetrics(false, false);
        assertEquals(2, metrics.getInt("playbackStalls"));
        assertEquals(1000, metrics.getInt("startPlayPosition"));
        assertEquals(5000, metrics.getInt("stopPlayPosition"));
    }

    @Test
    public void resumeOffsetsKeepTheirFraction() throws Exception {
        PlaybackMetricsProcessor playback = new PlaybackMetricsProcessor(new PlaybackMetrics());
        playback.processData("VideoResumePosition", json("{\"VideoPosition\":1500}"));
        assertEquals(1.5, playback.getMetrics(false, false).getJSONArray("playbackStartOffsets").getDouble(0), 0.0001);
    }
}
