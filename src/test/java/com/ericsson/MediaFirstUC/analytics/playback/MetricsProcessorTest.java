/*
 * Checks the playback analytics under Robolectric. The playout and playback metrics processors
 * turn named events with JSON data into a metrics object. The analytics manager ties those events
 * to a page-side session and sends results to a page callback. Processor tests feed events
 * straight in and read getMetrics. Manager tests go through handleBridgeCommand and
 * onAnalyticEvent and look at the strings passed to the page callback, in call order. Several
 * tests sleep between events because watch durations come from elapsed time, so their bounds are
 * lower limits rather than exact values.
 */
package com.ericsson.MediaFirstUC.analytics.playback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MetricsProcessorTest {
    private static JSONObject json(String s) throws Exception {
        return new JSONObject(s);
    }

    @Test
    public void playoutMetricsCountStallsAndKeepFirstAndLastPosition() throws Exception {
        PlayoutMetricsProcessor playout = new PlayoutMetricsProcessor(new PlayoutMetrics());
        JSONObject buffering = json("{\"NewPlaybackStateKey\":\"Buffering\"}");
        // Two Buffering state changes in a row count as two stalls, with no other state between
        // them.
        playout.processData("PlaybackStateChanged", buffering);
        playout.processData("PlaybackStateChanged", buffering);
        // Of the two positions, the first becomes startPlayPosition and the latest
        // stopPlayPosition: 1000 and 5000.
        playout.processData("VideoNewPosition", json("{\"VideoPosition\":1000}"));
        playout.processData("VideoNewPosition", json("{\"VideoPosition\":5000}"));
        JSONObject metrics = playout.getMetrics(false, false);
        assertEquals(2, metrics.getInt("playbackStalls"));
        assertEquals(1000, metrics.getInt("startPlayPosition"));
        assertEquals(5000, metrics.getInt("stopPlayPosition"));
    }

    @Test
    public void finalMetricsGoToThePageWhenThePlayerStops() throws Exception {
        List<String> toPage = new ArrayList<>();
        // The page callback gets a function name and a payload; each call is kept as
        // name(payload), so the list index is the call order.
        PlayerAnalyticsManager manager = new PlayerAnalyticsManager((f, p) -> toPage.add(f + "(" + p + ")"));
        // Before any session, events are given as a category and an event name; later calls pass
        // an event name with its JSON data.
        manager.onAnalyticEvent("playbackStateEvent", "DidCreatePlayer");
        manager.onAnalyticEvent("playbackStateEvent", "DidStopVideoPlayer");
        manager.onAnalyticEvent("playbackMetricsEvent", "VideoNewPosition");
        manager.handleBridgeCommand(json("{\"command\":\"playbackSessionStarts\",\"commandId\":\"c1\",\"playbackSessionId\":\"s1\"}"));
        manager.onAnalyticEvent("DidCreatePlayer", "{\"params\":{\"playerId\":\"p1\"}}");
        manager.onAnalyticEvent("VideoNewPosition", "{\"VideoPlayerID\":\"p1\",\"VideoPosition\":2000}");
        manager.handleBridgeCommand(json("{\"command\":\"onPlaybackEndMetrics\",\"callback\":\"window.onEnd\"}"));
        manager.onAnalyticEvent("DidStopVideoPlayer", "{\"params\":{\"playerId\":\"p1\"}}");
        // Entry 1 is expected to be window.onEnd, called when player p1 stops, with metrics that
        // begin with session s1 and player p1.
        assertTrue(toPage.get(1), toPage.get(1).startsWith("window.onEnd({\"playbackSessionId\":\"s1\",\"playerId\":\"p1\""));
        // The player has left the session, so a new one starts.
        manager.handleBridgeCommand(json("{\"command\":\"playbackSessionStarts\",\"commandId\":\"c2\",\"playbackSessionId\":\"s2\"}"));
        // Entry 2 answers the second session start, which must now succeed.
        assertTrue(toPage.get(2), toPage.get(2).contains("\"success\":true"));
    }

    @Test
    public void finalMetricsReportNothingWatchedWithoutPlayoutData() throws Exception {
        List<String> toPage = new ArrayList<>();
        // Only the payload is kept here, so each entry parses as JSON.
        PlayerAnalyticsManager manager = new PlayerAnalyticsManager((f, p) -> toPage.add(p));
        manager.onAnalyticEvent("playbackStateEvent", "DidCreatePlayer");
        manager.onAnalyticEvent("playbackStateEvent", "DidStopVideoPlayer");
        manager.handleBridgeCommand(json("{\"command\":\"playbackSessionStarts\",\"commandId\":\"c1\",\"playbackSessionId\":\"s1\"}"));
        manager.onAnalyticEvent("DidCreatePlayer", "{\"params\":{\"playerId\":\"p1\"}}");
        manager.handleBridgeCommand(json("{\"command\":\"onPlaybackEndMetrics\",\"callback\":\"window.onEnd\"}"));
        // Time passes between the end-metrics request and the stop. With no position or playing
        // events, durationWatched must still be exactly 0.0, so elapsed time alone is not counted
        // as watching.
        Thread.sleep(100);
        manager.onAnalyticEvent("DidStopVideoPlayer", "{\"params\":{\"playerId\":\"p1\"}}");
        assertEquals(0.0, json(toPage.get(1)).getJSONObject("playoutMetrics").getDouble("durationWatched"), 0.0);
    }

    @Test
    public void watchTimeBeforeAStallIsKept() throws Exception {
        PlaybackMetricsProcessor playback = new PlaybackMetricsProcessor(new PlaybackMetrics());
        PlayoutMetricsProcessor playout = new PlayoutMetricsProcessor(new PlayoutMetrics());
        // Each change names Buffering as the previous state, and both processors get the same
        // events.
        for (String state : new String[] {"Playing", "Buffering", "Playing"}) {
            JSONObject change = json("{\"NewPlaybackStateKey\":\"" + state + "\",\"PreviousPlaybackStateKey\":\"Buffering\"}");
            playback.processData("PlaybackStateChanged", change);
            playout.processData("PlaybackStateChanged", change);
            if (state.equals("Playing")) {
                Thread.sleep(200);
            }
        }
        // 0.2 s played before the stall and 0.2 s after it.
        JSONArray watched = playback.getMetrics(false, false).getJSONArray("durationsWatched");
        // The last Playing period is still open when metrics are read, yet it is expected as the
        // second entry, so an open period counts up to the read.
        assertTrue(watched.toString(), watched.length() == 2 && watched.getDouble(0) + watched.getDouble(1) >= 0.4);
        assertTrue(playout.getMetrics(false, false).getDouble("durationWatched") >= 0.4);
    }

    @Test
    public void aBufferUnderrunEndsWhenPlaybackGoesOn() throws Exception {
        PlaybackMetricsProcessor playback = new PlaybackMetricsProcessor(new PlaybackMetrics());
        playback.processData("BufferUnderrun", json("{}"));
        playback.processData("PlaybackStateChanged", json("{\"NewPlaybackStateKey\":\"Buffering\"}"));
        playback.processData("PlaybackStateChanged", json("{\"NewPlaybackStateKey\":\"Playing\",\"PreviousPlaybackStateKey\":\"Buffering\"}"));
        // Read with the first flag true; getLong throws if end was never set, so this also checks
        // that the return to Playing closed the underrun.
        JSONObject underrun = playback.getMetrics(true, false).getJSONArray("bufferUnderruns").getJSONObject(0);
        assertTrue(underrun.getLong("end") >= underrun.getLong("start"));
    }

    @Test
    public void resumeOffsetsKeepTheirFraction() throws Exception {
        PlaybackMetricsProcessor playback = new PlaybackMetricsProcessor(new PlaybackMetrics());
        playback.processData("VideoResumePosition", json("{\"VideoPosition\":1500}"));
        // A resume position of 1500 ms is expected as 1.5 seconds, not cut down to 1.
        assertEquals(1.5, playback.getMetrics(false, false).getJSONArray("playbackStartOffsets").getDouble(0), 0.0001);
    }
}
