/*
 * Drives a native playback engine through JNI and connects Android surfaces to its native layers:
 * the video surface comes from the layout manager, and a separate transparent surface carries
 * closed captions. The first instance in the process uploads the device's decoder list. Each
 * constructor then blocks until a surface-setup task queued on the UI thread releases a latch.
 * doPlayerSetup binds the shared caption callback to this instance and installs the layout
 * handler. All layout and surface fields are static, so every instance, including the PiP
 * subclass, shares them. The native side works in whole seconds, and the Java methods convert to
 * and from milliseconds.
 */
package com.ericsson.MediaFirstUC.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.provider.Settings;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.accessibility.CaptioningManager;
import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.diagnostics.DiagnosticsManager;
import com.ericsson.MediaFirstUC.playerLayout.LayoutHandler;
import com.ericsson.MediaFirstUC.playerLayout.PlayerLayoutManager;
import com.ericsson.MediaFirstUC.views.AspectRatioSurfaceView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.CountDownLatch;

public class UCTvStackPlayer extends BasePlayer {
	private static final String TAG = "UCTvStackPlayer";
	/**
	 * Layer ids passed to the native layout manager; only SURFACE_CC also triggers a
	 * caption-settings push in surfaceChanged.
	 */
	protected static final int SURFACE_VIDEO = 0;
	protected static final int SURFACE_CC = 1;
	protected static final int SURFACE_PIP = 2;

	protected static PlayerLayoutManager mLayoutManager = null;
	static AspectRatioSurfaceView arSurfaceView = null;

	protected static Activity mMainActivity = null;

	/**
	 * A single static callback for the caption surface, created together with subtitleLayout; each
	 * doPlayerSetup rebinds it to the most recent player.
	 */
	private static SurfaceCallback surfaceCallback;

	static AspectRatioSurfaceView subtitleLayout = null;

	/**
	 * Serializes attachSurface across handlers, so only one subtitle-surface task is awaited at a
	 * time.
	 */
	private static Object layoutLock = new Object();

	/**
	 * Forwards one layer's surface lifecycle to the native layout manager, keyed by the player id
	 * plus the layer id given at construction.
	 */
	protected static class SurfaceCallback implements SurfaceHolder.Callback {
		UCTvStackPlayer player;
		private int layerId;

		SurfaceCallback(int layerId) {
			this.layerId = layerId;
		}

		void setPlayer(UCTvStackPlayer Player) {
			this.player = Player;
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			Log.i(TAG, "surfaceCreated()");
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
			Log.i(TAG, "surfaceChanged() layerId: " + layerId);
			// Runs on every size or format change, not in surfaceCreated, so the native surface
			// always gets the current format, width and height.
			player.mLayoutManager.createNativeSurface(UCTvStackPlayer.getPlayerID(),
					layerId, holder.getSurface(), format, width, height);
			if (layerId == SURFACE_CC) {
				// Caption styling is sent only once the caption surface exists natively.
				player.applySystemCCSettings();
			}
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			Log.i(TAG, "surfaceDestroyed() layerId: " + layerId);
			new MuteThread(this).start();
			player.mLayoutManager.destroyNativeSurface(UCTvStackPlayer.getPlayerID(), layerId);

		}

	}

	/**
	 * The main handler and the PiP handler both return this enum ordinal, so native surfaces of
	 * the two differ only by layer id.
	 */
	protected static int getPlayerID() {
		return PlayerManager.PlayerType.UMC_PLAYER_TVSTACK.ordinal();
	}
	
	protected void initializeSurfaceViews() {
		// get reference to video surface
		arSurfaceView = (AspectRatioSurfaceView) mLayoutManager
				.getVideoSurfaceView();
		// initialize Cc surface
		if (subtitleLayout == null) {
			subtitleLayout = new AspectRatioSurfaceView(mMainActivity);
			surfaceCallback = new SurfaceCallback(SURFACE_CC);
			subtitleLayout.getHolder().addCallback(surfaceCallback);
			subtitleLayout.getHolder().setFormat(PixelFormat.RGBA_8888);
			subtitleLayout.setZOrderMediaOverlay(true);
			subtitleLayout.setBackgroundColor(Color.TRANSPARENT);
		}
	}

	protected void initializeLayoutHandler() {
		// register layout handler and set the current player type
		if (!mLayoutManager.isRegisteredLayoutHandler(PlayerManager.PlayerType.UMC_PLAYER_TVSTACK)) {
			mLayoutManager.registerLayoutHandler(new MainLayoutHandler());
		}

		if (mLayoutManager.getCurrentPlayerType() != PlayerManager.PlayerType.UMC_PLAYER_TVSTACK) {
			mLayoutManager.deinitLayout();
			mLayoutManager.setCurrentPlayerType(PlayerManager.PlayerType.UMC_PLAYER_TVSTACK);
			mLayoutManager.initLayout();
		}
	}

	public UCTvStackPlayer(PlayerManager playerManager, long playerId,
			Activity mainActivity) {

		super(playerManager, playerId);
		Log.i(TAG, "Creating new player");

		// The flag is static, so only the first constructed instance uploads the decoder list.
		if (isCodecListUploaded == false) {
			uploadDecoderList();
			isCodecListUploaded = true;
		}

		mLayoutManager = PlayerLayoutManager.getInstance();
		mMainActivity = mainActivity;

		// we have to make sure SurfaceView is initialized
		CountDownLatch signal = new CountDownLatch(1);

		mMainActivity.runOnUiThread(new SurfaceInitTask(this, signal));

		try {
			// Blocks the constructing thread until the UI-thread task counts down. On interruption
			// it only logs, and construction finishes without that wait.
			signal.await();
		} catch (Exception e) {
			Log.i(TAG, "#### Failed initializing UCTvStackPlayer");
		}
	}

	/**
	 * Builds a JSON object from the system captioning preferences and sends it to native as one
	 * string. fontScale is always present; every other key appears only when the user set it.
	 * Example: default style with an English locale gives {"fontScale":1.0,"language":"en_US"}.
	 * Colors and edge type are the int values stored in CaptionStyle.
	 */
	private void applySystemCCSettings() {
		Log.i(TAG, "applySystemCCSettings()");
		JsonObject captionSettings = new JsonObject();
		Context context = (Context) mMainActivity.getApplicationContext();
		CaptioningManager captioningManager = (CaptioningManager) context
				.getSystemService(Context.CAPTIONING_SERVICE);
		captionSettings.addProperty("fontScale",
				captioningManager.getFontScale());
		if (captioningManager.getLocale() != null) {
			captionSettings.addProperty("language", captioningManager
					.getLocale().toString());
		}
		CaptioningManager.CaptionStyle style = captioningManager.getUserStyle();
		if (style != null) {
			if (style.getTypeface() != null) {
				// JSON needs a family name, not a Typeface, so the raw secure setting string is
				// read instead.
				String fontFamily = Settings.Secure.getString(
						context.getContentResolver(),
						"accessibility_captioning_typeface");
				captionSettings.addProperty("fontFamily", fontFamily);
			}
			if (style.hasBackgroundColor()) {
				captionSettings.addProperty("backgroundColor",
						style.backgroundColor);
			}
			if (style.hasForegroundColor()) {
				captionSettings.addProperty("foregroundColor",
						style.foregroundColor);
			}
			if (style.hasEdgeColor()) {
				captionSettings.addProperty("edgeColor", style.edgeColor);
			}
			if (style.hasEdgeType()) {
				captionSettings.addProperty("edgeType", style.edgeType);
			}
			if (style.hasWindowColor()) {
				captionSettings.addProperty("windowColor", style.windowColor);
			}
		}
		doApplyCCSettingsNative(nativePlayer, captionSettings.toString());
	};

	private static boolean isCodecListUploaded = false;

	/**
	 * Emits one JSON entry per decoder per supported MIME type. Names with "OMX.google." are never
	 * hardware and support PiP only for video. Other decoders are hardware; PiP is set for video
	 * decoders except "OMX.broadcom." names lacking ".redux". Example:
	 * "OMX.broadcom.video_decoder.avc" gives isHardware true, supportPIP false, while a ".redux"
	 * variant gives both true.
	 */
	private void uploadDecoderList() {
		Log.i(TAG, "uploadDecoderList()");
		JsonArray codecList = new JsonArray();

		MediaCodecInfo[] codecInfos = new MediaCodecList(
				MediaCodecList.ALL_CODECS).getCodecInfos();
		for (int i = 0; i < codecInfos.length; i++) {
			// To filter out only decoders as MediaCodecList lists both encoders
			// and decoders
			if (codecInfos[i].isEncoder() == false) {
				String[] supportedTypes = codecInfos[i].getSupportedTypes();
				for (int j = 0; j < supportedTypes.length; j++) {
					MediaCodecInfo.CodecCapabilities cap = codecInfos[i]
							.getCapabilitiesForType(supportedTypes[j]);
					// setting the default values
					boolean isHardware = false;
					boolean isPiPSupported = false;
					if (codecInfos[i].getName().startsWith("OMX.google.")) {
						if (cap.getVideoCapabilities() != null) {
							isPiPSupported = true;
						}
					} else {
						if (cap.getVideoCapabilities() == null) {
							isHardware = true;
						} else if (codecInfos[i].getName().startsWith(
								"OMX.broadcom.")
								&& !codecInfos[i].getName().contains(".redux")) {
							isHardware = true;
						} else {
							isHardware = true;
							isPiPSupported = true;
						}
					}
					JsonObject codecCaps = new JsonObject();
					codecCaps.addProperty("mimeType", cap.getMimeType());
					codecCaps.addProperty("codecName", codecInfos[i].getName());
					// isFeatureRequired flags only codecs that require secure or tunneled
					// playback, not ones that merely support it.
					codecCaps
							.addProperty(
									"isSecure",
									cap.isFeatureRequired(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback));
					codecCaps
							.addProperty(
									"isTunnel",
									cap.isFeatureRequired(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback));
					codecCaps.addProperty("isHardware", isHardware);
					codecCaps.addProperty("supportPIP", isPiPSupported);
					codecList.add(codecCaps);
				}
			}
		}
		doUploadDecoderListNative(nativePlayer, codecList.toString());
	};

	@Override
	public void doPlayerSetup() {
		Log.i(TAG, "doPlayerSetup()");

		// Must precede any caption surfaceChanged, which reaches native only through the bound
		// player.
		surfaceCallback.setPlayer(this);
		// Initialize layout handler for main player
		initializeLayoutHandler();

		doSetAudioMuteNative(getNativePlayer(), false);

		// Base setup runs after the layout handler is in place.
		super.doPlayerSetup();
	}

	@Override
	public void doStartPlaying() {
		// Captions are re-read at every start, so system setting changes made between sessions
		// take effect.
		applySystemCCSettings();
	}

	@Override
	public void doStopPlayback() {
		Log.i(TAG, "doStopPlayback()");
	}

	@Override
	public void doRelease() throws Exception {
		Log.i(TAG, "doRelease()");
		super.doRelease();
	}

	@Override
	public void doSeekCompleted() throws Exception {
		onStateChange(PlayerState.SEEK_COMPLETED);		
	}

	@Override
	public void doPreReleaseTasks() {
		Log.i(TAG, "doPreReleaseTasks()");
	}

	// Funciton return duration in millis seconds
	@Override
	public long doGetDuration() {
		// Native reports whole seconds, so the result is always a multiple of 1000; e.g. 125 s
		// gives 125000 ms.
		long msDuration = 1000 * doGetDurationSecondsNative(nativePlayer);
		return msDuration;
	}

	// Get curent position in milli seconds
	@Override
	public long doGetCurrentPosition() throws Exception {
		long msCurrentPosition = 1000 * doGetCurrentPositionSecondsNative(nativePlayer);
		return msCurrentPosition;
	}

	@Override
	// Takes position in milli second and pass it to native by converting in to
	// second
	public void doSeekToPosition(long msPosition) throws Exception {
		// Integer division truncates: 90999 ms seeks to 90 s.
		doSeekToPositionSecondsNative(nativePlayer, msPosition / 1000);
	}

	@Override
	public void doSetPlayerState(PlayerState state) throws Exception {
		Log.i(TAG, "doSetPlayerState() to value: " + state);
		onStateChange(state);
	}

	@Override
	public String doGetPlayerDiagnostics() {
		return doGetPlayerDiagnosticsNative(nativePlayer);
	}

	@Override
	public String doGetPlatformCounters() {
		return DiagnosticsManager.getInstance().getPlatformCounters();
	}

	@Override
	public void enableAudioOnlyAdaptation(boolean isEnabled){
		// not supported for this player type
		Log.d(TAG,"enableAudioOnlyAdaptation not supported!");

	}
	
	@Override
	public boolean doGetBufferingState() {
		// This player always reports not buffering.
		return false;
	}
	
	protected native void doApplyCCSettingsNative(long nativePlayer,
			String captionSettings);

	protected native int doSetAudioMuteNative(long nativePlayer,
			boolean enableAudioSession);

	protected native void doUploadDecoderListNative(long player,
			String codecList);

	protected native long doGetDurationSecondsNative(long nativePlayer);

	protected native long doGetCurrentPositionSecondsNative(long nativePlayer);

	protected native void doSeekToPositionSecondsNative(long nativePlayer,
			long positionSeconds);

	protected native String doGetPlayerDiagnosticsNative(long nativePlayer);

	/**
	 * Layout handler for the main player. Its attach and detach each queue a UI-thread task and
	 * wait on a latch, so callers return only after the task counts it down.
	 */
	static class MainLayoutHandler implements LayoutHandler {

		@Override
		public void attachSurface(final RelativeLayout playerLayout,
				final Surface sv) {
			CountDownLatch signal = new CountDownLatch(1);
			// get reference to video surface
			arSurfaceView = (AspectRatioSurfaceView) mLayoutManager
					.getVideoSurfaceView();
			if (playerLayout == null) {
				Log.e(TAG, "Layout object is null! Layout not initialized!");
				return;
			}

			// Queued before the subtitle task; runOnUiThread posts in order, so the ratio is set
			// first when called off the UI thread.
			setAspectRatio(BasePlayer.getAspectRatio());

			// The lock is held while awaiting, so a second attach waits until the first task
			// finishes.
			synchronized (layoutLock) {
				try {
					mMainActivity.runOnUiThread(new CreateSubtitleSurfaceTask(
							this, signal, sv, playerLayout));
					// On interruption the stack trace is printed and attach returns without the
					// task having confirmed.
					signal.await();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void detachLayout(final RelativeLayout playerLayout) {
			CountDownLatch signal = new CountDownLatch(1);
			if (playerLayout == null) {
				Log.e(TAG, "Layout object is null! Layout not deinitialized!");
				return;
			}
			try {
				mMainActivity.runOnUiThread(new RemoveSubtitleTask(this,
						playerLayout, signal));
				// Waits until the removal task counts down the latch.
				signal.await();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		@Override
		public int getLayoutId() {
			return UCTvStackPlayer.getPlayerID();
		}

		private void setAspectRatio(float aspectRatio) {
			Log.d(TAG, "Setting aspect ratio: " + aspectRatio);

			mMainActivity.runOnUiThread(new SetVideoRatioTask(this, aspectRatio));
		}

		@Override
		public boolean needsSurface() {
			// The main player needs a surface; the PiP handler returns false.
			return true;
		}
	};

}
