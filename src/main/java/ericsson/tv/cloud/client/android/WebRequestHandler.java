package ericsson.tv.cloud.client.android;

/**
 * Holds the listener that is told when the DownloadAndGo feature toggle changes.
 */
public class WebRequestHandler {

    public interface DownloadAndGoFeatureToggleCallback {
        void onDownloadAndGoFeatureToggleCall(boolean enabled);
    }

    private static DownloadAndGoFeatureToggleCallback sToggleListener;

    public static void setDownloadAndGoFeatureToggleListener(DownloadAndGoFeatureToggleCallback listener) {
        sToggleListener = listener;
    }
}
