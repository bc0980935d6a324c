package com.ericsson.MediaFirstUC.diagnostics;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * This class creates/returns singleton object which can be used to fetch the
 * media player diagnostics text.
 *
 */

public class DiagnosticsManager {

    private Context mContext = null;
    private MediaPlayerDiagnostics mMediaPlayer = null;
    private PlatformCounters mPlatformCounters = null;
    private static final String TAG = DiagnosticsManager.class.getSimpleName();
    private static DiagnosticsManager instance;

    /**
     * This method returns the sigleton object of the class DiagnosticsManager
     * 
     * @return DiagnosticsManager object
     */
    public static DiagnosticsManager getInstance() {
        // Created on first use. After deInit the next call builds a fresh manager that has no
        // context until initializeDiagnosticsManager runs again.
        if (instance == null) {
            instance = new DiagnosticsManager();
            if (instance == null) {
                Log.i(TAG, "Instance does not create!");
            }
        }
        return instance;
    }

    /**
     * This method retrieves the initialized singleton DiagnosticsManager object
     * and destroys the object
     */
    public static void deInit() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * This method initializes the diagnostics manager with the context object
     * application context
     * 
     * @param mContext
     *            - context of the application
     */
    public void initializeDiagnosticsManager(Context mContext) throws IllegalArgumentException {

        if (mContext == null) {
            throw new IllegalArgumentException();
        }
        // Each call replaces the counters collector, so a later call with another context takes
        // over.
        this.mContext = mContext;
        this.mPlatformCounters = new PlatformCounters(this.mContext);
    }

    /**
     * This method sets which media player should be used for diagnostics
     * 
     * @param mediaPlayer - the MediaPlayer instance or null
     */
    public void setMediaPlayer(MediaPlayerDiagnostics mediaPlayer) {
        // Only the first player is kept; later calls are ignored until unsetMediaPlayer clears the
        // slot.
        if (this.mMediaPlayer == null) {
            this.mMediaPlayer = mediaPlayer;
        }
    }

    /**
     * This method resets mMediaPlayer
     * 
     * @param mediaPlayer - the MediaPlayer instance
     */
    public void unsetMediaPlayer(MediaPlayerDiagnostics mediaPlayer) {
        // Clears whichever player is set; the argument is not compared.
        this.mMediaPlayer = null;
    }

    /**
     * This method returns the diagnostics text
     * 
     * @return String Diagnostics text is returned
     */
    public String getDiagnosticsText() {

        StringBuilder diagnosticsTextDetails = new StringBuilder();
        try {
            // Platform counters come first and use the reduced set (false); player diagnostics, if
            // any, are appended after them.
            String diag = mPlatformCounters.collectCounters(false);
            diagnosticsTextDetails.append(this.getDiagnosticsFromJson(diag));

            // Reset so that without a player nothing more is appended.
            diag = null;
            if (mMediaPlayer != null) {
                diag = this.mMediaPlayer.doGetPlayerDiagnostics();
            }
            if (diag != null) {
                diagnosticsTextDetails.append(this.getDiagnosticsFromJson(diag));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return diagnosticsTextDetails.toString();
    }

    /**
     * This method retrieves the diagnostics from json array
     * 
     * @param json
     *            @return new diagnostics text
     */
    public String getDiagnosticsFromJson(String json) throws JsonParseException {
        if (json == null) {
            return "";
        }
        // A single object is wrapped into a one-element array so both shapes go through the same
        // loop, e.g. {"a":1} becomes [{"a":1}].
        if (!json.startsWith("["))
            json = "[" + json + "]";
        StringBuilder stringBuilder = new StringBuilder();
        try {
            JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                for (Map.Entry<String, JsonElement> entry : jsonArray.get(i).getAsJsonObject()
                        .entrySet()) {

                    // Values keep their JSON form, so strings stay quoted, e.g. SSID = "home".
                    stringBuilder.append(entry.getKey() + " = "
                            + entry.getValue().toString() + "\n");
                }
                // The " \n" marker after the next-to-last element is where OverlayHandler splits
                // the second column. A one-element array gets no marker.
                if (i == jsonArray.size() - 2) {
                    stringBuilder.append(" \n");
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * This method returns the platform counter from PlatformCounters class
     * 
     * @return the JSON collections of platform diagnostics
     */
    public String getPlatformCounters() {
        // The full counter set, unlike the reduced set shown on screen.
        return mPlatformCounters.collectCounters(true);
    }
}
