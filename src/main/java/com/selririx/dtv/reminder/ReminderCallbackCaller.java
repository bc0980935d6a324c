package com.selririx.dtv.reminder;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;

/**
 * Passes the reminder events on to the registered IReminderCallback instances.
 */
public class ReminderCallbackCaller extends CallbackCaller<IReminderCallback> {

    /**
     * args: the native event id, then the event object built from it.
     */
    @Override
    protected void onCallbackCall(IReminderCallback callback, Object... args) throws RemoteException {
        Object event = args[1];
        if (event instanceof ReminderEventTrigger) {
            callback.eventReminderTrigger((ReminderEventTrigger) event);
        } else if (event instanceof ReminderEventAdd) {
            callback.eventReminderAdd((ReminderEventAdd) event);
        } else if (event instanceof ReminderEventRemove) {
            callback.eventReminderRemove((ReminderEventRemove) event);
        } else if (event instanceof ReminderEventEnd) {
            callback.eventReminderEnd((ReminderEventEnd) event);
        }
    }
}
