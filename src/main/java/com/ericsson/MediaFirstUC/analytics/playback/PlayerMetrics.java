/*
 * Keeps one player's metrics in two processors, one for playback and one for playout, and feeds
 * every event to both. Reads return each processor's JSON, and when errors have been recorded they
 * replace the playout termination value.
 */
package com.ericsson.MediaFirstUC.analytics.playback;

import static com.ericsson.MediaFirstUC.analytics.playback.PlayerAnalyticsConstants.TERMINATION;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class PlayerMetrics {
    // The PlaybackMetrics to store playback metrics collectors
    private BaseMetricsProcessor playbackCollector = new PlaybackMetricsProcessor(new PlaybackMetrics());

    // The PlayoutMetrics to store playOut metrics collectors
    private BaseMetricsProcessor playoutCollector = new PlayoutMetricsProcessor(new PlayoutMetrics());

    private ArrayList<String> errors = new ArrayList<>();

    // Whether live and DVR playback are enabled for the player.
    private boolean liveEnabled, dvrEnabled;

    PlayerMetrics() {
    }

    void setLiveEnabled(boolean enabled) {
        liveEnabled = enabled;
    }

    void setDvrEnabled(boolean enabled) {
        dvrEnabled = enabled;
    }

    void addError(String error) {
        errors.add(error);
    }

    JSONObject getPlaybackMetrics(boolean doClean, boolean report) {
        return playbackCollector.getMetrics(doClean, report);
    }

    JSONObject getPlayoutMetrics(boolean doClean, boolean report) throws JSONException {
        JSONObject ret = playoutCollector.getMetrics(doClean, report);

        // Errors win over any termination the processor set. With errors E1 and E2 recorded,
        // termination becomes "Errors:[E1, E2]", the list's toString form.
        if (errors.size() > 0) {
            ret.put(TERMINATION, "Errors:" + errors);
        }

        return ret;
    }

    // Update metrics according to eventType and eventData
    void updateMetrics(String eventType, JSONObject eventData) throws JSONException {
        // Playback is processed before playout, so an exception from the playback processor means
        // the playout processor never sees that event.
        playbackCollector.processData(eventType, eventData);
        playoutCollector.processData(eventType, eventData);
    }
}
