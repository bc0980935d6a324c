/*
 * Holds the metrics of one playout as plain values. Each field has a getter and setter, and other
 * classes in this package write values through the setters and read them back through the getters.
 * No accessor depends on another, so the setters can run in any order and any number of times, and
 * the last write wins. Nothing is computed from other fields.
 */
package com.ericsson.MediaFirstUC.analytics.playback;

/**
 * Holds the playout metrics values of a player.
 */
public class PlayoutMetrics extends BaseMetrics {

    /**
     * Values stay 0 or null until set. No setter checks its input.
     */
    private String playerId;
    /**
     * Both are free strings. Nothing limits what termination may hold.
     */
    private String programId;
    private String termination;
    /**
     * No unit is fixed here. Each setter stores its argument unchanged, so the stored unit is
     * whatever unit the caller uses.
     */
    private double tuneDuration;
    /**
     * Written by setDroppedVideoFrames and read by getDroppedVideoFrames2.
     */
    private double droppedVideoFrames2;
    private double initPlayerDuration;
    private double blankScreenDuration;
    private double programQueryDuration;
    private double stopPlaybackDuration;
    private double startPlaybackDuration;
    private double registerDeviceDuration;
    private double rollRequestDuration;
    private double finalBeaconDuration;
    private double masterManifestRequestDuration;
    private double drmRequestDuration;
    /**
     * Written and read through setTransferDuration2 and getTransferDuration2.
     */
    private double transferDuration2;
    /**
     * Session id and manifest mode are kept exactly as passed, including null.
     */
    private String vsppSessionId;
    private String manifestMode;
    /**
     * Stored as passed. Nothing here works it out from transferDuration2 or the durations.
     */
    private double averageBitrate;
    /**
     * A count that was never set reads as 0, which cannot be told apart from zero retries.
     */
    private int manifestRetryCountActual;
    /**
     * Kept apart from the actual count, and neither is checked against the other. An actual count
     * of 5 with a configured count of 3 is stored as it is.
     */
    private int manifestRetryCountConfigured;
    /**
     * One String each, stored as passed. Any list of several URLs or reasons has to be packed into
     * one string by the caller.
     */
    private String manifestRetryUrls;
    private String manifestRetryReasons;
    /**
     * Seconds of playback, summed by the processor.
     */
    private double durationWatched;
    /**
     * The positions are stored apart from durationWatched and nothing links them. A start of 10
     * and a stop of 70 leaves durationWatched as it was, not 60.
     */
    private double startPlayPosition;
    private double stopPlayPosition;
    /**
     * One string holding whatever the caller passes.
     */
    private String tracks;

    /**
     * The accessors are package-private, so only classes in this package can read or change these
     * values.
     */
    double getTuneDuration() {
        return tuneDuration;
    }

    void setTuneDuration(double tuneDuration) {
        this.tuneDuration = tuneDuration;
    }

    String getPlayerId() {
        return playerId;
    }

    void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    double getInitPlayerDuration() {
        return initPlayerDuration;
    }

    void setInitPlayerDuration(double initPlayerDuration) {
        this.initPlayerDuration = initPlayerDuration;
    }

    double getRollRequestDuration() {
        return rollRequestDuration;
    }

    void setRollRequestDuration(double rollRequestDuration) {
        this.rollRequestDuration = rollRequestDuration;
    }

    String getProgramId() {
        return programId;
    }

    void setProgramId(String programId) {
        this.programId = programId;
    }

    String getTermination() {
        return termination;
    }

    void setTermination(String termination) {
        this.termination = termination;
    }

    double getBlankScreenDuration() {
        return blankScreenDuration;
    }

    void setBlankScreenDuration(double blankScreenDuration) {
        this.blankScreenDuration = blankScreenDuration;
    }

    double getFinalBeaconDuration() {
        return finalBeaconDuration;
    }

    void setFinalBeaconDuration(double finalBeaconDuration) {
        this.finalBeaconDuration = finalBeaconDuration;
    }

    double getProgramQueryDuration() {
        return programQueryDuration;
    }

    void setProgramQueryDuration(double programQueryDuration) {
        this.programQueryDuration = programQueryDuration;
    }

    double getStopPlaybackDuration() {
        return stopPlaybackDuration;
    }

    void setStopPlaybackDuration(double stopPlaybackDuration) {
        this.stopPlaybackDuration = stopPlaybackDuration;
    }

    double getStartPlaybackDuration() {
        return startPlaybackDuration;
    }

    void setStartPlaybackDuration(double startPlaybackDuration) {
        this.startPlaybackDuration = startPlaybackDuration;
    }

    double getRegisterDeviceDuration() {
        return registerDeviceDuration;
    }

    void setRegisterDeviceDuration(double registerDeviceDuration) {
        this.registerDeviceDuration = registerDeviceDuration;
    }

    double getDrmRequestDuration() {
        return drmRequestDuration;
    }

    void setDrmRequestDuration(double drmRequestDuration) {
        this.drmRequestDuration = drmRequestDuration;
    }

    double getMasterManifestRequestDuration() {
        return masterManifestRequestDuration;
    }

    void setMasterManifestRequestDuration(double masterManifestRequestDuration) {
        this.masterManifestRequestDuration = masterManifestRequestDuration;
    }

    double getTransferDuration2() {
        return transferDuration2;
    }

    /**
     * Unlike the dropped-frames pair, both accessor names here carry the 2 suffix of the field.
     */
    void setTransferDuration2(double transferDuration2) {
        this.transferDuration2 = transferDuration2;
    }

    double getDroppedVideoFrames2() {
        return droppedVideoFrames2;
    }

    void setDroppedVideoFrames(double droppedVideoFrames2) {
        this.droppedVideoFrames2 = droppedVideoFrames2;
    }

    double getAverageBitrate() {
        return averageBitrate;
    }

    void setAverageBitrate(double averageBitrate) {
        this.averageBitrate = averageBitrate;
    }

    int getManifestRetryCountActual() {
        return manifestRetryCountActual;
    }

    /**
     * Accepts any int, negatives included, with no limit.
     */
    void setManifestRetryCountActual(int manifestRetryCountActual) {
        this.manifestRetryCountActual = manifestRetryCountActual;
    }

    int getManifestRetryCountConfigured() {
        return manifestRetryCountConfigured;
    }

    void setManifestRetryCountConfigured(int manifestRetryCountConfigured) {
        this.manifestRetryCountConfigured = manifestRetryCountConfigured;
    }

    String getManifestMode() {
        return manifestMode;
    }

    void setManifestMode(String manifestMode) {
        this.manifestMode = manifestMode;
    }

    String getVsppSessionId() {
        return vsppSessionId;
    }

    void setVsppSessionId(String vsppSessionId) {
        this.vsppSessionId = vsppSessionId;
    }

    double getDurationWatched() {
        return durationWatched;
    }

    /**
     * Replaces the stored value rather than adding to it. Adding up belongs to the caller: calling
     * this once per segment keeps only the last segment.
     */
    void setDurationWatched(double durationWatched) {
        this.durationWatched = durationWatched;
    }

    double getStartPlayPosition() {
        return startPlayPosition;
    }

    void setStartPlayPosition(double startPlayPosition) {
        this.startPlayPosition = startPlayPosition;
    }

    double getStopPlayPosition() {
        return stopPlayPosition;
    }

    void setStopPlayPosition(double stopPlayPosition) {
        this.stopPlayPosition = stopPlayPosition;
    }

    String getTracks() {
        return tracks;
    }

    /**
     * Stored as passed, with no parsing of its contents.
     */
    void setTracks(String tracks) {
        this.tracks = tracks;
    }

    String getManifestRetryUrls() {
        return manifestRetryUrls;
    }

    void setManifestRetryUrls(String manifestRetryUrls) {
        this.manifestRetryUrls = manifestRetryUrls;
    }

    String getManifestRetryReasons() {
        return manifestRetryReasons;
    }

    void setManifestRetryReasons(String manifestRetryReasons) {
        this.manifestRetryReasons = manifestRetryReasons;
    }
}
