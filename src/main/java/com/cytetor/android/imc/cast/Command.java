/*
 * Holds one command for the cast receiver: a type string and a data object, which is a CommandData
 * for "init" or a BookmarkCommandData for "setBookmark". Callers fill it through the setters and
 * then turn it into JSON. The class has setters but no getters, so nothing in it reads the values
 * back. Both fields stay null until their setter is called.
 */
package com.cytetor.android.imc.cast;

import java.util.HashMap;
import java.util.Map;

/**
 * A command sent to the cast receiver as JSON: its type and optional data.
 */
class Command {
    private String commandType;
    /**
     * Typed as Object, so either data class, or no data at all, can be attached to the same
     * command.
     */
    private Object commandData;

    void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    void setCommandData(Object commandData) {
        this.commandData = commandData;
    }

    /**
     * Data of the "init" command. Unset optional values are left out of the JSON.
     */
    static class CommandData {
        /**
         * The boolean and int fields are primitives, so they always carry a value (false or 0)
         * even when never set. Only the String and Integer fields can be null and so left out of
         * the JSON.
         */
        private boolean analyticsEnabled;
        private String appToken;
        private boolean bookmarkEnabled;
        private String cdnProfile;
        private String cdnUrl;
        private String encSeed;
        private boolean forceRegister;
        private boolean ccEnabled;
        private int logLevel;
        private String mediaUid;
        private int minBandwidth;
        private int maxBandwidth;
        private int mode;
        private String ownerUid;
        private String primary;
        private String requestUrl;
        /**
         * Integer rather than int, so a start bookmark that was never set stays null and is
         * omitted instead of being sent as position 0.
         */
        private Integer startBookmark;
        /**
         * Same rule as startBookmark: null means no start bandwidth, while 0 would be sent as a
         * real value.
         */
        private Integer startBandwidth;
        private String tenantId;
        private String transcodeFormat;
        private String userToken;
        private String stsToken;
        private String sessionUid;
        private String metaData;
        private String startTime;

        void setAnalyticsEnabled(boolean analyticsEnabled) {
            this.analyticsEnabled = analyticsEnabled;
        }

        void setAppToken(String appToken) {
            this.appToken = appToken;
        }

        void setBookmarkEnabled(boolean bookmarkEnabled) {
            this.bookmarkEnabled = bookmarkEnabled;
        }

        void setCdnProfile(String cdnProfile) {
            this.cdnProfile = cdnProfile;
        }

        void setCdnUrl(String cdnUrl) {
            this.cdnUrl = cdnUrl;
        }

        void setEncSeed(String encSeed) {
            this.encSeed = encSeed;
        }

        void setForceRegister(boolean forceRegister) {
            this.forceRegister = forceRegister;
        }

        void setCCenabled(boolean ccEnabled) {
            this.ccEnabled = ccEnabled;
        }

        void setLogLevel(int logLevel) {
            this.logLevel = logLevel;
        }

        void setMediaUid(String mediaUid) {
            this.mediaUid = mediaUid;
        }

        void setMinBandwidth(int minBandwidth) {
            this.minBandwidth = minBandwidth;
        }

        void setMaxBandwidth(int maxBandwidth) {
            this.maxBandwidth = maxBandwidth;
        }

        void setMode(int mode) {
            this.mode = mode;
        }

        void setOwnerUid(String ownerUid) {
            this.ownerUid = ownerUid;
        }

        void setPrimary(String primary) {
            this.primary = primary;
        }

        void setRequestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
        }

        /**
         * Passing null clears a value set earlier, which removes it from the JSON again.
         */
        void setStartBookmark(Integer startBookmark) {
            this.startBookmark = startBookmark;
        }

        void setStartBandwidth(Integer startBandwidth) {
            this.startBandwidth = startBandwidth;
        }

        void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        void setTranscodeFormat(String transcodeFormat) {
            this.transcodeFormat = transcodeFormat;
        }

        void setUserToken(String userToken) {
            this.userToken = userToken;
        }

        void setStsToken(String stsToken) {
            this.stsToken = stsToken;
        }

        void setSessionUid(String sessionUid) {
            this.sessionUid = sessionUid;
        }

        void setMetaData(String metaData) {
            this.metaData = metaData;
        }

        void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * Data of the "setBookmark" command: the position stored under the media id.
     */
    static class BookmarkCommandData {
        /**
         * Holds one entry per media id. Calling setBookmark again with the same id replaces the
         * position, so setBookmark("a", 10) followed by setBookmark("a", 25) leaves {a=25}.
         */
        private final Map<String, Integer> bookmark = new HashMap<>();

        void setBookmark(String mediaId, int position) {
            bookmark.put(mediaId, position);
        }
    }
}
