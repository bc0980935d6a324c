package ericsson.tv.cloud.client.android;

import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Pauses local playback when a wired or Bluetooth headset is disconnected, so that the sound does
 * not move to the speaker.
 */
public class HeadsetConnectionReceiver extends BroadcastReceiver {
    private static final String TAG = "HeadsetReceiver";

    private final StreamPlayerController mpAdapter;

    public HeadsetConnectionReceiver(StreamPlayerController mpAdapter) {
        this.mpAdapter = mpAdapter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean disconnected;
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            disconnected = intent.getIntExtra("state", -1) == 0;
        } else {
            disconnected = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)
                    == BluetoothProfile.STATE_DISCONNECTED;
        }
        // The sticky headset broadcast is delivered again on registration; it changes nothing.
        if (disconnected && !isInitialStickyBroadcast() && mpAdapter != null && !mpAdapter.isCasting()
                && (mpAdapter.isPlaying() || mpAdapter.isBuffering())) {
            Log.d(TAG, "Headset disconnected, pausing playback");
            mpAdapter.pauseVideo();
        }
    }
}
