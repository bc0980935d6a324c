/*
 * Holds the constants shared by the cast bridge: web callback and command names, JSON keys for
 * command parameters and replies, intent action strings and volume defaults. The class is abstract
 * and has only static final fields; CastCommand and CastController pull them in by static import.
 */
package ericsson.tv.cloud.client.android.cast;

public abstract class CastConstants {

    /*
     * Bridge callbacks 
     */
	public static final String CALLBACK_ON_CAST_CONNECTION_STATE_CHANGED = "onCastConnectionStateChanged";
	/**
	 * Like the other two callback names, this one arrives as a command and is matched in
	 * CastController.subscribeEvent to store a web callback name.
	 */
	public static final String CALLBACK_ON_CAST_DEVICE_LIST_REFRESH = "onCastDeviceListRefresh";
	public static final String CALLBACK_ON_CAST_META_DATA_INFO = "onCastMetaDataInfo";
    
    /*
     * Bridge API commands
     */
	public static final String COMMAND_START_CAST_DISCOVERY = "startCastDiscovery";
	/**
	 * Each command value is the exact cmd string that CastCommand switches on.
	 */
	public static final String COMMAND_STOP_CAST_DISCOVERY = "stopCastDiscovery";
	public static final String COMMAND_GET_CAST_CONNECTION_STATE = "getCastConnectionState";
	public static final String COMMAND_START_CASTING_ON_DEVICE = "startCastingOnDevice";
	public static final String COMMAND_GET_CONNECTED_CAST_DEVICE = "getConnectedCastDevice";
	public static final String COMMAND_STOP_CASTING = "stopCasting";
	public static final String COMMAND_DISCONNECT_CAST = "disconnectCast";
	public static final String COMMAND_HANDSHAKE_JOIN = "handshakeJoin";
	public static final String COMMAND_GET_VOLUME_HANDLING = "getCastDeviceVolumeHandling";
	public static final String COMMAND_GET_MAX_VOLUME = "getCastDeviceMaxVolume";
	public static final String COMMAND_GET_CURRENT_VOLUME = "getCastDeviceCurrentVolume";
	/**
	 * The two volume commands read different parameters: updateCastDeviceVolumeLevel reads
	 * volumeLevel and setCastDeviceVolume reads volume.
	 */
	public static final String COMMAND_SET_VOLUME_LEVEL = "updateCastDeviceVolumeLevel";
    public static final String COMMAND_SET_VOLUME = "setCastDeviceVolume";
	
	
    /*
     * Callback message keys
     */
	public static final String KEY_FRIENDLY_NAME = "friendlyName";
	/**
	 * friendlyName, model, deviceId and description name the fields of each device object
	 * CastController builds; the first three are also read from startCastingOnDevice parameters.
	 */
	public static final String KEY_MODEL = "model";
	public static final String KEY_DEVICE_ID = "deviceId";
	public static final String KEY_DEVICE_DESCRIPTION = "description";
	public static final String KEY_CAST_DEVICE_LIST = "castDeviceList";
	public static final String KEY_CAST_CONNECTION_STATE = "castConnectionState";
	public static final String KEY_CONNECTED_CAST_DEVICE = "connectedCastDevice";
	public static final String KEY_VOLUME_HANDLING = "volumeHandling";
	public static final String KEY_VOLUME_MAX = "volumeMax";
	public static final String KEY_VOLUME_LEVEL = "volumeLevel";
	public static final String KEY_META_DATA_INFO = "metadataInfo";
	public static final String KEY_ENTITLEMENTS = "entitlements";
	public static final String KEY_CONTENT_TITLE = "title";
	public static final String KEY_VOLUME = "volume";
    
	/**
	 * Cast service intent action constants.
	 */
	public static final String CAST_SERVICE_PLAY_ACTION = "ericsson.tv.cloud.client.android.cast.intent.action.PLAY";
    public static final String CAST_SERVICE_PAUSE_ACTION = "ericsson.tv.cloud.client.android.cast.intent.action.PAUSE";
    public static final String CAST_SERVICE_STOP_ACTION = "ericsson.tv.cloud.client.android.cast.intent.action.STOP";
	public static final String CAST_SERVICE_DEFAULT_ACTION = "ericsson.tv.cloud.client.android.cast.intent.action.DEFAULT";
	
	/**
	 * Returned by CastController.getVolumeHandling when no cast manager exists.
	 */
	public static final int FIXED_VOLUME_HANDLING = 0;
    /**
     * Returned for maximum and current volume when no cast manager exists.
     */
    public static final int CAST_VOLUME_UNKNOWN   = -1;
}
