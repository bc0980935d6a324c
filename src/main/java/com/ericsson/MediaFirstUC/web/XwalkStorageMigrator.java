/*
 * Moves web storage left by a Crosswalk runtime into app_webview on KitKat and later, or into
 * app_database on older releases, by renaming files instead of copying them. migrateXwalkData
 * finds the Crosswalk profile under the app's data directory or its external files directory and
 * picks a destination by API level. It then has migrateStorage rename the entries, and deletes the
 * whole Crosswalk folder only when that step reports a change. A failed rename returns false, so
 * the old folder is kept.
 */
package com.ericsson.MediaFirstUC.web;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import java.io.File;

public class XwalkStorageMigrator {
    public static final String TAG = "XwalkMigration";
    private static String xwalkCoreDefaultPath = "app_xwalkcore/Default";
    private static String xwalkCoreDir = "app_xwalkcore";
    private static String webViewDir = "app_webview";
    private static String localStorageName = "Local Storage";
    private static String databaseDir = "app_database";
    private static String localStorageDirName = "localstorage";
    /**
     * Folders renamed one to one on KitKat and later, after local storage has been moved.
     */
    private static String migratedFolders[] = {"Cache", "Cookies", "Cookies-journal",
                                               "IndexedDB", "databases"};

    /**
     * Migrates xwalk local storage to android webview.
     * Once migration has completed, app_xwalkcore folder is deleted
     */
    public static boolean migrateXwalkData(Activity activity) {

        boolean modified = false;
        final boolean isKitkat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String dataDir = activity.getApplicationInfo().dataDir;
        File externalFilesDir = activity.getExternalFilesDir(null);
        String externalDir = (externalFilesDir == null) ? dataDir : externalFilesDir.getPath();

        // The internal data directory is checked first. Only when no profile exists there is the
        // external files directory tried, and that path itself falls back to dataDir when external
        // storage is unavailable.
        File xwalkFile = new File(dataDir, xwalkCoreDefaultPath);
        if (!xwalkFile.exists()) {
            xwalkFile = new File(externalDir, xwalkCoreDefaultPath);
            if (!xwalkFile.exists()) {
                xwalkFile = null;
            }
        } else {
            // The profile was found internally, so the destination and the folder deleted later
            // are both built under dataDir too.
            externalDir = dataDir;
        }

        String xwalkPath = (xwalkFile == null) ? null : xwalkFile.getPath();

        if (xwalkPath != null) {
            /* migration involves two steps
            1)File directories and files migration
            2)Deleting old files and directories
             */
            try {
                Log.d(TAG, "Found Xwalk storage at " + xwalkPath);
                File destFile = new File(externalDir, isKitkat ? webViewDir : databaseDir);
                String destPath = destFile.getPath();

                // Migrate storage
                modified = migrateStorage(xwalkPath, destPath, isKitkat);

                // If user data has been migrated successfully delete old Xwalk storage
                if (modified) {
                    File oldXwalkDirectory = new File(externalDir, xwalkCoreDir);
                    deleteRecursively(oldXwalkDirectory);
                }
            } catch (NullPointerException ex) {
                Log.d(TAG, "Migration failed", ex);
            }
        }
        return modified;
    }

    /**
     * Children are removed first because File.delete fails on a directory that is not empty.
     */
    private static void deleteRecursively(File filePath) {
        if (filePath.isDirectory()) {
            for (File child : filePath.listFiles()) {
                deleteRecursively(child);
            }
        }
        filePath.delete();
    }

    /**
     * Renames Local Storage into destPath, and on KitKat and later each entry of migratedFolders
     * as well. Returns true if at least one rename succeeded and false if there was nothing to
     * move. Any failed rename returns false at once, even though earlier entries have already
     * moved.
     */
    private static boolean migrateStorage(String srcPath, String destPath,
                                          boolean isKitkat) throws IllegalStateException {
        boolean modified = false;
        // local storage
        File sourceFile = new File(srcPath, localStorageName);

        if (sourceFile.exists()) {
            // Before KitKat the target is named localstorage instead of Local Storage.
            File destFile = new File(destPath, isKitkat ? localStorageName : localStorageDirName);
            if (!sourceFile.renameTo(destFile)) {
                return false;
            }
            modified = true;

            Log.d(TAG, "xwalk local storage migrated from " + sourceFile.getPath()
                    + " to "
                    + destFile.getPath());
        }

        // additional folders are only migrated on KitKat and later
        if (isKitkat == false) {
            return modified;
        }

        // iterate over crosswalk folders
        for (String migratedFolder : migratedFolders) {
            sourceFile = new File(srcPath, migratedFolder);

            if (sourceFile.exists()) {
                File destFile = new File(destPath, migratedFolder);
                if (!sourceFile.renameTo(destFile)) {
                    return false;
                }
                modified = true;

                Log.d(TAG, "xwalk folder migrated from " + sourceFile.getPath()
                        + " to "
                        + destFile.getPath());

            }
        }
        return modified;
    }

}
