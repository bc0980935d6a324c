/*
 * Gathers playback statistics for one asset (time spent at each bitrate, bitrate switches,
 * buffering events, errors and tune timings) and turns them into JSON reports. While recording, a
 * countdown of up to ten minutes of playing time snapshots the counters into a record kept in
 * deltaMetrics.sentJsons and resets them. The current bitrate entry is kept across that reset, so
 * its time stays cumulative. getIncrementalPlaybackMetrics merges the unconsumed records with the
 * live in-memory counters, using cursors in deltaMetrics so that each second and each stall is
 * counted once across calls. getPlayoutMetrics summarises the records since its last call and adds
 * a termination reason. Counter updates and both report builders synchronize on deltaMetrics.
 */
package ericsson.tv.cloud.client.android;

import android.os.CountDownTimer;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlaybackMetrics {

    public static final String TAG = "PlaybackMetrics";
    private IAdapterCallback adapterCallback ;
    /**
     * Wall-clock ms of the last incremental report; spans that began earlier are counted only from
     * this point, so time already reported is not counted again.
     */
    private long lastMetricsSentTime = 0;
    /**
     * Start of the current recorded span in ms; 0 means not recording, which both
     * stopRecordingMetrics and getIncrementalPlaybackMetrics test.
     */
    private long startTime;
    private long endTime;
    /**
     * Start of recording within the current send interval, used to add each closed span to
     * durationPlayedInSendInterval.
     */
    private long startTimeOfSendInterval;
    /**
     * One send interval of playing time in ms; 600000 ms is ten minutes.
     */
    private static long SEND_INTERVAL = 600000;
    private CountDownTimer sendTimer;
    /**
     * Remaining ms of the countdown, updated on each tick so that a stop and a restart resume it
     * instead of starting a full interval; resetData restores it after each record.
     */
    private long timeLeft = SEND_INTERVAL;
    /**
     * Latest error as "(code)message"; resetData does not clear it, so it is repeated in every
     * later record.
     */
    private String error;
    private boolean hasPlayedToEnd = false;
    /**
     * Index into deltaMetrics.sentJsons of the first record not yet summarised by
     * getPlayoutMetrics.
     */
    private int lastPlayoutSent = 0;
    private boolean appInBackground = false;
    private Boolean isEventLive = false;
    /**
     * Set when a span is closed; tells getIncrementalPlaybackMetrics to total playedDurationList
     * rather than take only the live span.
     */
    private Boolean isStopRecordingCalledOnce = false;
    /**
     * Set once a record is built; while it is set, a restart after a periodic send keeps the
     * original startTime.
     */
    private Boolean isCreateResponseCalled = false;
    private int bitrateChangedCount = 0;
    /**
     * Recorded ms in the current send interval; divided by 1000 when written as a record's
     * duration.
     */
    private double durationPlayedInSendInterval = 0.0;
    /**
     * Seconds of each closed span since the last incremental report, reported as durationsWatched.
     */
    private JSONArray playedDurationList = new JSONArray();
    /**
     * Captures the code between a leading '(' and ')', matching the format setErrorNumber writes.
     */
    private static final Pattern errCodeRegex =
        Pattern.compile("^\\((.*)\\)");
    private int bufferingCount = 0;

    /**
     * Termination reasons written by getPlayoutMetrics; the failed reason is followed by the
     * joined errors.
     */
    private static final String APP_IN_BACKGROUND = "AppGoesInBackground";
    private static final String PROGRAM_BOUNDARY_CROSSED = "ProgramBoundaryCrossed";
    private static final String kTerminationCompleted = "Completed";
    private static final String kTerminationFailed = "Failed";
    private static final String kTerminationStopped = "Stopped";

    /**
     * Bitrate entries since the last record; the final entry is the current bitrate and survives
     * resetData.
     */
    private List<BitrateDuration> bitrates = new ArrayList<BitrateDuration>();
    private String assetId = null;
    private String tuneDataJSONString = null;
    /**
     * Cursor state shared by the reports; the same object is the lock for every synchronized
     * block.
     */
    private IncrementalMetrics deltaMetrics = new IncrementalMetrics();

    /**
     * Times how long one bitrate played: duration accumulates ms over start/stop pairs, and bitDur
     * is the JSON form put into records, with its duration in whole seconds.
     */
    private class BitrateDuration {
        JSONObject bitDur = null;
        long startTime = 0;
        long duration = 0;
        boolean isStopped = true;

        BitrateDuration (int bitrate) {
            bitDur = new JSONObject();
            try {
                bitDur.put("bitRate", bitrate);
            } catch (JSONException e) {
                Log.e(TAG, "JSONException: " + e.getMessage());
            }
        }

        void startTimer () {
            // Only a stopped timer is started, so repeated calls do not move startTime forward and
            // lose the time already running.
            if (isStopped) {
                startTime = new Date().getTime();
                isStopped = false;
            }
        }

        void stopTimer () {
            // startTime 0 means the timer never ran; adding only while running keeps a gap from
            // being counted twice.
            if (startTime != 0 && ! isStopped) {
                duration += (new Date().getTime() - startTime);
                isStopped = true;
            }
        }

        void updateDurationField() {
            try {
                // Integer division truncates, e.g. 2599 ms becomes 2 s; the ms total itself is
                // kept, so the field stays cumulative over every interval this entry lives
                // through.
                bitDur.put("duration", duration / 1000);
                startTime = new Date().getTime();
            } catch (JSONException e) {
                Log.e(TAG, "JSONException: " + e.getMessage());
            }
        }
    }

    protected PlaybackMetrics (IAdapterCallback adapterCallback, Boolean eventLive, String assetId) {
        this.adapterCallback = adapterCallback;
        this.assetId = assetId;
        setEventType(eventLive);
    }
    public void setEventType (Boolean eventLive) {
        if (eventLive) {
            isEventLive = true;
        } else {
            isEventLive = false;
        }
    }

    /**
     * Closes the current entry with its final duration, then opens one for the new rate; the new
     * entry is timed at once only if recording is active, otherwise startRecordingMetrics starts
     * it.
     */
    public void setBitRateChange(int bitRate) {
        synchronized (deltaMetrics) {
            ++bitrateChangedCount;
            if (! bitrates.isEmpty()) {
                BitrateDuration bd = bitrates.get(bitrates.size() -1);
                bd.stopTimer();
                bd.updateDurationField();
            }
            BitrateDuration bd = new BitrateDuration(bitRate);
            bitrates.add(bd);
            if (sendTimer != null) {
                bd.startTimer();
            }
        }
    }

    /**
     * Keeps only the latest error, e.g. code 42 with " Timeout " gives "(42)Timeout"; a null
     * message gives "(42)".
     */
    public void setErrorNumber(int errorCode, String errorMessage) {
        synchronized (deltaMetrics) {
            String errStr = errorMessage != null ? errorMessage.trim() : "";
            error = "(" + Integer.toString(errorCode) + ")" + errStr;
            return;
        }
    }

    /**
     * A null argument leaves earlier tune data in place.
     */
    public void setTuneDataJSONString(String jsonTuneData) {
        synchronized (deltaMetrics) {
            if (jsonTuneData != null) {
                tuneDataJSONString = jsonTuneData;
            }
        }
    }

    public void incrementBufferingCount() {
        synchronized (deltaMetrics) {
            ++bufferingCount;
        }
    }

    //  ============ Low-Level Metric Storing and Start/Stop of Recording =================

    protected void startRecordingMetrics () {
        // Returning while a countdown exists keeps a second call from creating a second timer.
        if (sendTimer != null ) return;
        // After a periodic send, the original startTime is kept so the played span continues; it
        // is reset once getIncrementalPlaybackMetrics clears the flag or after a stop.
        if (! isCreateResponseCalled || startTime == 0) {
            startTime = new Date().getTime();
        }
        startTimeOfSendInterval = new Date().getTime();
        // Resumes timing the current bitrate, which stopRecordingMetrics paused.
        if (! bitrates.isEmpty() ) {
            bitrates.get(bitrates.size() - 1).startTimer();
        }
        // Counts down timeLeft, the playing time left in the interval, ticking each second to
        // record progress.
        sendTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long l) {
                timeLeft = l;
            }

            @Override
            public void onFinish() {
                synchronized (deltaMetrics) {
                    // The countdown runs only while recording, so reaching its end means a full
                    // interval was played; the value is set rather than added, which replaces the
                    // partial spans already summed.
                    durationPlayedInSendInterval = SEND_INTERVAL;
                    sendPlaybackMetrics();
                    // Clearing sendTimer lets startRecordingMetrics pass its guard and start the
                    // next interval with the full timeLeft that resetData restored.
                    sendTimer = null;
                    startRecordingMetrics();
                }
            }
        };
        sendTimer.start();
    }

    protected void stopRecordingMetrics () {
        // When not recording there is nothing to close, so a second stop is ignored.
        if (startTime == 0) return;
        synchronized (deltaMetrics) {
            if (sendTimer != null) {
                sendTimer.cancel();
                sendTimer = null;
            }
            endTime = new Date().getTime();
            long start = 0;
            // The span counts from the later of its start and the last incremental report; e.g.
            // started at 10000 ms, reported at 25000 ms and stopped at 40000 ms gives 15.0 s.
            if (startTime > lastMetricsSentTime) {
                start = startTime;
            } else {
                start = lastMetricsSentTime;
            }
            double duration = (endTime - start);
            try {
                playedDurationList.put(duration / 1000);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            durationPlayedInSendInterval += (endTime - startTimeOfSendInterval);
            isStopRecordingCalledOnce = true;
            startTimeOfSendInterval = 0;
            // Zeroing startTime marks recording as stopped and makes the next start open a new
            // span.
            startTime = 0;
            if (! bitrates.isEmpty() ) {
                bitrates.get(bitrates.size() - 1).stopTimer();
            }
        }
    }

    /**
     * Builds a record from the current interval's counters, stores it in deltaMetrics.sentJsons
     * and resets the counters.
     */
    protected void sendPlaybackMetrics() {
        synchronized (deltaMetrics) {
            if (! bitrates.isEmpty() ) {
                BitrateDuration bd = bitrates.get(bitrates.size() -1);
                // Banking the running time first makes the JSON duration current; startTimer then
                // resumes timing, and it also starts a timer that was stopped.
                bd.stopTimer();
                bd.updateDurationField();
                bd.startTimer();   // will send metrics while still playing
            }
            JSONObject playbackMetricsJSON = createResponseJSON();
            deltaMetrics.sentJsons.add(playbackMetricsJSON);
            resetData();
       }
    }

    /**
     * Sets isCreateResponseCalled so that a periodic restart keeps startTime; on a JSONException
     * the partly filled object is still returned.
     */
    private JSONObject createResponseJSON() {
        JSONObject responseData = new JSONObject();
        try {
            isCreateResponseCalled = true;
            responseData.put("error", error);
            responseData.put("duration", (durationPlayedInSendInterval / 1000)); // in seconds
            responseData.put("bufferingCount", bufferingCount);
            responseData.put("bitrateChanges", bitrateChangedCount);
            JSONArray bitRates = new JSONArray();
            for (BitrateDuration bd : bitrates) {
                bitRates.put(bd.bitDur);
            }
            responseData.put("bitRates", bitRates);
            responseData.put("assetID", assetId);
        } catch (JSONException e) {
            Log.e(TAG, "Cannot create JSON: " + e.getMessage());
        }
        return responseData;
    }

    /**
     * Keeps only the last bitrate entry, which may still be playing; its duration keeps growing,
     * so the next record repeats it with a cumulative value that getIncrementalPlaybackMetrics
     * counts only by its growth.
     */
    private void resetData() {
        durationPlayedInSendInterval = 0.0;
        bufferingCount = 0;
        bitrateChangedCount = 0;
        timeLeft = SEND_INTERVAL;
        if ( ! bitrates.isEmpty() ) {
            BitrateDuration bd = bitrates.get(bitrates.size() - 1);
            bitrates = null;
            bitrates = new ArrayList<BitrateDuration>();
            bitrates.add(bd);
        }
    }

    //  ================= Extraction ================================

    private static String extractErrorCode(String inputLine) {
        // Returns the bracketed code, e.g. "42" from "(42)Timeout", or null when the string does
        // not start with '('.
        Matcher m = errCodeRegex.matcher(inputLine);
        return m.find() ? m.group(1) : null;
    }

    /**
     * Appends the error unless an entry with the same error code is already in the list.
     * Returns true if the error was added, false otherwise.
     */
    private static boolean appendToErrorList(String error, List<String> errors) {
        // An empty list accepts any error.
        if (errors.size() == 0) {
            errors.add(error);
            return  true;
        }
        String newErrCode = extractErrorCode(error);
        boolean mashup = false;
        // An error without a code is never treated as a duplicate and is always appended; with
        // "(42)Timeout" listed, "(42)Stall" is dropped and "(7)Lost" is added.
        if (newErrCode != null) {
            for (String e: errors) {
                if (newErrCode.equals(extractErrorCode(e))) {
                    mashup = true;
                    break;
                }
            }
        }
        if (! mashup) {
            errors.add(error);
            return  true;
        }
        return false;
    }

    /**
     * Reports what was played since the previous call, drawing on both the unconsumed records and
     * the live counters; cursors remember how much of a record or of memory was already counted,
     * so a later call adds only growth, and the average bitrate weights each rate by its seconds.
     */
    public JSONObject getIncrementalPlaybackMetrics() {
        JSONObject playbackMetrics = new JSONObject();
        JSONArray abrBitRates = new JSONArray();
        // A single timestamp is used for every live duration below, so they agree.
        long currentEndTime = new Date().getTime();
        synchronized (deltaMetrics) {
          try {
            // aggregate all data that were sent since last call but not yet used to construct a playbackMetrics object
            long totalTimeWatched = 0;
            long sumWeightedBitRates = 0;
            int bufCounts = 0;

            // 1. All sentJsons that were not used in the last incremental metric.
            for (int k = deltaMetrics.sentUsed; k < deltaMetrics.sentJsons.size(); ++k) {  // *** start from the element after the last remembered
                JSONObject persistentJson = deltaMetrics.sentJsons.get(k);
                String err = null;
                if (persistentJson.has("error")) {
                    err = persistentJson.getString("error");
                }
                long duration = persistentJson.getLong("duration");
                int bufferingCount = persistentJson.getInt("bufferingCount");
                JSONArray bitrates = persistentJson.getJSONArray("bitRates");
                if (err != null) {
                    appendToErrorList(err, deltaMetrics.errors);
                }
                // The first unconsumed sent entry holds data that the previous call already
                // counted partly from memory, so only its growth beyond the remembered buffering
                // count and bitrate position is added. Every later entry is new and is counted
                // whole, except a carried bitrate, whose cumulative duration adds only its growth.
                if (k != deltaMetrics.sentUsed) {
                    bufCounts += bufferingCount;
                    for (int j = 0; j < bitrates.length(); ++j) {
                        boolean isLast = (j + 1 == bitrates.length());
                        JSONObject bitrate = bitrates.getJSONObject(j);
                        int bRate = bitrate.getInt("bitRate");
                        long bDur = bitrate.getLong("duration");
                        // The first entry of a record is the rate carried from the previous record
                        // if that record had entries; e.g. 3000 counted at 120 s and now at 200 s
                        // adds 80 s and 240000 to the weighted sum.
                        long carried = (j == 0 && deltaMetrics.sentJsons.get(k - 1).getJSONArray("bitRates").length() > 0)
                                ? deltaMetrics.lastBitrateDurationUsed : 0;
                        totalTimeWatched += (bDur - carried);
                        sumWeightedBitRates += (bRate * (bDur - carried));
                        // Later entries are new switches and are always listed; the first entry is
                        // listed only if it differs from the last listed rate.
                        if (j > 0 || abrBitRates.length() == 0 || abrBitRates.getInt(abrBitRates.length() - 1) != bRate) {
                            abrBitRates.put(bRate);
                        }
                        if (isLast) {
                            // Remembers the last entry's cumulative seconds, for the next carried
                            // entry.
                            deltaMetrics.lastBitrateDurationUsed = bDur;
                        }
                    }
                } else {
                    // lastBufferingCountUsed is the in-memory count the previous call saw before
                    // this record was built, so only the difference is new.
                    if (bufferingCount < deltaMetrics.lastBufferingCountUsed) {
                        Log.w(TAG, "internal logic error: getIncrementalPlaybackMetrics: " +
                                "lastBufferingCountUsed.");
                    } else {
                        bufCounts += (bufferingCount - deltaMetrics.lastBufferingCountUsed);
                    }
                    if (bitrates.length() < deltaMetrics.bitratesUsed) {
                        Log.w(TAG, "internal logic error: getIncrementalPlaybackMetrics, " +
                                "length of bitrates = " + Integer.toString(bitrates.length()) +
                                ", but used last time = " + Integer.toString(deltaMetrics.bitratesUsed) + ".");
                    }
                    // Starts at the entry the previous call may have counted only in part; entries
                    // before it were counted whole.
                    for (int j = deltaMetrics.bitratesUsed; j < bitrates.length(); ++j) {
                        JSONObject bitrate = bitrates.getJSONObject(j);
                        int bRate = bitrate.getInt("bitRate");
                        long bDur = bitrate.getLong("duration");
                        boolean isLast = (j + 1 == bitrates.length());
                        if (j == deltaMetrics.bitratesUsed) {
                            if (bDur < deltaMetrics.lastBitrateDurationUsed) {
                                Log.w(TAG, "internal logic error: the last used bitrate duration out of order.");
                            } else {
                                totalTimeWatched += (bDur - deltaMetrics.lastBitrateDurationUsed);
                                sumWeightedBitRates += (bRate * (bDur - deltaMetrics.lastBitrateDurationUsed));
                            }
                            if (abrBitRates.length() == 0 || abrBitRates.getInt(abrBitRates.length() - 1) != bRate) {
                                abrBitRates.put(bRate);
                            }
                        } else {
                            totalTimeWatched += bDur;
                            sumWeightedBitRates += (bRate * bDur);
                            abrBitRates.put(bRate);
                        }
                        if (isLast) {
                            deltaMetrics.lastBitrateDurationUsed = bDur;
                        }
                    }
                    // After a send, resetData restarted the in-memory counters and the bitrate
                    // list, so the memory cursors go back to 0; lastBitrateDurationUsed stays
                    // because the carried entry's duration is cumulative.
                    deltaMetrics.lastDurationUsed = 0.0;
                    deltaMetrics.lastBufferingCountUsed = 0;
                    deltaMetrics.bitratesUsed = 0;
                }
            }
            // Marks every stored record as consumed.
            deltaMetrics.sentUsed = deltaMetrics.sentJsons.size();
            // The live error joins the deduplicated list used for the playout termination.
            if (error != null) {
                appendToErrorList(error, deltaMetrics.errors);
            }

            //  2. The in-memory data, which is not stored in sentJsons yet.
            JSONArray inMemDurations = new JSONArray();
            // This is the same array as playedDurationList, so the live span appended below also
            // lands in it; the field is replaced only after a successful report.
            JSONArray playedDurations = playedDurationList;
            // The live span counts from the later of recording start and the last report.
            long startTimeWatch = startTime > lastMetricsSentTime ?  startTime : lastMetricsSentTime;

            double totalDuration = 0;
            // With neither time set, totalDuration stays 0.
            if (startTimeWatch > 0) {
                totalDuration = (currentEndTime - startTimeWatch) / 1000.0;
            }
            if (bufferingCount < deltaMetrics.lastBufferingCountUsed) {
                Log.w(TAG, "internal error (getIncrementalPlaybackMetrics): lastBufferingCountUsed is out of order.");
            } else {
                bufCounts += (bufferingCount - deltaMetrics.lastBufferingCountUsed);
            }
            // The current span is added only while recording.
            if (startTime != 0) {
                playedDurations.put(totalDuration);
            }
            if (! isStopRecordingCalledOnce) {
                // remember the current duration if still playing
                deltaMetrics.lastDurationUsed = totalDuration;
            } else {
                // playing stopped: sum up the recorded durations
                for (int m = 0; m < playedDurations.length(); ++m) {
                    deltaMetrics.lastDurationUsed += (double) playedDurations.get(m);
                }
            }
            // remember the last buffering count
            deltaMetrics.lastBufferingCountUsed = bufferingCount;

            //  bitRates
            for (int s = deltaMetrics.bitratesUsed; s < bitrates.size(); ++s) {
                int bitRate = -1;
                long bitrateDuration = 0;
                // The first entry in range may have been counted in part before; the last entry
                // may still be playing.
                boolean old = (s == deltaMetrics.bitratesUsed);
                boolean newlyAdded = (s == bitrates.size() - 1);
                if (newlyAdded) {
                    bitrateDuration = bitrates.get(s).duration;
                    if (! bitrates.get(s).isStopped) {
                        // A running entry's seconds include its live stretch, e.g. 20000 ms banked
                        // and started 10000 ms ago gives (10000 + 20000) / 1000 = 30 s.
                        bitrateDuration = (currentEndTime + bitrateDuration - bitrates.get(s).startTime) / 1000;
                    } else {
                        bitrateDuration = bitrateDuration / 1000;
                    }
                } else {
                    // Closed entries use the seconds written when they were closed.
                    bitrateDuration = bitrates.get(s).bitDur.getLong("duration");
                }
                bitRate = bitrates.get(s).bitDur.getInt("bitRate");
                // For the first entry only growth is added; e.g. 3000 at 150 s with 120 s used
                // adds 30 s, and a new 5000 entry at 30 s gives (90000 + 150000) / 60 = 4000.
                if (old) {
                    if (bitrateDuration < deltaMetrics.lastBitrateDurationUsed) {
                        Log.w(TAG, "internal logic error: the last used bitrate duration out of order.");
                    } else {
                        sumWeightedBitRates += bitRate * (bitrateDuration - deltaMetrics.lastBitrateDurationUsed);
                        totalTimeWatched += (bitrateDuration - deltaMetrics.lastBitrateDurationUsed);
                    }
                } else {
                    totalTimeWatched += bitrateDuration;
                    sumWeightedBitRates += bitRate * bitrateDuration;
                }
                if (newlyAdded) {
                    // Stored so that the next call counts only this entry's growth.
                    deltaMetrics.lastBitrateDurationUsed = bitrateDuration;
                }
                if ( (! old) || abrBitRates.length() == 0  || abrBitRates.getInt(abrBitRates.length() - 1) != bitRate) {
                    abrBitRates.put(bitRate);
                }
            }
            // remember the bitrates used
            deltaMetrics.bitratesUsed = bitrates.size() == 0 ? 0 : bitrates.size() - 1;
            // With no span recorded, only a reason is returned; playedDurationList and
            // lastMetricsSentTime stay as they are, while the cursors above keep their updates.
            if (playedDurations.length() == 0) {
                Log.w(TAG, "getIncrementalPlaybackMetrics called while duration is 0.");
                playbackMetrics.put("reason", "Watched duration is 0");
                return playbackMetrics;
            }
            double averageBitrate = -1.0;
            // Without any watched bitrate time, the average stays -1.0.
            if (totalTimeWatched > 0) {
                averageBitrate = (double) sumWeightedBitRates / (double) totalTimeWatched;

                // Keep 3 digits of precision after the decimal point.
                String value = String.format(Locale.US, "%.3f", averageBitrate);
                Log.w(TAG, "Reformated bitrate: " + value);
                // Parsing the formatted string rounds to three decimals, e.g. 100000 over 30 s
                // gives 3333.333.
                averageBitrate = Double.parseDouble(value);
            }
            // Resetting the span list, the flags and lastMetricsSentTime starts the next report
            // from now; clearing isCreateResponseCalled lets the next start take a fresh
            // startTime.
            this.playedDurationList = new JSONArray();
            isStopRecordingCalledOnce = false;
            isCreateResponseCalled = false;
            lastMetricsSentTime = new Date().getTime();
            playbackMetrics.put("durationsWatched", playedDurations);
            playbackMetrics.put("playbackStalls", bufCounts);
            playbackMetrics.put("bitrateVideoProfiles", abrBitRates);
            playbackMetrics.put("averageBitrate", averageBitrate);
            // Metrics not measured here are sent as JSON null.
            playbackMetrics.put("bufferFillTimes", JSONObject.NULL);
            playbackMetrics.put("droppedVideoFrames", JSONObject.NULL);
            playbackMetrics.put("bytesTransferred", JSONObject.NULL);
            playbackMetrics.put("transferDuration", JSONObject.NULL);
            playbackMetrics.put("playbackStartOffsets", JSONObject.NULL);

          } catch (JSONException e) {
              Log.e(TAG, "JSONObject.put throws in getIncrementalPlaybackMetrics, " + e.getMessage() + ".");
          }

          return playbackMetrics;
        }
    }

    // ================ Playout Metrics =======================
    public void playerHasPlayedToEnd () {
        // Checked first in getPlayoutMetrics, so this reason overrides every other.
        hasPlayedToEnd = true;
    }

    public void onAppPause () {
        appInBackground = true;
    }

    public void onAppResume () {
        appInBackground = false;
    }

    /**
     * The termination reason is chosen in this order: played to end, app in background, recorded
     * errors, program boundary, otherwise stopped. Duration, stalls and bitrate profiles come only
     * from stored records since the previous call, not from counters still in memory.
     */
    public JSONObject getPlayoutMetrics (boolean isProgramBoundaryCrossed) {
        JSONObject playoutMetrics = new JSONObject();
        synchronized (deltaMetrics) {
          try {
            if (hasPlayedToEnd) {
                playoutMetrics.put("termination", kTerminationCompleted);
            } else if (appInBackground) {
                playoutMetrics.put("termination", APP_IN_BACKGROUND);
            } else if (deltaMetrics.errors.size() > 0) {
                // strip trailing punctuation before joining the errors
                String err = deltaMetrics.errors.get(0);
                // Before each join, one trailing , . ; or ? is dropped from the text so far, e.g.
                // "(1)Bad." and "(2)Lost" give "Failed (1)Bad;(2)Lost".
                for (int t = 1; t < deltaMetrics.errors.size(); ++t) {
                    String nextErr = deltaMetrics.errors.get(t);
                    int lastIndex = err.length() - 1;
                    char lastChar = err.charAt(lastIndex);
                    if (lastChar == ',' || lastChar == '.' || lastChar == ';' || lastChar == '?') {
                        err = err.substring(0, lastIndex);
                    }
                    err = err + ";" + nextErr;
                }
                playoutMetrics.put("termination", kTerminationFailed + " " + err);
            } else if (isProgramBoundaryCrossed) {
                playoutMetrics.put("termination", PROGRAM_BOUNDARY_CROSSED);
            } else {
                playoutMetrics.put("termination", kTerminationStopped);
            }
            double durationWatched = 0;
            JSONArray bitrateVideoProfiles = new JSONArray();
            Log.i(TAG, "Number of playbackMetrics data sent out by the old protocol = " +
                Integer.toString(deltaMetrics.sentJsons.size()));
            int lastBitRate = -1;
            int playbackStalls = 0;
            // Records from lastPlayoutSent onward; each record's duration is already in seconds.
            for (int m = lastPlayoutSent; m < deltaMetrics.sentJsons.size(); ++m) {
                JSONObject playedItem = deltaMetrics.sentJsons.get(m);
                durationWatched += playedItem.getDouble("duration");
                playbackStalls += playedItem.getInt("bufferingCount");
                JSONArray bitRates = playedItem.getJSONArray("bitRates");
                for (int n = 0; n < bitRates.length(); ++n) {
                    int bitRate = bitRates.getJSONObject(n).getInt("bitRate");
                    // Consecutive equal rates, also across records, are listed once.
                    if (bitRate != lastBitRate) {
                        bitrateVideoProfiles.put(bitRate);
                        lastBitRate = bitRate;
                    }
                }
            }
            // The next call then covers only newer records.
            lastPlayoutSent = deltaMetrics.sentJsons.size();
            playoutMetrics.put("durationWatched", durationWatched);
            playoutMetrics.put("playbackStalls", playbackStalls);
            playoutMetrics.put("bitrateVideoProfiles", bitrateVideoProfiles);

            if (tuneDataJSONString != null) {
                // Each tune value is divided by 1000 and added under its own key; a non-numeric
                // value throws a JSONException, caught below, and the rest of the summary is
                // skipped.
                JSONObject tuneData = new JSONObject(tuneDataJSONString);
                Iterator<String> iterator = tuneData.keys();
                while (iterator.hasNext()) {
                    String metricsKey = iterator.next();
                    double value = tuneData.getDouble(metricsKey) / 1000;
                    playoutMetrics.put(metricsKey, value);
                }
                // Cleared so that the tune data appear in one summary only.
                tuneDataJSONString = null;
            }

            playoutMetrics.put("stopPlayPosition", JSONObject.NULL);
            playoutMetrics.put("startPlayPosition", JSONObject.NULL);
            playoutMetrics.put("bytesTransferred", JSONObject.NULL);
            playoutMetrics.put("transferDuration", JSONObject.NULL);
            playoutMetrics.put("droppedVideoFrames", JSONObject.NULL);

          } catch (JSONException e) {
            Log.e(TAG, "JSONObject.put throws in getPlayoutkMetrics, " + e.getMessage() + ".");
          }
        }
        return playoutMetrics;
    }

    /**
     * Closes the current span, stores a record for the program just ended and starts a new span;
     * because stop zeroed startTime and resetData restored timeLeft, the new span begins now with
     * a full interval.
     */
    public void onProgramBoundaryCrossed() {
        stopRecordingMetrics();
        sendPlaybackMetrics();
        startRecordingMetrics();
    }


    /**
     * Progress of getIncrementalPlaybackMetrics: bitratesUsed and lastBitrateDurationUsed mark how
     * much of the bitrate list was counted, lastBufferingCountUsed the in-memory stall count seen,
     * and sentUsed the first unconsumed record; errors collects distinct error codes for
     * getPlayoutMetrics.
     */
    private class IncrementalMetrics {
        protected int bitratesUsed = 0;
        protected long lastBitrateDurationUsed = 0;
        protected double lastDurationUsed = 0;
        protected int lastBufferingCountUsed = 0;
        protected List<JSONObject> sentJsons = new ArrayList<JSONObject>();
        protected int sentUsed = 0;
        protected List<String> errors = new ArrayList<String>();
    }
}
