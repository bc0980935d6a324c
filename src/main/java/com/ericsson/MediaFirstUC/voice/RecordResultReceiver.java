/*
 * Forwards each result code and Bundle that the ResultReceiver delivers to a listener attached
 * through setListener; results that arrive while no listener is set are dropped.
 */
package com.ericsson.MediaFirstUC.voice;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class RecordResultReceiver extends ResultReceiver {

    public interface ResultListener {
        void onResult(int resultCode, Bundle resultData);
    }

    private ResultListener listener;

    public RecordResultReceiver(Handler handler) {
        super(handler);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // The field is read once into a local, so a setListener(null) from another thread between
        // the check and the call cannot cause a NullPointerException.
        ResultListener l = this.listener;

        if (l != null) {
            l.onResult(resultCode, resultData);
        }
    }
}
