/*
 * Turns player events into playout metrics, stored in a PlayoutMetrics object that the base class
 * also receives, and turns them into a JSON report on demand. processData sends each event by name
 * to a setter or a handler, and passes any other name to BaseMetricsProcessor. Watched time grows
 * only while the base class's active flag is set: playing and paused states open and close
 * intervals, and getMetrics closes the running interval before serializing. A reset runs after
 * construction and, when asked, after getMetrics, putting every field back to its unset marker so
 * the next report starts empty.
 */
package com.ericsson.MediaFirstUC.analytics.playback;

import static com.ericsson.MediaFirstUC.analytics.playback.MetricsConstants.UNSET_VALUE;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects playout metrics into a PlayoutMetrics and serializes them in getMetrics. Events it
 * does not handle itself go to the base class.
 */
public class PlayoutMetricsProcessor extends BaseMetricsProcessor {
    private final static String TAG = "PlayoutMetricsProcessor";
    /**
     * The same object is passed to the base constructor, so fields set here and fields set by the
     * base class end up in one report.
     */
    private PlayoutMetrics metricsData;

    PlayoutMetricsProcessor(PlayoutMetrics metricsData) {
        super(metricsData);
        this.metricsData = metricsData;
        // Runs this class's reset, which ends by calling super.reset(), so both layers start from
        // their unset values.
        reset();
    }

    /**
     * The defaults chosen here are what getMetrics tests to leave fields out. Empty strings are
     * skipped, retry counts of -1 fail the greater-than-zero check, and UNSET_VALUE durations fail
     * putIfPositive. Start and stop positions are always written, so they appear as UNSET_VALUE
     * when no position arrived.
     */
    @Override
    protected void reset() {
        metricsData.setDurationWatched(0);
        metricsData.setManifestMode("");
        // With the start unset, the next VideoNewPosition becomes the start position.
        metricsData.setStartPlayPosition(UNSET_VALUE);
        metricsData.setStopPlayPosition(UNSET_VALUE);
        metricsData.setTracks("");
        metricsData.setVsppSessionId("");
        resetTuneMetrics();
        metricsData.setManifestRetryCountConfigured(-1);
        metricsData.setManifestRetryCountActual(-1);
        metricsData.setManifestRetryUrls("");
        metricsData.setManifestRetryReasons("");
        super.reset();
    }

    /**
     * Clears only the tune-step durations. It is called by reset, and when a tune-data event lacks
     * a required field.
     */
    protected void resetTuneMetrics() {
        metricsData.setTuneDuration(UNSET_VALUE);
        metricsData.setInitPlayerDuration(UNSET_VALUE);
        metricsData.setRollRequestDuration(UNSET_VALUE);
        metricsData.setBlankScreenDuration(UNSET_VALUE);
        metricsData.setFinalBeaconDuration(UNSET_VALUE);
        metricsData.setProgramQueryDuration(UNSET_VALUE);
        metricsData.setStopPlaybackDuration(UNSET_VALUE);
        metricsData.setStartPlaybackDuration(UNSET_VALUE);
        metricsData.setRegisterDeviceDuration(UNSET_VALUE);
        metricsData.setDrmRequestDuration(UNSET_VALUE);
        metricsData.setMasterManifestRequestDuration(UNSET_VALUE);
    }

    // =====================================================================================================
    //  Accumulate metrics data
    // =====================================================================================================

    @Override
    public void processData(String eventName, JSONObject eventData) {
        try {
            // A null name or payload is logged and dropped before the switch, so the catch below
            // is never reached with a null eventData.
            if (eventName == null || eventData == null) {
                Log.e(TAG, "processData: eventName: " + eventName + " eventData :" + eventData);
                return;
            }

            switch (eventName) {

            case "VideoNewPosition":
                int videoPosition = eventData.getInt("VideoPosition");
                // The first position after a reset becomes the start, and every later one
                // overwrites the stop. Positions 10, 50 and 120 leave start 10 and stop 120.
                if (metricsData.getStartPlayPosition() == UNSET_VALUE) {
                    metricsData.setStartPlayPosition(videoPosition);
                }
                else {
                    metricsData.setStopPlayPosition(videoPosition);
                }
                break;

            case "TracksChanged":
                metricsData.setTracks(eventData.getString("Tracks"));
                break;

            case "PlaybackStateChanged":
                handlePlaybackState(eventData);
                break;

            case "PlaybackTuneDataNotification":
                handlePlaybackTuneData(eventData);
                break;

            case "ManfiestModeUpdate":
                metricsData.setManifestMode(eventData.getString("manifestMode"));
                break;

            case "ManifestRetryInfoNotification":
                JSONObject manifestRetryInfo = eventData.getJSONObject("manifestRetryInfo");

                // Retry details are recorded only when at least one retry happened. A zero count
                // leaves the earlier values, or the -1 and empty defaults, in place.
                int val = manifestRetryInfo.getInt("manifestRetryCountActualValue");
                if (val > 0) {
                    metricsData.setManifestRetryCountActual(val);
                    metricsData.setManifestRetryCountConfigured(manifestRetryInfo.getInt("manifestRetryCountConfiguredValue"));
                    metricsData.setManifestRetryUrls(manifestRetryInfo.getString("manifestRetryUrls"));
                    metricsData.setManifestRetryReasons(manifestRetryInfo.getString("manifestRetryReasons"));
                }
                break;

            case "VsppSessionID":
                metricsData.setVsppSessionId(eventData.getString("vsppSessionID"));
                break;

            default:
                // let the base class handle all other events
                super.processData(eventName, eventData);
                break;
            }
        } catch (JSONException e) {
            Log.e(TAG, "Exception while handling eventName: " + eventName + " eventData: " + eventData.toString());
            e.printStackTrace();
        }
    }

    private void handlePlaybackState(JSONObject eventData) {
        try {
            String newState = eventData.getString("NewPlaybackStateKey");
            switch (newState) {
                case "Playing":
                    // Closes any running interval before marking playback active. updateTimestamp
                    // then starts the new interval now, so time spent paused before this event is
                    // not counted.
                    accumulateWatchTime(getElapsedMillis());
                    updateTimestamp();
                    setActive(true);
                    break;

                case "Paused":
                    // Adds the time since the last timestamp, then stops counting. Later Paused
                    // events add nothing because accumulateWatchTime checks isActive.
                    accumulateWatchTime(getElapsedMillis());
                    setActive(false);
                    break;

                case "Buffering":
                    // Each Buffering state merges one more stall into the count through mergeInt.
                    metricsData.setPlaybackStalls(mergeInt(metricsData.getPlaybackStalls(), 1));
                    break;

                // Any other state name is ignored.
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handlePlaybackTuneData(JSONObject eventData) {
        Log.d(TAG, "handlePlaybackTuneData: " + eventData.toString());
        try {
            JSONObject tuneData = eventData.getJSONObject("PlaybackTuneData");
            // Required durations are divided by 1000 and rounded to three decimals, so a
            // tuneDuration of 2500 is stored as 2.5.
            metricsData.setTuneDuration(roundToScale(tuneData.getDouble("tuneDuration") / 1000, 3));
            metricsData.setInitPlayerDuration(roundToScale(tuneData.getDouble("initPlayerDuration") / 1000, 3));
            metricsData.setRollRequestDuration(roundToScale(tuneData.getDouble("rollRequestDuration") / 1000, 3));
            metricsData.setBlankScreenDuration(roundToScale(tuneData.getDouble("blankScreenDuration") / 1000, 3));
            metricsData.setStartPlaybackDuration(roundToScale(tuneData.getDouble("startPlaybackDuration") / 1000, 3));
            metricsData.setMasterManifestRequestDuration(roundToScale(tuneData.getDouble("masterManifestRequestDuration") / 1000, 3));

            // Optional durations fall back to UNSET_VALUE. When a field is absent, the value from
            // an earlier event stays, and a value equal to UNSET_VALUE is treated as absent.
            double val = tuneData.optDouble("finalBeaconDuration", UNSET_VALUE); //optional field
            if (val != UNSET_VALUE) {
                metricsData.setFinalBeaconDuration(roundToScale(val / 1000, 3));
            }

            val = tuneData.optDouble("stopPlaybackDuration", UNSET_VALUE); //optional field
            if (val != UNSET_VALUE) {
                metricsData.setStopPlaybackDuration(roundToScale(val / 1000, 3));
            }

            val = tuneData.optDouble("programQueryDuration", UNSET_VALUE); //optional field
            if (val != UNSET_VALUE) {
                metricsData.setProgramQueryDuration(roundToScale(val / 1000, 3));
            }

            val = tuneData.optDouble("registerDeviceDuration", UNSET_VALUE); //optional field
            if (val != UNSET_VALUE) {
                metricsData.setRegisterDeviceDuration(roundToScale(val / 1000, 3));
            }

            val = tuneData.optDouble("DRMRequestDuration", UNSET_VALUE); //optional field
            if (val != UNSET_VALUE) {
                metricsData.setDrmRequestDuration(roundToScale(val / 1000, 3));
            }
        }
        catch (JSONException e) {
            // A missing required field clears every tune duration, including those already set
            // earlier in this call, so no partial set from this event is reported.
            e.printStackTrace();
            resetTuneMetrics();
        }
    }

    private void accumulateWatchTime(long val) {
        // Only active intervals count. Elapsed milliseconds become seconds, so 1500 ms adds 1.5,
        // and the total is rounded to three decimals. updateTimestamp restarts the interval so the
        // same time is not added twice.
        if (isActive()) {
            metricsData.setDurationWatched(metricsData.getDurationWatched() + (val / 1000.0));
            metricsData.setDurationWatched(roundToScale(metricsData.getDurationWatched(), 3));
            updateTimestamp();
        }
    }

    /**
     * Writes the field only when it is above UNSET_VALUE, which keeps unset durations out of the
     * report.
     */
    private void putIfPositive(String name, double val, JSONObject jsonObj) throws JSONException {
        if (val > UNSET_VALUE) {
            jsonObj.put(name, val);
        }
    }
    // =====================================================================================================
    //  Get metrics (and optional reset)
    // =====================================================================================================

    @Override
    public JSONObject getMetrics(boolean checkpoint, boolean reset) {
        // Counts the interval still running, so the report includes time up to now. Because the
        // timestamp restarts, a later call adds only the time after this one.
        accumulateWatchTime(getElapsedMillis());

        JSONObject json = new JSONObject();
        // The first block of keys is written unconditionally, even when no event set them. Bytes,
        // frames and transfer duration come from fields this class never sets.
        try {
            //---------------------------------------------------------
            // Add required
            //---------------------------------------------------------
            json.put("bytesTransferred",    metricsData.getBytesTransferred());
            json.put("droppedVideoFrames",  metricsData.getDroppedVideoFrames());
            json.put("durationWatched",     metricsData.getDurationWatched());
            json.put("playbackStalls",      metricsData.getPlaybackStalls());
            json.put("startPlayPosition",   metricsData.getStartPlayPosition());
            json.put("stopPlayPosition",    metricsData.getStopPlayPosition());
            json.put("tracks",              metricsData.getTracks());
            json.put("transferDuration",    metricsData.getTransferDuration());
            
            //---------------------------------------------------------
            // Add optional
            //---------------------------------------------------------
            putIfPositive("tuneDuration", metricsData.getTuneDuration(), json);
            putIfPositive("initPlayerDuration", metricsData.getInitPlayerDuration(), json);
            putIfPositive("rollRequestDuration", metricsData.getRollRequestDuration(), json);
            putIfPositive("blankScreenDuration", metricsData.getBlankScreenDuration(), json);
            putIfPositive("finalBeaconDuration", metricsData.getFinalBeaconDuration(), json);
            putIfPositive("programQueryDuration", metricsData.getProgramQueryDuration(), json);
            putIfPositive("stopPlaybackDuration", metricsData.getStopPlaybackDuration(), json);
            putIfPositive("startPlaybackDuration", metricsData.getStartPlaybackDuration(), json);
            putIfPositive("registerDeviceDuration", metricsData.getRegisterDeviceDuration(), json);
            putIfPositive("DRMRequestDuration", metricsData.getDrmRequestDuration(), json);
            putIfPositive("masterManifestRequestDuration", metricsData.getMasterManifestRequestDuration(), json);

            // Manifest mode, retry details and session ID treat the reset defaults as absence:
            // empty strings and retry counts not above zero are left out.
            if (!metricsData.getManifestMode().isEmpty()) {
                json.put("manifestMode", metricsData.getManifestMode());
            }

            // The four retry keys are written together, matching the way the retry event records
            // them.
            if (metricsData.getManifestRetryCountActual() > 0) {
                json.put("manifestRetryCountConfiguredValue", metricsData.getManifestRetryCountConfigured());
                json.put("manifestRetryCountActualValue", metricsData.getManifestRetryCountActual());
                json.put("manifestRetryUrls", metricsData.getManifestRetryUrls());
                json.put("manifestRetryReasons", metricsData.getManifestRetryReasons());
            }

            if (!metricsData.getVsppSessionId().isEmpty()) {
                json.put("vsppSessionID", metricsData.getVsppSessionId());
            }
        } catch (JSONException e) {
            // A failed put leaves the keys written so far in the returned object.
            e.printStackTrace();
        }

        // Reset runs after the JSON is built, so the returned object holds the values from before
        // the reset.
        if (reset) {
            reset();
        }

        return json;
    }
}
