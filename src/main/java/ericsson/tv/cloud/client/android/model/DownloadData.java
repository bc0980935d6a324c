/*
 * A plain holder for one download row: eight string fields, each with a getter and a setter that
 * read or replace it directly, with no checks and no derived values.
 */
package ericsson.tv.cloud.client.android.model;

/**
 * One row of the download table.
 */
public class DownloadData {
    /**
     * Every field starts null and stays so until its setter runs; setters store null or empty
     * strings as given.
     */
    private String mediaId;
    private String assetId;
    private String userId;
    private String hostId;
    private String cdnURL;
    private String audioTrack;
    private String appToken;
    /**
     * Bandwidth is kept as text like the other fields, so a caller that needs a number must parse
     * it and handle a value that does not parse.
     */
    private String bandwidth;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getCdnURL() {
        return cdnURL;
    }

    public void setCdnURL(String cdnURL) {
        this.cdnURL = cdnURL;
    }

    public String getAudioTrack() {
        return audioTrack;
    }

    public void setAudioTrack(String audioTrack) {
        this.audioTrack = audioTrack;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }
}
