/*
 * PiP variant that reuses the parent's native bridge but keeps its own surface view and layout per
 * instance, registered with the layout manager under pipId. setPipId must come before
 * doPlayerSetup, because initializeLayoutHandler registers with whatever pipId holds then.
 * Playback start is deferred: doStartPlaying does nothing, and doSetSourceVideoResolution queues
 * the resize and notifies native. setLocation only stores the window placement.
 */
package com.ericsson.MediaFirstUC.player;

import android.app.Activity;
import android.util.Log;
import android.view.Surface;
import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.playerLayout.LayoutHandler;
import com.ericsson.MediaFirstUC.views.AspectRatioSurfaceView;

import java.util.concurrent.CountDownLatch;

public class UCTvStackPlayerPip extends UCTvStackPlayer implements
		PipPositionSetter {

	private static final String TAG = "UCTvStackPlayerPip";

	/**
	 * Zero until setPipId is called.
	 */
	private int pipId;
	AspectRatioSurfaceView pipSurfaceView;
	RelativeLayout pipLayout;
	private LayoutHandler layoutHandler;

	/*Location of PiP window will be kept */
	int leftWindowPosition = 0;
	int topWindowPosition = 0;
	int pipPlaceHolderWidth = 0;
	int pipPlaceHolderHeight = 0;


	class PipLayoutHandler implements LayoutHandler {
		/**
		 * Lets the UI-thread tasks reach the outer player.
		 */
		final UCTvStackPlayerPip owner = UCTvStackPlayerPip.this;
		private PipLayoutHandler() {
		}

		@Override
		public int getLayoutId() {
			return UCTvStackPlayer.getPlayerID();
		}

		@Override
		public void attachSurface(RelativeLayout playerLayout, Surface sv) {
			try {
				Log.i(TAG, "initLayout with pipId " + pipId);
				CountDownLatch signal = new CountDownLatch(1);
				// Waits until the attacher task counts down the latch, so attach returns after the
				// PiP layout is in place.
				mMainActivity.runOnUiThread(new PipLayoutAttacher(this, signal,
						playerLayout));
				signal.await();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void detachLayout(RelativeLayout playerLayout) {
			try {
				Log.i(TAG, "deinitLayout with pipId " + pipId);
				CountDownLatch signal = new CountDownLatch(1);
				if (mMainActivity != null) {
					mMainActivity.runOnUiThread(new PipLayoutDetacher(this,
							playerLayout, signal));
				} else {
					Log.e(TAG,
							"Failed to deinit layout! Main Activity is not set!");
					// With no activity, the latch is released here, so the await below returns at
					// once.
					signal.countDown();
				}
				signal.await();

			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		@Override
		public boolean needsSurface(){
			return false;
		}

	};

	@Override
	public void doSetSourceVideoResolution(int videoPipWidth, int videoPipHeight) {
		// Both dimensions must be positive; e.g. 0x480 only logs and neither resizes nor notifies
		// native.
		if (videoPipWidth > 0 && videoPipHeight > 0) {
			mMainActivity.runOnUiThread(new PipResolutionTask(this,
					videoPipWidth, videoPipHeight));
			// Sent right after queueing the resize, not after the UI task has run.
			pipPlaybackStartedEvent(nativePlayer);
		} else {
			Log.e(TAG, "Failed to set source video resolution!"
					+ " Invalid width: " + videoPipWidth + "or height:"
					+ videoPipHeight + ".");
		}
	}

	protected native void pipPlaybackStartedEvent(long nativePlayer);

	@Override
	public void doRelease() throws Exception {
		Log.i(TAG, "doRelease()");
		// Removes this pipId's handler before the base release.
		mLayoutManager.unregisterPipLayoutHandler(pipId);
		super.doRelease();
	}

	@Override
	protected void initializeSurfaceViews() {
		Log.i(TAG, "initializeSurfaceViews() pipId: " + pipId);
		// initilize surface
		if (mMainActivity != null) {
			// Built once per instance, unlike the parent's static caption surface.
			if (pipSurfaceView == null) {
				pipSurfaceView = new AspectRatioSurfaceView(mMainActivity);
				pipLayout = new RelativeLayout(mMainActivity);
				pipSurfaceView.getHolder().addCallback(
						new SurfaceCallback(SURFACE_PIP));
			}
		} else {
			Log.e(TAG,
					"Failed to initializeSurfaceViews! Main Activity is not set!");
		}

	}

	public UCTvStackPlayerPip(PlayerManager playerManager, long playerId,
			Activity mainActivity) {
		super(playerManager, playerId, mainActivity);
	}

	@Override
	protected void initializeLayoutHandler() {
		Log.i(TAG, "initializeLayoutHandler() pipId: " + pipId);
		// register layout handler
		if (layoutHandler == null) {
			layoutHandler = new PipLayoutHandler();
			mLayoutManager.registerPipLayoutHandler(pipId, layoutHandler);
		}
	}

	@Override
	public void doStartPlaying() {
		//Do nothing here.
		//DoStartPlaying should be done for PiP
		// only when doSetSourceVideoResolution called.
	}

	@Override
	public void setLocation(int leftWindowPosition, int topWindowPosition,int pipPlaceHolderWidth,int pipPlaceHolderHeight) {
		this.leftWindowPosition = leftWindowPosition;
		this.topWindowPosition = topWindowPosition;
		this.pipPlaceHolderWidth = pipPlaceHolderWidth;
		this.pipPlaceHolderHeight = pipPlaceHolderHeight;
	}

	@Override
	public void setPipId(int pipId) {
		this.pipId = pipId;
	}
}
