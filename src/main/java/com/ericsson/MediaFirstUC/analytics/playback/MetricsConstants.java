package com.ericsson.MediaFirstUC.analytics.playback;

final class MetricsConstants {
    /**
     * Marks a metric that was not measured.
     */
    static final int UNSET_VALUE = -1;

    private MetricsConstants() {}
}
