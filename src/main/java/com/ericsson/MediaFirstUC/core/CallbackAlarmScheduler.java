package com.ericsson.MediaFirstUC.core;

import android.util.Log;

import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * API Alarm service implementation for event alarms.
 */
public class CallbackAlarmScheduler {

    private static final String LOG_TAG = "CallbackAlarm";

    /**
     * timer to host the event alarm.
     */
    protected Timer timer = null;

    /**
     * computes the actual alarm date from a target time, configured in hours and minutes,
     * and an optional delay interval definition in seconds with min and max bounds.
     *
     * @param hours the target hour time, in 24h format
     * @param minutes the target minute time
     * @param minSeconds the minimum seconds to add to the target time
     * @param maxSeconds the maximum seconds to add to the target time
     *
     * @return a {@link Date} object with the computed target date.
     */
    private static Date computeAlarmDate(int hours, int minutes, int minSeconds, int maxSeconds) {

        // get the current date and time, and adjust it to the desired alarm time
        Calendar cal = Calendar.getInstance();
        // Calendar uses the default time zone, so hours and minutes are local wall-clock time.
        cal.set(Calendar.HOUR_OF_DAY, hours);
        cal.set(Calendar.MINUTE, minutes);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        // if current time is after desired alarm time, alarm should be set to the next day
        Date currentDate = new Date();
        Date alarmDate = cal.getTime();
        // The past-time check is made before any delay is added; a target equal to now stays on
        // today.
        if (currentDate.after(alarmDate)) {
            cal.add(Calendar.DATE, 1);
        }

        // adjust target based on delay min seconds
        if (minSeconds > 0) {
            cal.add(Calendar.SECOND, minSeconds);
        }

        // adjust target based on delay max seconds
        int maxDelay = maxSeconds - minSeconds;
        // The random part is in [0, maxDelay) seconds and uses minSeconds even when it was not
        // added. Example: 03:30 with min 60 and max 180 gives 03:31:00 to 03:32:59.
        if (maxDelay > 0) {
            Random rand = new Random();
            cal.add(Calendar.SECOND, rand.nextInt(maxDelay));
        }

        return cal.getTime();
    }

    /**
     * cancels any active event alarm.
     */
    public void cancelAlarm() {

        // check if timer exists, then cancel and release it
        if (null != timer) {
            // A cancelled Timer cannot take new tasks, so it is dropped and scheduleAlarm creates
            // a fresh one.
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * sets a new event alarm at a given date.
     *
     * @param hours hour to schedule for
     * @param minutes minute to schedule for
     * @param minSecondsDelay minimum seconds to offset the target time
     * @param maxSecondsDelay maximum seconds to offset the target time
     * @param eventName the name of the event to raise on target alarm time
     */
    public void scheduleAlarm(int hours, int minutes, int minSecondsDelay, int maxSecondsDelay, String eventName) {

        // show debug info
        Log.d(LOG_TAG, String.format("Setting a new alarm for event '%s' - %d : %d + [ %d : %d ]",
            eventName != null ? eventName : "(null)",
            hours,
            minutes,
            minSecondsDelay,
            maxSecondsDelay));

        // compute the alarm date
        Date alarmDate = computeAlarmDate(hours, minutes, minSecondsDelay, maxSecondsDelay);

        // cancel any active alarm for previous event
        cancelAlarm();

        // check date and event name
        if (null != alarmDate && null != eventName) {

            // schedule the actual alarm
            timer = new Timer();
            // Only one alarm is active at a time; the previous one was cancelled above, so a null
            // eventName just clears it.
            Log.d(LOG_TAG, String.format("Scheduling alarm for event '%s' at %s", eventName, alarmDate.toString()));
            // Runs once at alarmDate on the Timer's own background thread; it is not repeated.
            timer.schedule(new EventAlarmTask(eventName), alarmDate);
        }
    }


    //=========================================================================
    // timer task to be executed when an alarm is active
    //=========================================================================
    class EventAlarmTask extends TimerTask {

        private static final String LOG_TAG = "AlarmTimerTask";

        /**
         * name of the event to broadcast.
         */
        protected String eventName = null;


        EventAlarmTask(String name) {
            this.eventName = name;
        }


        public void run() {
            Log.d(LOG_TAG, String.format("Alarm triggered for event '%s'", eventName));

            // build event json for broadcast
            JsonObject eventObj = new JsonObject();
            eventObj.addProperty("eventName", eventName);

            // send event
            NativeHelper.BroadcastEvent("STBEventAddress", "callbackAlarm", eventObj.toString(), true);
        }
    }
}
