/*
 * Provides two checks: whether any package in the maliciousApps resource list is installed and not
 * in the stopped state, and, when the detectSystemBypass resource flag is set, whether any known
 * su or Magisk path exists. Both take the current activity's application context and fall back to
 * AppRuntime.getAppContext().
 */
package com.ericsson.MediaFirstUC.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class UCPiracyDetection {
    private static final String  TAG ="UCPiracyDetection";
    public static boolean isMaliciousAppDetected() {


        boolean isAppInstalled = false;
        Activity loContextActivity = AppRuntime.getActivity();
        Context loContext = null;
        if(loContextActivity != null) {
            loContext = loContextActivity.getApplicationContext();
        }

        if (loContext == null) {
            loContext = AppRuntime.getAppContext();
        }

        PackageManager pm = loContext.getPackageManager();


        // Packages come from a string-array resource; the loop stops at the first package that
        // counts as running.
        ArrayList<String> maliciousAppPackages = new ArrayList<String>(Arrays.asList(loContext.getResources().getStringArray(R.array.maliciousApps)));

        for (String packageName : maliciousAppPackages) {
            isAppInstalled=isApplicationRunning(packageName, pm);
            if (isAppInstalled) {
                break;
            }
        }

        return isAppInstalled;
    }

    /**
     * True when the package is installed and FLAG_STOPPED is clear; Android sets that flag for
     * apps never launched or force-stopped. A missing package yields false.
     */
    private static boolean isApplicationRunning(String packageName, PackageManager packageManager) {
        boolean isRunning = false;

        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            isRunning = !isStopped(info) ? true : false;
        } catch (PackageManager.NameNotFoundException e) {
            //Application not installed
            isRunning = false;
        }
        return isRunning;
    }

    private static boolean isStopped(ApplicationInfo applicationInfo) {
        return ((applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0);
    }


    public static boolean isSystemBypassDetected() {
        Activity loContextActivity = AppRuntime.getActivity();
        Context loContext = null;
        if(loContextActivity != null) {
            loContext = loContextActivity.getApplicationContext();
        }

        if (loContext == null) {
            loContext = AppRuntime.getAppContext();
        }

        // Lets a build turn the filesystem check off through resources, in which case the method
        // returns false.
        boolean lbDetectSystemBypass = loContext.getResources().getBoolean(R.bool.detectSystemBypass);

        if(lbDetectSystemBypass) {
            String[] paths = {
                    "/system/app/Superuser.apk",
                    "/sbin/su",
                    "/system/bin/su",
                    "/system/xbin/su",
                    "/data/local/xbin/su",
                    "/data/local/bin/su",
                    "/system/sd/xbin/su",
                    "/system/bin/failsafe/su",
                    "/data/local/su",
                    "/su/bin/su",
                    "/magisk",
                    "/sbin/magisk",
                    "/sbin/.magisk"
            };
            // Any single existing path is enough; only existence is checked, not file type or
            // permissions.
            for (String path : paths) {
                if (new File(path).exists()) {
                    return true;
                }
            }
        }
        return false;
    }
}
