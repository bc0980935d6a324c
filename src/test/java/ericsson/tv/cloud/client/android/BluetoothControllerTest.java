/*
 * Checks that a controller resumed, stopped and resumed again has a receiver registered on the
 * application for Bluetooth adapter state changes. The final onStop ends the test in the stopped
 * state.
 */
package ericsson.tv.cloud.client.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Beacon scanning across the host's lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothControllerTest {

    @Test
    public void resumeAfterStopListensToAdapterStateAgain() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothController controller = new BluetoothController(app, null, new String[] {"b1"}, false);
        controller.onResume();
        controller.onStop();
        controller.onResume();
        // Robolectric's application shadow checks whether any registered receiver matches this
        // action.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)));
        controller.onStop();
    }
}
