/*
 * Runs one cast bridge command on whatever thread executes it. The command name picks a switch
 * case, which reads any parameters from the command JSON, calls the matching CastService
 * operation, and records values and a success flag in the reply object. Success starts false and
 * only a case that completes sets it true, so unknown commands and bad input reply with failure.
 * After the switch, the reply is turned into its JSON text and handed back through
 * ReturnFromMainThread.
 */
package ericsson.tv.cloud.client.android.cast;

import static ericsson.tv.cloud.client.android.cast.CastConstants.*;

import android.util.Log;

import com.cytetor.android.imc.cast.ImcCastDevice;

import ericsson.tv.cloud.client.android.BridgeCommand;
import ericsson.tv.cloud.client.android.IWebBrowser;

import org.json.JSONObject;

public class CastCommand extends BridgeCommand implements Runnable {

    private static final String TAG = CastCommand.class.getName();
    /**
     * Command type tag passed to BridgeCommand; every instance uses the same value.
     */
    private static final String Type = "cast";
    /**
     * Target of every case; set once by the constructor.
     */
    private CastService mCastService;

    public CastCommand(CastService castService, IWebBrowser webBrowser, String cmdName, JSONObject jsonCmd, JSONObject jsonReturn) {
        super(Type,webBrowser,cmdName,jsonCmd,jsonReturn);
        mCastService=castService;
    }

    @Override
    public void run() {
        //default is false, unless a case code sets it to true
        setReturnSuccess(cmdReturn, false);
        Log.d(TAG, "run: command "+cmd);
        
        switch(cmd) {
            case COMMAND_GET_CAST_CONNECTION_STATE: { //Get the state of the cast session
		// The integer state is copied into the reply under KEY_CAST_CONNECTION_STATE as-is; its
		// meaning comes from the cast service.
		int castConnectionState = mCastService.getConnectionState();
                setValue(cmdReturn, KEY_CAST_CONNECTION_STATE, castConnectionState); 
		setReturnSuccess(cmdReturn, true);   
                break;
            }
            case COMMAND_HANDSHAKE_JOIN: {
		mCastService.performHandshakeJoin();
                setReturnSuccess(cmdReturn, true);
                break;
            }
			case COMMAND_START_CAST_DISCOVERY: {
		mCastService.startCastDiscovery();
                setReturnSuccess(cmdReturn, true);
                break;
            } 
			case COMMAND_STOP_CAST_DISCOVERY: {
		mCastService.stopCastDiscovery();
                setReturnSuccess(cmdReturn, true);
                break;
            }
            case COMMAND_START_CASTING_ON_DEVICE: { // Start the cast session on the passed cast device. 
        		// Friendly name and model are optional here and may be null; only the device id is
        		// checked below.
        		String friendlyName = getStringValueFromParams(KEY_FRIENDLY_NAME);
        		String modelName = getStringValueFromParams(KEY_MODEL);
        		String deviceId = getStringValueFromParams(KEY_DEVICE_ID);
        		
        		// A missing or empty device id ends the case with success false and no cast call;
        		// the explicit false just restates the default.
        		if(deviceId == null || deviceId.isEmpty()){
        		    setReturnSuccess(cmdReturn, false);
        		    break;
        		}
        		
        		// The device object is built from the parameters alone, so the three strings the
        		// caller supplies are passed straight to the service.
        		ImcCastDevice castDevice = new ImcCastDevice(friendlyName,modelName,deviceId);
        		
        		mCastService.startCastingOnDevice(castDevice);
        		
                setReturnSuccess(cmdReturn, true); 
                break;  
            }    
            case COMMAND_GET_CONNECTED_CAST_DEVICE: {
				// The connected device arrives as a JSONObject and is nested under
				// KEY_CONNECTED_CAST_DEVICE in the reply.
				JSONObject connectedCastDevice =  mCastService.getConnectedCastDevice();
				setValue(cmdReturn, KEY_CONNECTED_CAST_DEVICE, connectedCastDevice);
				setReturnSuccess(cmdReturn, true);
				break;
			}
			case COMMAND_STOP_CASTING: {
				mCastService.stopCasting();	
				setReturnSuccess(cmdReturn, true);
				break;
			}
			case COMMAND_DISCONNECT_CAST: {
				mCastService.disconnectCast();	
				setReturnSuccess(cmdReturn, true);
				break;
			}
			case COMMAND_GET_VOLUME_HANDLING: {
				int volumeHandling = mCastService.getVolumeHandling();
				setValue(cmdReturn, KEY_VOLUME_HANDLING, volumeHandling);
				setReturnSuccess(cmdReturn, true);
				break;
			}
			case COMMAND_GET_MAX_VOLUME: {
			    int volumeMax = mCastService.getMaximumVolume();
			    setValue(cmdReturn, KEY_VOLUME_MAX, volumeMax);
				setReturnSuccess(cmdReturn, true);
				break;
			}
			case COMMAND_GET_CURRENT_VOLUME: {
			    int volume = mCastService.getCurrentVolume();
			    setValue(cmdReturn, KEY_VOLUME, volume);
				setReturnSuccess(cmdReturn, true);
				break;
			}
			// Volume level and volume are separate commands with separate parameter keys,
			// volumeLevel and volume; both take the number as a string.
			case COMMAND_SET_VOLUME_LEVEL:{
				String sVolumeLevel = getStringValueFromParams(KEY_VOLUME_LEVEL);
				Log.d(TAG, "Set volume level to : " + sVolumeLevel);
				try {
					// A missing or non-numeric value, for example "abc" or null, makes parseInt
					// throw NumberFormatException, which is logged and leaves success false; "7"
					// becomes 7 and is forwarded.
					int volumeLevel = Integer.parseInt(sVolumeLevel);
					mCastService.setVolumeLevel(volumeLevel);
					setReturnSuccess(cmdReturn, true);
				} catch (NumberFormatException e) {
					Log.e(TAG,"Error while parsing volumeLevel to integer " + e);
				}

			    break;
			}
			case COMMAND_SET_VOLUME: {
                String sVolumeLevel = getStringValueFromParams(KEY_VOLUME);
                Log.d(TAG, "Set volume to : " + sVolumeLevel);
                try {
                    // Same parsing as the level case: "12" is forwarded as 12, while anything
                    // unparsable is only logged and the reply reports failure.
                    int volume = Integer.parseInt(sVolumeLevel);
                    mCastService.setVolume(volume);
                    setReturnSuccess(cmdReturn, true);
                } catch (NumberFormatException e) {
                    Log.e(TAG,"Error while parsing volume to integer " + e);
                }

				break;
			}
            // The three callback names arrive as commands. The command name itself becomes the
            // event key, and the "callback" parameter holds the name to invoke when that event
            // fires.
            case CALLBACK_ON_CAST_DEVICE_LIST_REFRESH:
            case CALLBACK_ON_CAST_CONNECTION_STATE_CHANGED:
            case CALLBACK_ON_CAST_META_DATA_INFO: {
                String callback = getStringValueFromParams("callback");
                Log.d(TAG, "Register the callback : " + callback);
                mCastService.subscribeEvent(cmd, callback);
                setReturnSuccess(cmdReturn, true);
                break;
            }
		    default: {
		        // Unknown command names land here, so the reply keeps success false.
		        Log.d(TAG, "FIXME: Invalid Bridge Command Received !.. cmd: " + cmd);
		        break;
	        }		
        }

        // The reply is sent back as its JSON text whether the case succeeded or failed.
        if (null != cmdReturn)
            ReturnFromMainThread(cmdReturn.toString());
    }
}
