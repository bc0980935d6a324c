/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.core.session;

/** The body of a licence request: who asks, with which key, from which SDK version. */
public class BaseVoiceRecognizer {
    private String sourceTitle;
    private String userAgent;
    private String sourceUri;

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setSourceUri(String sourceUri) {
        this.sourceUri = sourceUri;
    }
}
