/*
 * Abstract base for a playback controller. It keeps DRM settings under four string keys and the
 * account, tenant and user ids, and declares the callbacks a concrete player must supply for
 * preparation, errors, shell events, download progress, playback state, position and duration.
 * GetDRM and SetDRM share one key-to-field mapping, so a value stored under a key is read back
 * under the same key. Auto-play reports true and casting reports false unless a subclass overrides
 * them.
 */
package ericsson.tv.cloud.client.android;

import android.util.Log;
import android.view.SurfaceHolder;
import android.widget.RelativeLayout;

import org.json.JSONObject;

public abstract class PlayerController {
	private static final String TAG = "PlayerController";
	public static final String DRM_ACCESS_TOKEN = "ACCESS_TOKEN";
	public static final String DRM_LA_URL_OVERRIDE_URL_VOD = "LA_URL_OVERRIDE_URL_VOD";
	public static final String DRM_LA_URL_OVERRIDE_URL_LIVE = "LA_URL_OVERRIDE_URL_LIVE";
	public static final String DRM_KEY_SEED = "KEY_SEED";
	public static final String ERROR_EVENT_DATA = "errorEventData";
	protected String accountId;
	protected String tenantId;
	protected String userId;
	boolean isAudioTrackAvailable = false;
	boolean forceAudioTrackNotify = false;


	/**
	 * Each state carries a fixed int code read through value(), for example Playing is 3 and Error
	 * is 9. The codes have gaps, so ordinal() differs from value() and cannot stand in for it.
	 */
	public static enum PlaybackAppState {
		Closed(0),
        Buffering(2),
        Playing(3),
        Paused(4),
        Stopped(5),
        Error(9),
        GoBackToLiveMode(19);

        private int value;
        PlaybackAppState(int value){
            this.value = value;
        }

        int value(){
            return this.value;
        }
	}

	private String DrmAccessToken;
	private String DrmLicenseUrlOverrideVod;
	private String DrmLicenseUrlOverrideLive;
	private String DrmKeySeed = null;
	
	/**
	 * Returns null for an unknown key or for a key whose value was never set. A null key throws
	 * NullPointerException because equals is called on the key.
	 */
	public String GetDRM(String key) {
		String retValue = null;

		if (key.equals(DRM_ACCESS_TOKEN))
			retValue = DrmAccessToken;
		else if (key.equals(DRM_LA_URL_OVERRIDE_URL_VOD))
			retValue = DrmLicenseUrlOverrideVod;
		else if (key.equals(DRM_LA_URL_OVERRIDE_URL_LIVE))
			retValue = DrmLicenseUrlOverrideLive;
		else if (key.equals(DRM_KEY_SEED))
			retValue = DrmKeySeed;

		return retValue;
	}

	/**
	 * An unknown key returns false and leaves every field unchanged. A null value is accepted and
	 * clears that entry, and a null key throws NullPointerException.
	 */
	public boolean SetDRM(String key, String value) {
		
		if (key.equals(DRM_ACCESS_TOKEN)) {
			Log.v(TAG, "access-token set");
			DrmAccessToken = value;
		} else if (key.equals(DRM_LA_URL_OVERRIDE_URL_VOD)) {
			DrmLicenseUrlOverrideVod = value;
		} else if (key.equals(DRM_LA_URL_OVERRIDE_URL_LIVE)) {
			DrmLicenseUrlOverrideLive = value;
		} else if (key.equals(DRM_KEY_SEED)) {
			DrmKeySeed = value;
		} else {
			Log.v(TAG, "Error while setting DRM key: " + key);
			return false;
		}
		
		return true;
	}

	/**
	 * Stores the new id in every case and reports whether it differs from the old one. For
	 * example, null to "a" gives true, "a" to "a" gives false, and "a" to null gives true because
	 * equals(null) is false.
	 */
	public boolean setAccountId(String newAccountId) {
		boolean retValue = false;
		String oldAccountId = accountId;

		accountId = newAccountId;

		if (oldAccountId == null) {
			retValue = (accountId != null);
		} else {
			retValue = !(oldAccountId.equals(accountId));
		}
		return retValue;
	}

	public String accountId() {
		return accountId;
	}

	public void setTenantId(String newTenantId) {
		tenantId = newTenantId;
	}

	public String tenantId() {
		return tenantId;
	}

	public void setUserId(String newUserId) {
		userId = newUserId;
	}

	public String userId(){
		return userId;
	}

	abstract void pushPlayStateName(String iPlayState);

	/**
	 * Always throws an unchecked exception carrying the message, so it never returns normally.
	 */
	public void throwError(String errMsg) {
		throw new RuntimeException(errMsg);
	}
	
	protected abstract void onPrepared(StreamPlayer player);

	protected abstract void onShellEvent(JSONObject obj, String eventName);

	public abstract RelativeLayout getVideoFrame();
	
	protected abstract void onError(String error);
	
	public abstract void onDownloadStateChanged(int downloadState);
	
	public abstract void updateDownloadProgress(int progress);
	
	public abstract void updateDownloadedMediaFileSize(long bytes);
	
	protected abstract void onErrorMessage(String error);
	
	protected abstract void onError(String error, String errorCode);
	
	public abstract boolean onError(StreamPlayer mp, int what, int extra);
	
	public abstract boolean onError(StreamPlayer mp, int what, int extra, String errorData);

	protected abstract void onPlaybackErrorMessage(String error);
	
	protected abstract void onPlaybackErrorMessage(String error, String errorCode);
	
	protected abstract boolean onInfoEvent(String newState);
	
	protected abstract void onPlaybackStateChanged(PlaybackAppState newPlaybackState);
	
	protected abstract void onPlaybackPositionChanged(double newPosition);
	
	protected abstract void onPlaybackDurationChanged(double newDuration);
	
	/**
	 * Fixed to true here, and setAutoPlay ignores its argument, so a subclass must override both
	 * methods to make auto-play configurable.
	 */
	public boolean getAutoPlay(){
		return true;
	}
	
	public void setAutoPlay(boolean autoPlay){
		
	}

	public abstract void setSurfaceHolder(SurfaceHolder holder);

	public abstract boolean isNetworkInHomeDetectionCapable();

	public boolean isCasting() { return false; }

	public abstract boolean isFallBackConfigured();

	public abstract void onAMCDone();
	
	public abstract void triggerAtHomeCheck(Boolean isAtHome);

	Object audioTrackLock = new Object();

}
//End of file
