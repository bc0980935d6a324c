/*
 * Device-level helpers: briefly waking the screen, rebooting a TV device when the reboot
 * permission is held, and otherwise relaunching the app by scheduling its activity through
 * AlarmManager and then exiting the process.
 */
package com.ericsson.MediaFirstUC.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class SystemUtilities {

    private static final String TAG = "SystemUtilities";

    public static void wakeUpDevice(Context loContext)
    {
        if(loContext != null)
        {
            try
            {
                PowerManager pm = (PowerManager) loContext.getSystemService(Context.POWER_SERVICE);
                // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and
                // ON_AFTER_RELEASE keeps it on for the normal timeout after the immediate release
                // below; any failure is logged and swallowed.
                PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                        PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, TAG);
                wl.acquire();
                wl.release();
            }
            catch(Exception excep)
            {
                Log.d(TAG,"wakeUpDevice exception: "+excep.getMessage());
            }
        }
    }

    public static void restartSystem(){
        final Context aLocalContext = AppRuntime.getContext();

        if(aLocalContext != null)
        {
            // Only TV devices are handled; on any other device type nothing happens beyond a log
            // line.
            if(AppRuntime.getDeviceType() == AppRuntime.DeviceType.TV) {
                // rebooting needs system permissions; detect permission before rebooting
                boolean lbRebootPossible = false;
                try {
                    // Below Android 6 permission is assumed; if reboot then throws a
                    // SecurityException, the catch below falls back to restartApp.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int permission_to_reboot = ContextCompat.checkSelfPermission(aLocalContext, android.Manifest.permission.REBOOT);
                        if (permission_to_reboot == PackageManager.PERMISSION_GRANTED) {
                            lbRebootPossible = true;
                        }
                    } else {
                        // no runtime permission check before android 6
                        lbRebootPossible = true;
                    }
                    if (lbRebootPossible == true) {
                        ((PowerManager) aLocalContext.getSystemService(Context.POWER_SERVICE)).reboot(null);
                    }
                    else{
                        restartApp();
                    }
                } catch (Exception excep) {
                    Log.e(TAG, "RestartSystem - exception: " + excep.getMessage());
                    Log.d(TAG,"RestartSystem - just restart the application only");
                    restartApp();
                }

            }else{
                Log.d(TAG,"Restart is not implemented; restart aborted");
            }
        }else{
            Log.e(TAG,"Failed to get context object to restart the system; restart aborted");
        }
    }

    /**
     * Schedules a launch of the current activity's class at the current time and then exits the
     * process, so the alarm brings the app back up. It returns silently without a context and
     * requires AppRuntime.getActivity() to be non-null.
     */
    public static void restartApp()
    {
        final Context aLocalContext = AppRuntime.getContext();

        if(aLocalContext == null)
        {
            return;
        }
        int PENDING_INTENT_ID = 1;
        PendingIntent mPendingIntent = PendingIntent.getActivity
                (
                        aLocalContext, PENDING_INTENT_ID,
                        new Intent(aLocalContext, AppRuntime.getActivity().getClass()),
                        PendingIntent.FLAG_CANCEL_CURRENT
                );
        AlarmManager alarmManager = (AlarmManager)aLocalContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis(), mPendingIntent);
        // Exit must follow the alarm scheduling; the launch then comes from the alarm, not from
        // this process.
        System.exit(0);
    }
}
