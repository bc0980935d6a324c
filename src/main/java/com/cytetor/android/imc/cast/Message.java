/*
 * A parsed receiver message, made of an event type and the event data. Depending on the event,
 * EventData carries an error code and message, a state code with optional StateData, or playback
 * values. The fields have only getters, so once parsed a message cannot be changed. Any field
 * missing from the JSON stays null, 0 or false.
 */
package com.cytetor.android.imc.cast;

import java.util.List;
import java.util.Map;

/**
 * A message from the cast receiver, parsed from JSON: its event type and event data.
 */
class Message {
    /**
     * Maps the receiver's state codes to the IMC player states.
     */
    static final Map<Integer, Integer> amcStateMap = new StatusCodeMap();

    private String eventType;
    private EventData eventData;

    String getEventType() {
        return eventType;
    }

    EventData getEventData() {
        return eventData;
    }

    static class EventData {
        private int code;
        private String message;
        /**
         * Integer, so a message without a state code yields null rather than 0. Check it for null
         * before unboxing or looking it up in amcStateMap.
         */
        private Integer stateCode;
        private StateData stateData;
        private int currentBandwidth;
        private String currentAudioTrack;
        /**
         * This list, and the one in StateData, is null when the message carries none.
         */
        private List<String> subtitleList;
        private String currentSubtitle;
        /**
         * Position and duration are ints, so a message that omits them reads as 0 and looks the
         * same as position 0.
         */
        private int videoPosition;
        private int videoDuration;
        private String metaDataInfo;

        int getCode() {
            return code;
        }

        String getMessage() {
            return message;
        }

        Integer getStateCode() {
            return stateCode;
        }

        StateData getStateData() {
            return stateData;
        }

        int getCurrentBandwidth() {
            return currentBandwidth;
        }

        String getCurrentAudioTrack() {
            return currentAudioTrack;
        }

        List<String> getSubtitleList() {
            return subtitleList;
        }

        String getCurrentSubtitle() {
            return currentSubtitle;
        }

        int getVideoPosition() {
            return videoPosition;
        }

        int getVideoDuration() {
            return videoDuration;
        }

        String getMetaDataInfo() {
            return metaDataInfo;
        }
    }

    /**
     * Stream details sent with the play-started state.
     */
    static class StateData {
        private List<Integer> bandwidthList;
        private int currentBandwidth;
        private List<String> audioTracks;
        private String currentAudioTrack;
        private List<String> subtitleList;
        private String currentSubTitle;
        /**
         * Reads false when the play-started data does not include it.
         */
        private boolean timeshiftEnabled;

        List<Integer> getBandwidthList() {
            return bandwidthList;
        }

        int getCurrentBandwidth() {
            return currentBandwidth;
        }

        List<String> getAudioTracks() {
            return audioTracks;
        }

        String getCurrentAudioTrack() {
            return currentAudioTrack;
        }

        List<String> getSubtitleList() {
            return subtitleList;
        }

        String getCurrentSubTitle() {
            return currentSubTitle;
        }

        boolean getTimeshiftEnabled() {
            return timeshiftEnabled;
        }
    }
}
