package com.ericsson.MediaFirstUC.diagnostics;

/**
 * This interface defines function to retrieve media player diagnostics
 */
public interface MediaPlayerDiagnostics {

    /**
     * This (abstract) method retrieves information about media player as JSON.
     * 
     * @return String Information about media player is returned.
     */
    abstract String doGetPlayerDiagnostics();

    /**
     * This (abstract) method returns platform diagnostics (including non-media specific properties).
     * 
     * @return String Diagnostics text is returned.
     */
    abstract String doGetPlatformCounters();
}
