/*
 * Describes one cast receiver. Its name, model, id and optional description are set once in the
 * constructor and are read only through getters.
 */
package com.cytetor.android.imc.cast;

/**
 * A cast receiver found on the network.
 */
public class ImcCastDevice {
    private final String friendlyName;
    private final String modelName;
    private final String deviceId;
    private final String description;

    public ImcCastDevice(String friendlyName, String modelName, String deviceId) {
        // The three-argument form sets description to null, so code that calls getDescription must
        // handle null.
        this(friendlyName, modelName, deviceId, null);
    }

    public ImcCastDevice(String friendlyName, String modelName, String deviceId, String description) {
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.deviceId = deviceId;
        this.description = description;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    /**
     * Stored as passed. Nothing here checks for null or for two devices sharing an id.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getDescription() {
        return description;
    }
}
