/*
 * Holds the activity; when the screen turns off while the activity is in picture-in-picture, it
 * sends a "media_control" broadcast with control_type 2 and does nothing in any other case.
 */
package ericsson.tv.cloud.client.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * When the screen goes off during picture-in-picture, pauses playback through the
 * picture-in-picture pause control.
 */
public class ScreenStateReceiver extends BroadcastReceiver {
    private static final String TAG = "ScreenStateReceiver";

    private final MainActivity activity;

    public ScreenStateReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) && activity.isInPictureInPictureMode()) {
            Log.d(TAG, "Screen off in picture-in-picture, pausing playback");
            // This is an ordinary broadcast rather than a direct call to the player, so it has an
            // effect only if a receiver for "media_control" is registered at that moment.
            activity.sendBroadcast(new Intent("media_control").putExtra("control_type", 2));
        }
    }
}
