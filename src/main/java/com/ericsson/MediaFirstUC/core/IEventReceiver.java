package com.ericsson.MediaFirstUC.core;

import android.content.Context;
import android.content.Intent;

/**
 * Translates a received intent into events for a broadcaster.
 */
public interface IEventReceiver {
    void handleEvent(Context context, Intent intent, IEventBroadcaster broadcaster);
}
