package com.ericsson.MediaFirstUC.player.drm;

/**
 * Receives readable progress lines, such as license request URL and timing, from
 * AES128LoggingEntitlementDelegate.
 */
public interface DrmFeedbackCallback {

    public void log(final String line);
}
