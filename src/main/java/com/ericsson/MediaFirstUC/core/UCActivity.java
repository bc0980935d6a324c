/*
 * Gives BaseActivity this app's layouts and frame ids, then starts the parts the native core
 * drives. onCreate sets the layout ids and AppRuntime context and handler before calling super.
 * After that it registers both event filters, sets up the player, media session and diagnostics
 * overlay, and calls nativeInit last.
 */
package com.ericsson.MediaFirstUC.core;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.ericsson.MediaFirstUC.diagnostics.DiagnosticsOverlay;
import com.ericsson.MediaFirstUC.mediasession.UCMediaSessionServiceHelper;
import com.ericsson.MediaFirstUC.player.PlayerManager;
import com.ericsson.MediaFirstUC.voice.VoiceManager;

/**
 * The activity that hosts the client: it names the layouts and starts the parts that the native
 * core then drives.
 */
public class UCActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These setters run before super.onCreate, so the base class already has the ids and the
        // AppRuntime values during its own creation.
        setMainActivityLayout(R.layout.uc_main);
        setSplashLayoutId(R.layout.uc_splash);
        setSplashFrameId(R.id.splashFrame);
        setSplashAnimation(R.id.splashImage);
        setTestActivityLayout(R.layout.uc_test);
        setOfflineFrameLayoutId(R.id.offlineFrame);
        AppRuntime.setApplicationContext(this);
        AppRuntime.setMainHandler(new Handler(getMainLooper()));
        super.onCreate(savedInstanceState);

        registerReceiver(eventTranslatorBridge, BroadcastEventBridge.systemEventFilter);
        registerReceiver(eventTranslatorBridge, BroadcastEventBridge.packageEventFilter);
        // Set only after both registrations return. If either one throws, the flag stays false.
        isBroadcastReceiverRegistered = true;

        PlayerManager.getInstance().initialize(this);
        UCMediaSessionServiceHelper.getInstance().initialize(this);
        // The cast requires webFrame in uc_main to be a FrameLayout. Any other view type throws
        // ClassCastException here.
        DiagnosticsOverlay.initialize((FrameLayout) findViewById(R.id.webFrame), this);
        // Runs after the player, media session and overlay are set up, with an empty argument
        // array.
        nativeInit(new String[0]);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // VoiceManager sees each key event first. If it returns true, the event is used up and
        // super.dispatchKeyEvent is not called.
        return VoiceManager.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }
}
