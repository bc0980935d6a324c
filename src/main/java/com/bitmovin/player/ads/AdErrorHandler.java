/*
 * Receives an ad failure with its item, error code, description and config.
 */
package com.bitmovin.player.ads;

import com.bitmovin.player.api.advertising.AdConfig;

public interface AdErrorHandler {
    void handleError(ScheduledAdItem state, int error, String description, AdConfig adConfig);
}
