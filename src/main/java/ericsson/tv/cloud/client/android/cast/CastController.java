/*
 * Connects the cast manager library to the web bridge in both directions. Calls from the bridge
 * (discovery, casting, volume, handshake, state queries) go to one ImcCastManager shared by all
 * instances; when it is null, each method logs the problem or returns a default value. Events from
 * the manager arrive through the ImcCastManagerCbListener methods and become strings of the form
 * name({json}) sent through the registered IAdapterCallback. A name must first be stored by
 * subscribeEvent and an adapter callback registered, or the event is only logged. Connection state
 * changes also go to an optional ICastSessionListener.
 */
package ericsson.tv.cloud.client.android.cast;

import static ericsson.tv.cloud.client.android.cast.CastConstants.*;

import android.util.Log;

import com.cytetor.android.imc.ImcManager;
import com.cytetor.android.imc.cast.ImcCastDevice;
import com.cytetor.android.imc.cast.ImcCastManager;
import com.cytetor.android.imc.cast.ImcCastManagerCbListener;

import ericsson.tv.cloud.client.android.IAdapterCallback;
import ericsson.tv.cloud.client.android.IBridgeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CastController implements ImcCastManagerCbListener, IBridgeAdapter {
	
    private static final String TAG = CastController.class.getSimpleName();
    /**
     * Static, so one manager serves all instances. The latest controller constructed becomes its
     * listener.
     */
    private static ImcCastManager mImcCastManager = null;
    /**
     * Set by registerBridgeAdapterCallback; while it is null, event messages cannot be sent to the
     * web side.
     */
    private IAdapterCallback mAdapterCallback = null;
    private ICastSessionListener mCastSessionListener = null;
    /**
     * Callback names stored by subscribeEvent; each stays null until subscribed, and a null name
     * suppresses its event message.
     */
    private String onCastConnectionStateChangedCallBack;
    private String onCastDeviceListRefreshCallBack;
    private String onCastMetaDataInfoCallBack;
	
    /**
     * The null check means the manager is fetched only until a non-null instance is stored; later
     * constructions reuse it.
     */
    public CastController() {
        if ( mImcCastManager == null ){
		mImcCastManager = ImcManager.getCastManagerInstance();
        }
		mImcCastManager.setCastCbListener(this);
    }

    public void registerBridgeAdapterCallback(IAdapterCallback adapterCallback) {
        // First registration wins: while a callback is held, later calls are ignored, so
        // unregisterBridgeAdapterCallback must run before a different callback can take its place.
        if (mAdapterCallback == null) {
            Log.d(TAG, "registerBridgeAdapterCallback");
            mAdapterCallback = adapterCallback;
        }
    }

    public void unregisterBridgeAdapterCallback() {
        Log.d(TAG, "unregisterBridgeAdapterCallback");
        mAdapterCallback = null;
    }

    public void registerCastSessionListener(ICastSessionListener castSessionListener) {
	// Same first-wins rule as the adapter callback; unRegisterCastSessionListener clears it.
	if (mCastSessionListener == null){
            Log.d(TAG,"registerCastSessionListener: ICastSessionListener : Register");
            this.mCastSessionListener = castSessionListener;
        }
    }

    public void unRegisterCastSessionListener() {
        Log.d(TAG,"unRegisterCastSessionListener: ICastSessionListener : unRegister");
        this.mCastSessionListener = null;
    }
    
    @Override
    public void subscribeEvent(String key, String callback) {
        Log.d(TAG, "Inside subscribeEvent key is: " + key);
        // A later subscription for the same key replaces the stored name; unknown keys change
        // nothing.
        if (CALLBACK_ON_CAST_CONNECTION_STATE_CHANGED.equals(key)){
            onCastConnectionStateChangedCallBack = callback;
        } else if (CALLBACK_ON_CAST_DEVICE_LIST_REFRESH.equals(key)){
            onCastDeviceListRefreshCallBack = callback;
        } else if (CALLBACK_ON_CAST_META_DATA_INFO.equals(key)) {
            onCastMetaDataInfoCallBack = callback;
        }
        else {
            Log.d(TAG, "FIXME: Received Wrong Callback to be received !..");
        }
    }

    public int getCastConnectionState(){
	// 1 is returned when no cast manager is available
	int castConnectionState = 1;
	if (mImcCastManager != null) {
	    castConnectionState = mImcCastManager.getCastConnectionState();
	    Log.d(TAG,"getCastConnectionState: " + castConnectionState);
	}
	return castConnectionState;
    }
	
    public void startCastDiscovery(){
	if(mImcCastManager != null){
	    mImcCastManager.startCastDiscovery();
	}
        else{
            Log.e(TAG,"startCastDiscovery - ImcCastManager is null");
        }
    }

    public void stopCastDiscovery(){
	if(mImcCastManager != null){
	    mImcCastManager.stopCastDiscovery();
	}
	else {
            Log.e(TAG,"stopCastDiscovery - ImcCastManager is null");
        }
    }
	
    public void startCastingOnDevice(ImcCastDevice castDevice){
	if(mImcCastManager != null && castDevice != null){
	    mImcCastManager.startCastingOnDevice(castDevice);
	}
	else {
            Log.e(TAG,"startCastingOnDevice - ImcCastManager or castDevice is null");
        }
    }
    
    public int getVolumeHandling(){
        // Without a manager the caller gets FIXED_VOLUME_HANDLING (0) rather than an error.
        int volumeHandling = FIXED_VOLUME_HANDLING;
        if(mImcCastManager != null){
            volumeHandling = mImcCastManager.getCastDeviceVolumeHandling();
        }
        else {
            Log.e(TAG,"getVolumeHandling - ImcCastManager is null");
        }
        return volumeHandling;
    }
	
    public int getMaximumVolume(){
        // Without a manager the caller gets CAST_VOLUME_UNKNOWN (-1); getCurrentVolume below
        // follows the same rule.
        int maximumVolume = CAST_VOLUME_UNKNOWN;
        if(mImcCastManager != null){
            maximumVolume = mImcCastManager.getCastDeviceMaxVolume();
        }
        else {
            Log.e(TAG,"getMaximumVolume - ImcCastManager is null");
        }

        return maximumVolume;
    }

    public int getCurrentVolume(){
        int currentVolume = CAST_VOLUME_UNKNOWN;
        if (mImcCastManager != null){
            currentVolume = mImcCastManager.getCastDeviceCurrentVolume();
        } else {
            Log.e(TAG,"getCurrentVolume - ImcCastManager is null");
        }

        return currentVolume;
    }

    /**
     * Forwards to requestUpdateCastDeviceVolume, whereas setVolume below uses
     * requestSetCastDeviceVolume; neither method checks the value's range.
     */
    public void setVolumeLevel(int volumeLevel){
        if(mImcCastManager != null){
            mImcCastManager.requestUpdateCastDeviceVolume(volumeLevel);
        } else {
            Log.e(TAG,"setVolumeLevel - mImcCastManager is NULL.");
        }
    }

    public void setVolume(int volume){
        if(mImcCastManager != null){
            mImcCastManager.requestSetCastDeviceVolume(volume);
        } else {
            Log.e(TAG,"setVolume: mImcCastManager is NULL.");
        }
    }

    public void performHandshakeJoin(){
        if(mImcCastManager != null){
            mImcCastManager.sendHandshakeMessage();
        } else {
            Log.e(TAG,"performHandshakeJoin: mImcCastManager is NULL.");
        }
    }

    public String getConnectedCastDeviceName() {
        // Null when there is no manager or no connected device.
        return mImcCastManager != null && mImcCastManager.getConnectedCastDevice() != null
                ? mImcCastManager.getConnectedCastDevice().getFriendlyName() : null;
    }
	
    public JSONObject getConnectedCastDevice() {
		// Without a manager or a connected device this returns an empty object, not null. After a
		// JSONException it keeps whatever fields were added before the failure.
		JSONObject castDeviceJSONObject = new JSONObject();

		if(mImcCastManager != null){
			ImcCastDevice castDevice = mImcCastManager.getConnectedCastDevice();
			
			try {
				if(castDevice != null){
					castDeviceJSONObject.put(KEY_FRIENDLY_NAME, castDevice.getFriendlyName());
					castDeviceJSONObject.put(KEY_MODEL, castDevice.getModelName());
					castDeviceJSONObject.put(KEY_DEVICE_ID, castDevice.getDeviceId());
					castDeviceJSONObject.put(KEY_DEVICE_DESCRIPTION, castDevice.getDescription());
				}
				else {
		            Log.e(TAG, "getConnectedCastDevice : ImcCastManager.getConnectedCastDevice is null");
				}
			} catch (JSONException e) {
	            Log.e(TAG, "getConnectedCastDevice : JSON exception while creating response");
			}
		}
		else {
            Log.e(TAG, "getConnectedCastDevice - ImcCastManager is null");
		}
	
	return castDeviceJSONObject;	
    }

	
    public void stopCasting(){
	if( mImcCastManager != null){	
            mImcCastManager.stopCasting();
        }
        else{
            Log.e(TAG,"stopCasting: ImcCastManager instance is NULL");
        }
    }

    public void disconnectCast(){
	if(mImcCastManager != null){	
            mImcCastManager.disconnectCast();
        }
        else{
            Log.e(TAG,"disconnectCast: ImcCastManager instance is NULL");
        }
    }
	
    @Override
    public synchronized void onCastDeviceListRefresh(ArrayList<ImcCastDevice> arrayList) {
        Log.d(TAG, "onCastDeviceListRefresh");
	if (onCastDeviceListRefreshCallBack != null && mAdapterCallback != null && arrayList != null) {
            List<ImcCastDevice> cloneArrayList =  new ArrayList<ImcCastDevice>(arrayList);
	    int arraylistSize = cloneArrayList.size();
            JSONObject bridgeCommMsg = new JSONObject();
            JSONArray castDeviceList = new JSONArray();
            try {
		for (int index=0; index < arraylistSize; index++) {
                    JSONObject bridgeCommSingleMsg = new JSONObject();
                    ImcCastDevice castDevice = cloneArrayList.get(index);
                    bridgeCommSingleMsg.put(KEY_FRIENDLY_NAME, castDevice.getFriendlyName());
                    bridgeCommSingleMsg.put(KEY_MODEL, castDevice.getModelName());
                    bridgeCommSingleMsg.put(KEY_DEVICE_ID, castDevice.getDeviceId());
                    bridgeCommSingleMsg.put(KEY_DEVICE_DESCRIPTION, castDevice.getDescription());
                    castDeviceList.put(bridgeCommSingleMsg);
		}
                bridgeCommMsg.put(KEY_CAST_DEVICE_LIST, castDeviceList);
            } catch (JSONException e){
		Log.e(TAG, "onCastDeviceListRefresh : JSON exception while creating response");
            }

	    // An empty device list still produces a message, with castDeviceList set to [].
	    String completeCallbackMsg = onCastDeviceListRefreshCallBack + "(" + bridgeCommMsg.toString()  + ")";
	    Log.d(TAG, "onCastDeviceListRefresh : Bridge callback message: " + completeCallbackMsg);
	    mAdapterCallback.onBridgeCommunicationCallback(completeCallbackMsg);
	} else {
            Log.e(TAG, "Could not send Bridge communication. " +
                    "onCastDeviceListRefreshCallBack : " + onCastDeviceListRefreshCallBack +
                    "\nmAdapterCallback : " + mAdapterCallback +
                    "\narrayList : " + arrayList);
	}
    }

    @Override
    public void onCastConnectionStateChanged(int connectionState) {
        Log.d(TAG, "onCastConnectionStateChanged : State changed to : " + connectionState);
	// The session listener is told first and independently of the web callback, so it still hears
	// the change when no callback name is subscribed.
	if (mCastSessionListener != null){
            mCastSessionListener.onCastConnectionStateChanged(connectionState);
	}else{
            Log.e(TAG,"onCastConnectionStateChanged: mCastSessionListener is null");
	}
	
	//Upstream type callback to be delivered to Web
	if(mAdapterCallback != null && onCastConnectionStateChangedCallBack != null) {
            JSONObject bridgeCommMsg = new JSONObject();
            try {
                bridgeCommMsg.put(KEY_CAST_CONNECTION_STATE, connectionState);					
            } catch (JSONException e) {
                Log.e(TAG,"onCastConnectionStateChanged : JSON exception while creating response");
		// Returning here skips only the web message; the session listener above has already been
		// notified.
		return;
            }
            // With callback name cb and state 2, the string sent is cb({"castConnectionState":2}).
            String completeCallbackMsg = onCastConnectionStateChangedCallBack + "(" + bridgeCommMsg.toString()  + ")";
            Log.d(TAG, "onCastConnectionStateChanged : Bridge callback message: " + completeCallbackMsg);
            mAdapterCallback.onBridgeCommunicationCallback(completeCallbackMsg);
	}else if (mAdapterCallback == null){
            Log.e(TAG, "Could not send Bridge communication. " +
                    "mAdapterCallback : " + mAdapterCallback);
        }else{
            Log.e(TAG, "Could not send Bridge communication. " +
                    "onCastConnectionStateChangedCallBack : " + onCastConnectionStateChangedCallBack);
        }
            
    }

    @Override
    public void onVolumeChanged(int newVolume) {
        Log.d(TAG,"onVolumeChanged: current volume is " + newVolume );
    }
	
    @Override
	public void onMetaDataInfo(String metaDataInfo) {
		Log.d(TAG,"onMetaDataInfo: metadata  " + metaDataInfo );
		// The metadata is put under metadataInfo as a JSON string value, so it is quoted and
		// escaped rather than embedded as raw JSON.
		if(onCastMetaDataInfoCallBack != null && mAdapterCallback != null){
			try {
				JSONObject bridgeCommMsg = new JSONObject();
				bridgeCommMsg.put(KEY_META_DATA_INFO, metaDataInfo);
				String completeCallbackMsg = onCastMetaDataInfoCallBack + "(" + bridgeCommMsg.toString()  + ")";
				mAdapterCallback.onBridgeCommunicationCallback(completeCallbackMsg);
			}catch (JSONException e) {
                Log.e(TAG, "onMetaDataInfo : JSON exception while creating response");
	        }
		}else {
            Log.e(TAG,"Error in sending bridge callback. \n" +
                    "onCastMetaDataInfoCallBack : " + onCastMetaDataInfoCallBack +
                    "\nmAdapterCallback : " + mAdapterCallback);
		}
	}

    @Override
    public void onCastError(int errorCode) {
    }

}
