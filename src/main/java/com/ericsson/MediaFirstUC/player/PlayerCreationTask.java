package com.ericsson.MediaFirstUC.player;

import android.util.Log;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates the player on whatever thread runs it, while another thread waits on readyLatch.
 * initState decides which side wins when creation finishes after the waiter has given up.
 */
class PlayerCreationTask implements Runnable {
    private static final String TAG = "UCExoPlayer";

    final UcExoPlayer controller;
    final DefaultRenderersFactory renderersFactory;
    final DefaultLoadControl loadControl;
    final AtomicInteger initState;
    final CountDownLatch readyLatch;

    PlayerCreationTask(UcExoPlayer ucExoPlayer,
                       DefaultRenderersFactory defaultRenderersFactory,
                       DefaultLoadControl defaultLoadControl,
                       AtomicInteger initState,
                       CountDownLatch readyLatch) {
        this.controller = ucExoPlayer;
        this.renderersFactory = defaultRenderersFactory;
        this.loadControl = defaultLoadControl;
        this.initState = initState;
        this.readyLatch = readyLatch;
    }

    /**
     * Does the blocking call to ExoPlayerFactory.newSimpleInstance(). If the init state
     * can no longer be moved from 0 to 1, the waiting thread has already given up, so a
     * player created late is released. Otherwise the player is put into
     * setPlayWhenReady(false) state. The latch is counted down in every case.
     */
    @Override
    public void run() {
        Log.d(TAG, "ctor: creating the player");

        // The result is written to the controller's field before the race is decided. The waiter
        // may therefore see a non-null player that this task later releases and clears.
        controller.exoPlayer = ExoPlayerFactory.newSimpleInstance(renderersFactory, controller.trackSelector, loadControl);

        if (!initState.compareAndSet(0, 1)) {
            // The waiting side has already given up (probably timed out); drop the result.
            if (controller.exoPlayer != null) {
                Log.w(TAG, "ExoPlayerFactory returns after timeout; release it and bail out.");
                controller.exoPlayer.release();
                controller.exoPlayer = null;
            } else {
                Log.w(TAG, "ExoPlayerFactory failed before timeout.");
            }
        }
        if (controller.exoPlayer != null) {
            Log.d(TAG, "ctor: setPlayWhenReady false");
            controller.exoPlayer.setPlayWhenReady(false);
        }
        // This is reached on every path that returns normally, including the late-release path, so
        // a waiter is not left blocked.
        readyLatch.countDown();
    }
}
