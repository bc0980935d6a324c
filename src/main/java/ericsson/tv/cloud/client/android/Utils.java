/*
 * Static helpers for an Android TV client. They keep small settings in the app's default shared
 * preferences, build per-user download folders under the internal files directory, read and write
 * offline files, and query connectivity, storage, screen size and playback state. The generic
 * typed get/set preference helpers are synchronized on the Utils class, so calls through them do
 * not interleave. Media folder paths come from the user id stored by saveCurrentUserIdInPref, so
 * getMediaPath and deleteAsset depend on that id having been saved first.
 */
package ericsson.tv.cloud.client.android;

import static android.app.PendingIntent.FLAG_CANCEL_CURRENT;
import static android.content.Context.CONNECTIVITY_SERVICE;
import static android.content.Context.MODE_PRIVATE;
import static android.content.Context.WIFI_SERVICE;
import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;
import static android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP;
import static android.preference.PreferenceManager.getDefaultSharedPreferences;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaDrm;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemProperties;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import cl.wom.mk.android.tv.R;
import com.ericsson.MediaFirstUC.core.FileUtilities;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    private static final String TAG = Utils.class.getName();
    /**
     * Starting value of a notification request counter when none is stored, and the value isMaxInt
     * puts back once a counter reaches Integer.MAX_VALUE.
     */
    public static final int DEFAULT_REQUEST_CODE = 1001;
    public static final String FCM_REQUEST_CODE_KEY = "requestCode";
    /**
     * Notification counters live in their own preferences file, not in the default preferences
     * that the other helpers use.
     */
    private static final String FCM_SHARED_PREFERENCE_FILE = "notification_pref";
    /**
     * Chunk size, in chars or bytes, for the stream-copy loops in inputStreamToString and
     * inputStreamToByteArray.
     */
    private static int bufferSize = 1024;
    /**
     * Cached tablet result. Null means it has not been computed yet, so the first isTablet call
     * fixes the answer for the rest of the process.
     */
    private static Boolean bIsTablet = null;
    private static final String KEY_LOCATION_SERVICES_SET = "isLocationServicesEnabled";
    private static final String KEY_DOWNLOAD_AND_GO_FEATURE_TOGGLE = "downloadAndGoFeatureToggle";
    private static final String KEY_OWNER_ID ="ownerID";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_TENANT_ID = "tenantID";
    /**
     * Subfolder of the files directory that writeToFile and getFileData both resolve file names
     * against.
     */
    private static final String offlineFolder = "offline";
    /**
     * Together with MOST_SIG_BITS, forms the scheme UUID passed to the MediaDrm constructor in
     * getUniqueAppId.
     */
    private static final long LEAST_SIG_BITS = -6645017420763422227L;
    private static final long MOST_SIG_BITS = -1301668207276963122L;
    public static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
    /**
     * Base of the log folder that getImcLogFile uses when haveMntSDCard finds the mount point.
     */
    public static final String SDCARD_CYTETOR_LOG = "/sdcard/cytetor/log/";

    /**
     * Method to update the preference & get notification request code
     * @param requestCode
     * @param context
     * @return updated request code + 1
     */
    public static int getFCMNotificationReqCode(String requestCode, Context context) {
        // Each requestCode string is its own key, so separate counters advance independently.
        // Example: with nothing stored, the first call reads 1001, stores 1002 and returns 1002;
        // the next call reads 1002, stores 1003 and returns 1003.
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(FCM_SHARED_PREFERENCE_FILE, MODE_PRIVATE);
        int reqCodeVal = sp.getInt(requestCode, DEFAULT_REQUEST_CODE);
        Log.d(TAG, "getFCMNotificationReqCode: request code value is : " + reqCodeVal);
        SharedPreferences.Editor editor = sp.edit();
        // apply() writes asynchronously, unlike the commit() used by the other setters. isMaxInt
        // swaps in DEFAULT_REQUEST_CODE once the incremented value reaches Integer.MAX_VALUE.
        editor.putInt(requestCode, isMaxInt(reqCodeVal + 1));
        editor.apply();
        // Returns the incremented value rather than the stored one, so the two differ only on the
        // call where isMaxInt wraps.
        return reqCodeVal + 1;
    }

    /**
     * Function to check the device is tablet
     * @param context
     * @return
     */
    public static boolean isTablet(Context context){
        // Computed once only. A later call with a different context reuses the cached answer.
        if(bIsTablet == null){
            // Screen-size bits at XLARGE or above count as a tablet.
            bIsTablet = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE);
            if(!bIsTablet){
                // Fallback for smaller layouts: a build characteristics property containing
                // "tablet" still marks the device as a tablet.
                String characteristics = SystemProperties.get("ro.build.characteristics", null);
                if ((characteristics != null) && characteristics.contains("tablet")) {
                    bIsTablet = true;
                }
            }
        }

        Log.d(TAG, "Device isTablet: " + bIsTablet);
        return bIsTablet;
    }

    /**
     * Decodes with the platform default charset and reads until end of stream. The stream is left
     * open for the caller. A null stream gives null, not an empty string.
     */
    public static String inputStreamToString(InputStream inputStream) throws IOException {
        if(inputStream == null){
            return null;
        }
        StringBuilder textBuilder = new StringBuilder();
        InputStreamReader reader = new InputStreamReader(inputStream);
        char[] buffer = new char[bufferSize];
        int read;
        while ((read = reader.read(buffer, 0, buffer.length)) != -1) {
            textBuilder.append(buffer, 0, read);
        }
        return textBuilder.toString();
    }

    /**
     * Encodes with the platform default charset, the same charset inputStreamToString uses to
     * decode.
     */
    public static InputStream stringToInputStream(String s) {
        if(s == null){
            return null;
        }
        return new ByteArrayInputStream(s.getBytes());
    }

    /**
     * Flattens each key's list into one string joined by ", ". Example: key "A" with ["x","y"]
     * becomes "x, y", and an empty list becomes "". A null map gives null.
     */
    public static Map<String, String> mapFromMapList(Map<String, List<String>> input) {
        if(input == null){
            return null;
        }
        Map<String, String> result =
                new HashMap<>();
        for (Map.Entry<String, List<String>> elmt : input.entrySet()) {
            String entry = "";
            for(String val : elmt.getValue()) {
                // The check is on the text built so far, not on the position. An empty leading
                // value therefore adds no separator: ["", "y"] gives "y".
                if(!entry.isEmpty()) {
                    entry += ", ";
                }
                entry += val;
            }
            result.put(elmt.getKey(), entry);
        }
        return result;
    }


    /**
     * Copies all bytes into memory and leaves the stream open. A null stream gives null.
     */
    public static byte[] inputStreamToByteArray(InputStream inputStream) throws IOException {
        if (inputStream == null){
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        int read;
        // The > 0 test ends the loop on -1 at end of stream and also on a read of zero bytes.
        while ((read = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, read);
        }
        return outputStream.toByteArray();
    }

    /**
     * Resolves filesDir/userId/mediaId and creates the folder if it is missing. Returns null when
     * the context is null or mkdirs fails. If no user id is stored, string concatenation turns the
     * null id into the segment "null".
     */
    public static String getMediaPath(Context context, String mediaId) {
        if (context == null) {
            return null;
        }

        String userId = getCurrentUserIdFromPref(context);
        String mediaLocalPath = getCurrentUserDownloadsPath(context, userId)
                + File.separator + mediaId;
        Log.i(TAG, "mediaLocalPath: " + mediaLocalPath);

        File mediaPath = new File(mediaLocalPath);
        if (!mediaPath.exists()) {
            // mkdirs also creates any missing parents, including the per-user folder itself.
            boolean result = mediaPath.mkdirs();

            if (!result) {
                Log.e(TAG, "Unable to create Download path ");
                return null;
            } else {
                Log.d(TAG, "Download path created!");
            }
        } else {
            Log.d(TAG, "Download path exists!");
        }

        return mediaLocalPath;
    }

    /**
     * Goes through getMediaPath, which creates the folder first if it is absent, then removes it
     * recursively. Returns false if the path cannot be resolved or the top folder is not deleted.
     */
    public static boolean deleteAsset(Context context, String mediaId) {
        String mediaPath = getMediaPath(context, mediaId);
        return mediaPath != null && deleteDir(new File(mediaPath));
    }

    /**
     * Deletes depth first, because File.delete fails on a non-empty directory. Only the top-level
     * result is returned; a child that fails to delete shows up as the parent delete failing.
     */
    private static boolean deleteDir(File dir) {
        // listFiles returns null for a plain file, so a file goes straight to delete().
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    /**
     * Null when no user has been saved. Callers that build paths from this id get the segment
     * "null".
     */
    public static String getCurrentUserIdFromPref(Context context) {
        return getDefaultSharedPreferences(context).getString(KEY_USER_ID, null);
    }

    /**
     * commit() writes synchronously, so the id is on disk before later path lookups read it.
     */
    public static void saveCurrentUserIdInPref(Context context, String userId) {
        getDefaultSharedPreferences(context).edit()
                .putString(KEY_USER_ID, userId)
                .commit();
    }

    public static String getCurrentOwnerIdFromPref(Context context) {
        // Falls back to a fixed default owner id when none is stored.
        return getDefaultSharedPreferences(context).getString(KEY_OWNER_ID, "cytetor");
    }

    public static void saveCurrentOwnerIdInPref(Context context, String ownerId) {
        getDefaultSharedPreferences(context).edit()
                .putString(KEY_OWNER_ID, ownerId)
                .commit();
    }

    public static void saveTenantIdInPref(Context context, String tenantID) {
        getDefaultSharedPreferences(context).edit().putString(KEY_TENANT_ID, tenantID).commit();
    }

    /**
     * True only when there is an active network and it reports a cellular transport. No active
     * network reads as not cellular.
     */
    public static boolean networkIsCellData(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        Network nw = cm.getActiveNetwork();
        if(nw == null){
            return false;
        }

        NetworkCapabilities nc = cm.getNetworkCapabilities(nw);
        return nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * On API 26+ only the primary volume is measured, through readStorageVolumes, and its values
     * are scaled by getBinarySystemEquivalent. Older versions report raw StatFs byte counts for
     * external storage, so the two branches produce different units.
     */
    public static JSONObject getDeviceStorageDetails(Context context) {
        JSONObject storageJsonObject = new JSONObject();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            storageJsonObject = readStorageVolumes(context);
        } else {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            try {
                storageJsonObject.put("availableStorage", stat.getAvailableBytes());
                storageJsonObject.put("totalStorage", stat.getTotalBytes());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return storageJsonObject;
    }

    /**
     * Gets used and total storage in internal storage of device.
     * @param context
     * @return storage details in JSONObject
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static JSONObject readStorageVolumes(Context context) {
        JSONObject storageJsonObject = new JSONObject();
        StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        // If either service is missing, the result stays an empty JSON object instead of raising
        // an exception.
        if (storageManager != null && storageStatsManager != null) {
            try {
                for (StorageVolume storageVolume : storageManager.getStorageVolumes()) {
                    Log.d(TAG, "Found " + storageVolume.toString());

                    // Only the primary volume is measured. The break stops the loop once it has
                    // been reported.
                    if (storageVolume.isPrimary()) {
                        String storageUuid = storageVolume.getUuid();
                        // A primary volume without a UUID string maps to
                        // StorageManager.UUID_DEFAULT, the id the stats manager expects for
                        // internal shared storage.
                        UUID uuid = (storageUuid == null ? StorageManager.UUID_DEFAULT : UUID.fromString(storageUuid));
                        long availableStorage = storageStatsManager.getFreeBytes(uuid);
                        long totalStorage = storageStatsManager.getTotalBytes(uuid);
                        try {
                            storageJsonObject.put("availableStorage", getBinarySystemEquivalent(availableStorage));
                            storageJsonObject.put("totalStorage", getBinarySystemEquivalent(totalStorage));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    else{
                        Log.d(TAG, "Ignore the storage info for external storage volumes. D&G content is saved in internal storage.");
                    }
                }
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                Log.e(TAG, "Unable to read storage details");
            }
        }
        return storageJsonObject;
    }

    /**
     * Reads false when the flag has never been set.
     */
    public synchronized static boolean isDownloadAndGoFeatureToggleEnabled(Context context) {
        return getBoolPreference(context, KEY_DOWNLOAD_AND_GO_FEATURE_TOGGLE, false);
    }

    public synchronized static void setDownloadAndGoFeatureToggleStatus(Context context, boolean status) {
        setBoolPreference(context, KEY_DOWNLOAD_AND_GO_FEATURE_TOGGLE, status);
    }

    /**
     * Reads false when the flag has never been set.
     */
    public synchronized static boolean isGeoLocationServicesStatusEnabled(Context context) {
        return getBoolPreference(context, KEY_LOCATION_SERVICES_SET, false);
    }

    public synchronized static void setGeoLocationServicesStatus(Context context, boolean status) {
        setBoolPreference(context, KEY_LOCATION_SERVICES_SET, status);
    }

    /**
     * commit() blocks until the value is written. Together with the class lock, this means a
     * following synchronized getter sees the value.
     */
    public synchronized static void setStringPreference(Context context, String key, String value) {
        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * Returns defaultValue only when the key is absent; a stored null is not distinguished.
     */
    public synchronized static String getStringPreference(Context context, String key, String defaultValue) {
        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        return sharedPreferences.getString(key, defaultValue);
    }

    private synchronized static void setBoolPreference(Context context, String key, Boolean value) {
        getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    private synchronized static boolean getBoolPreference(Context context, String key, boolean defValue) {
        return getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    private synchronized static void setLongPreference(Context context, String key, long value) {
        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public synchronized static long getLongPreference(Context context, String key, long defaultValue) {
        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        return sharedPreferences.getLong(key, defaultValue);
    }

    private synchronized static int getIntPreference(Context context, String key, int defaultValue) {
        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(key, defaultValue);
    }

    private synchronized static void setIntPreference(Context context, String key, Integer value) {
        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        sharedPreferences.edit().putInt(key, value).commit();
    }

    /**
     * Uses apply(), so the removal is written asynchronously, unlike the commit-based setters
     * above.
     */
    public synchronized static void removePreference(Context context, String key) {
        SharedPreferences sharedPreferences = getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Per-user root under internal storage. getMediaPath nests one folder per media id beneath it.
     */
    public static String getCurrentUserDownloadsPath(Context context, String userId){
        return context.getFilesDir().getPath() + File.separator + userId;
    }

    /**
     * Removes the whole tree if it exists; the outcome of deleteDir is not reported to the caller.
     */
    public static void deleteFromCurrentUserDownloadsPath(String userDownloadsPath) {

        File downloadPath = new File(userDownloadsPath);
        if (downloadPath.exists()) {
            Log.d(TAG, "Current user download path " + userDownloadsPath + " exist in storage, deleting all downloads");
            deleteDir(downloadPath);
        } else {
            Log.d(TAG, "Current user download path " + userDownloadsPath + " does not exist in storage");
        }
    }

    /**
     * Requires both INTERNET and VALIDATED. A network that is connected but not yet validated by
     * the system therefore counts as unavailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        Network nw = cm.getActiveNetwork();

        if(nw == null){
            return false;
        }

        NetworkCapabilities nc = cm.getNetworkCapabilities(nw);

        return nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * Any non-cellular active network qualifies. A cellular one qualifies only when the stored
     * "preferredNetwork" equals "MobileOrWiFi", compared ignoring case.
     */
    public static boolean isPreferredNetworkAvailable(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        Network nw = cm.getActiveNetwork();
        if(nw == null){
            return false;
        }

        NetworkCapabilities nc = cm.getNetworkCapabilities(nw);
        if(nc == null) {
            return false;
        }

        // The default here is "MobileOrWiFi", while isDownloadAllowedOnCellular defaults to
        // "WiFiOnly". With nothing stored, this returns true on cellular even though downloads on
        // cellular are refused.
        String preferredNetwork = getStringPreference(context, "preferredNetwork","MobileOrWiFi");
        Log.d(TAG,"isPreferredNetworkAvailable: " + preferredNetwork);
        return !nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || "MobileOrWiFi".equalsIgnoreCase(preferredNetwork);
    }

    /**
     * Utility method to calculate UTC time in seconds
     * @return
     */
    public static long getCurrentTimeInSeconds() {
        // Epoch milliseconds do not depend on the time zone. Integer division truncates to whole
        // seconds.
        return (Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis()) / 1000;
    }

    /**
     * Utility method to get the duration the previous network
     * @param context
     * @return seconds - duration of previous network
     */
    public static long getPreviousNetworkDuration(Context context, String currentNetworkState) {
        // Tracks two preferences: the last network state and the second it began. On the first
        // call both are seeded and 0 is returned; a repeated state also returns 0. Example: "wifi"
        // saved at 1000, then "cell" at 1300, returns 300 and stores "cell" at 1300.
        // currentNetworkState must be non-null once a state is stored, since equals is called on
        // it.
        String networkState = getStringPreference(context,"lastNetworkState",null);
        long savedTimeInSeconds = getLongPreference(context,"appConnectivityChangeTime",0);
        long elapsedTimeInSeconds = 0;

        if(networkState == null) {
            //Note: for the 1st network after app install
            setStringPreference(context,"lastNetworkState",currentNetworkState);
        }

        // A stored 0 means "never saved", so the start time is seeded on the first pass.
        if(0 == savedTimeInSeconds) {
            setLongPreference(context,"appConnectivityChangeTime",getCurrentTimeInSeconds());
        }

        // Only a real change of state measures the elapsed time and restarts the clock with the
        // new state.
        if(networkState != null && !currentNetworkState.equals(networkState)){
            elapsedTimeInSeconds = getCurrentTimeInSeconds() - savedTimeInSeconds;
            setStringPreference(context,"lastNetworkState",currentNetworkState);
            setLongPreference(context,"appConnectivityChangeTime",getCurrentTimeInSeconds());
        }

        return elapsedTimeInSeconds;
    }

    /**
     * Writes given data into a file in the "offline" folder
     * @param context application context
     * @param fileName name of the file to be saved
     * @param data data to be saved into the file
     */
    public static boolean writeToFile(Context context, String fileName, String data) {
        // Rejects a null context, null data, or a null or empty name. The target is
        // filesDir/offline/fileName, and success means FileUtilities.writeStringToFile returned 0.
        if (context == null || fileName == null || data == null || fileName.isEmpty()) {
            return false;
        }
        String offlineFilesPath = context.getFilesDir().getPath();
        offlineFilesPath += File.separator + offlineFolder + File.separator + fileName;
        File file = new File(offlineFilesPath);

        if (FileUtilities.writeStringToFile(file, data) != 0) {
            Log.e(TAG, "Unable to save file");
            return false;
        }
        return true;
    }

    /**
     * Retrieves data from the given file
     * @param context application context
     * @param fileName file name to be read
     * @return BASE64 encoded data
     */
    public static String getFileData(Context context, String fileName) {
        // Returns the file's text Base64-encoded rather than raw. A missing or unreadable file and
        // an empty file both give "", so callers cannot tell them apart.
        String data = "";
        if (context == null || fileName == null || fileName.isEmpty()) {
            return "";
        }
        String offlineFilesPath = context.getFilesDir().getPath();
        offlineFilesPath += File.separator + offlineFolder + File.separator + fileName;
        File file = new File(offlineFilesPath);

        // A null result is treated as a read failure and replaced by "", which encodeBASE64 passes
        // through unchanged.
        data = FileUtilities.readFileToString(file);
        if (data == null) {
            Log.e(TAG, "Unable to fetch data");
            data = "";
        }
        return encodeBASE64(data);
    }

    /**
     * Empty or null input gives "". Bytes come from the platform default charset, and the DEFAULT
     * flag allows line breaks in the output.
     */
    private static String encodeBASE64(String data) {
        if (data == null || data.isEmpty()) {
            return "";
        }
        String result = android.util.Base64.encodeToString(data.getBytes(), android.util.Base64.DEFAULT);
        if (result == null) {
            return "";
        }
        return result;
    }

    /**
     * Returns a flag indicating if downloads are allowed on cellular or not
     * @param context application context
     * @return boolean flag indicating download of content on cellular
     */
    public static boolean isDownloadAllowedOnCellular(Context context) {
        // Only an explicit "MobileOrWiFi" (any case) allows cellular downloads. A null context or
        // no stored value gives false.
        if (context != null) {
            String preferredNetwork = getStringPreference(context,"preferredNetwork", "WiFiOnly");
            if (preferredNetwork != null && preferredNetwork.equalsIgnoreCase("MobileOrWiFi")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the asset's text in the platform charset, or null for an empty name or an
     * IOException. The buffer is sized from available() and filled by one read call. The context
     * must be non-null; only the name is checked.
     */
    public static String getContentFromAssetName(Context context, String inputFileName) {
        if (inputFileName == null || inputFileName.isEmpty()) {
            Log.e(TAG, "File name is null or empty");
            return null;
        }

        final AssetManager assetsManager = context.getResources().getAssets();
        String jsonStr = null;
        try {
            // Read the contents of the file.
            InputStream inStream = assetsManager.open(inputFileName);
            int size = inStream.available();
            byte[] buffer = new byte[size];
            inStream.read(buffer);
            inStream.close();
            jsonStr = new String(buffer);
        } catch (IOException ex) {
            Log.e(TAG, "Failed to read the content " + ex.getMessage());
        }
        return jsonStr;
    }

    /**
     * Defaults to true when the status has never been stored.
     */
    public synchronized static boolean getInHomeStatus(Context context) {
        return getBoolPreference(context, "inHomeStatus", true);
    }

    public synchronized static void setInHomeStatus(Context context, boolean status) {
        setBoolPreference(context, "inHomeStatus", status);
    }

    /**
     * Method to get the device's own Wi-Fi IP address
     * @param context Application context
     * @return InetAddress
    */
    public static InetAddress getInetAddress(Context context) {
        // A null context gives null. Otherwise the address comes from the current Wi-Fi connection
        // info, which packs the IPv4 address into an int with the first octet in the low byte.
        if (context == null) {
            return null;
        }
        InetAddress inetAddress = null;
        Context appContext = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager)appContext.getSystemService(WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        byte[] byteAddr = new byte[4];
        // Unpacks the address least significant byte first. Example: 0x0101A8C0 gives bytes C0,
        // A8, 01, 01, which is 192.168.1.1.
        byteAddr[0] = (byte) (connectionInfo.getIpAddress() & 0xFF);
        byteAddr[1] = (byte) ((connectionInfo.getIpAddress() >> 8) & 0xFF);
        byteAddr[2] = (byte) ((connectionInfo.getIpAddress() >> 16) & 0xFF);
        byteAddr[3] = (byte) ((connectionInfo.getIpAddress() >> 24) & 0xFF);
        try {
            // A 4-byte array is turned into an address directly, without any name lookup.
            inetAddress = InetAddress.getByAddress(byteAddr);
        } catch (UnknownHostException e) {
            Log.e(TAG, "Cannot get own IP address " + e.getMessage());
        }
        return inetAddress;
    }

    /**
     * This method is to check if the given permission is granted
     * @param context
     * @param permissionName
     * @return true if permission is granted
     */
    public static boolean checkPermission(Context context, String permissionName) {
        // Before API 23, permissions are granted at install time, so the result is true. From API
        // 23 on, a null context gives false.
        boolean permissionGranted = false;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context != null) {
                permissionGranted = (ContextCompat.checkSelfPermission(context,
                        permissionName) == PackageManager.PERMISSION_GRANTED);
            }
        }else{
             permissionGranted = true;
         }
        return permissionGranted;
    }

    static StringBuilder getImcLogText(Context context) {
        //get the log file from sdcard to string
        StringBuilder mImcLogText = new StringBuilder();
        // Reads one fixed log file from external storage, appending each line followed by "\n". A
        // missing folder or file leaves the builder empty rather than returning null.
        File appDir =  new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        // The folder name combines the package name with the player version, after a fixed vendor
        // prefix is removed and dots become underscores. Example: version "4.5.1" yields
        // package_4_5_1.
        String version = StreamPlayerController.getVersion()
                .replace("Ericsson ", "")
                .replace(".", "_");

        File logDir = new File(appDir.getAbsolutePath() + File.separator + "cytetor" +
                File.separator + "log" + File.separator +
                context.getPackageName() + "_" + version);

        if (logDir.exists()) {

            Log.d(TAG, "Found Cytetor log directory on sd card.");

            File imcLog = new File(logDir + File.separator + "imc-1.log");
            try (BufferedReader br = new BufferedReader(new FileReader(imcLog))) {
                String s;

                while ((s = br.readLine()) != null) {
                    mImcLogText.append(s);
                    mImcLogText.append("\n");
                }
            } catch (FileNotFoundException e) {
                Log.d(TAG, e.toString());
            } catch (IOException e) {
                Log.d(TAG, e.toString());
            }
        }
        Log.d("TAG","done read imc log");
        return mImcLogText;
    }

    public static File getLogcatLogFile() {
        FileOutputStream fos = null;
        File file = null;
        byte[] data = null;
        String logcat = null;
        try {
            // The log text comes from the current crash handler. If no handler exists,
            // InvalidObjectException is thrown, and null is returned before any file is touched.
            logcat = CrashExceptionHandler.getCurrentHandler().getLogcat();
        } catch (InvalidObjectException e) {
            Log.e(TAG, "Crash Exception Handler does not exist.");
            return null;
        }
        try {
            // Writes to one fixed file at the root of external storage, overwriting the previous
            // contents on each call.
            file = new File(android.os.Environment.getExternalStorageDirectory() + "/" + "logcatfile.log");
            fos = new FileOutputStream(file);
            data = logcat.getBytes();
            fos.write(data);
            fos.flush();
            fos.close();

        } catch (IOException e) {
            Log.e(TAG,"logcat file opening exception :"+e.toString());
            e.printStackTrace();
            // The stream is closed here because the exception skipped the close on the success
            // path.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException closeException) {
                    Log.e(TAG, closeException.toString());
                }
            }
            // Null tells the caller the write failed, even though a partly written file may still
            // be on disk.
            file = null;
        }
        return file;
    }

    /**
     * Returns the newest file in the log folder, or null when the context is null or the folder is
     * missing or empty.
     */
    public static File getImcLogFile(Context context) {
        File file = null;

        if(context == null) {
            Log.e(TAG, "Context is null");
            return file;
        }

        String version = StreamPlayerController.getVersion()
                .replace("Ericsson ", "")
                .replace(".", "_");

        String sdCardLogPath = SDCARD_CYTETOR_LOG + context.getPackageName() + "_" + version;
        // getFileStreamPath with an empty name resolves to the app's private files directory
        // itself.
        String internalStorageLogPath = context.getFileStreamPath("").getAbsolutePath();
        // The external path is chosen whenever haveMntSDCard sees the mount point; otherwise the
        // private directory is used.
        String logPath = haveMntSDCard() ? sdCardLogPath : internalStorageLogPath;

        file = Utils.getLatestFilefromDir(logPath);

        return file;
    }

    /**
     * Linear scan for the largest lastModified. On a tie, the earliest entry in listing order
     * wins, because only a strictly newer file replaces the current pick.
     */
    private static File getLatestFilefromDir(String dirPath) {
        File dir = new File(dirPath);
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return null;
        }

        File lastModifiedFile = files[0];
        for (int i = 1; i < files.length; i++) {
            if (lastModifiedFile.lastModified() < files[i].lastModified()) {
                lastModifiedFile = files[i];
            }
        }
        return lastModifiedFile;
    }

    /**
     * Checks only that the path exists, not whether it is mounted or writable.
     */
    private static boolean haveMntSDCard() {
        File mnt = new File("/mnt/sdcard/");
        if (mnt.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Compresses to JPEG at quality 70 and encodes with NO_WRAP, so the result is one line. A null
     * bitmap, or an exception during compression, gives null.
     */
    public static String encodeBitmap(Bitmap bitmap) {

        String encodedImage = null;

        if(bitmap == null){
            return null;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);

            byte[] b = baos.toByteArray();
            encodedImage = android.util.Base64.encodeToString(b, android.util.Base64.NO_WRAP);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodedImage;
    }

    /**
     * Return the url based on the scheme
     * @param uri
     * @return
     */
    public static String getDeepLinkUrl(Uri uri) {
        String deepLinkUrl = null;
        // Only links whose scheme is exactly the app's custom scheme text, compared
        // case-sensitively, are rewritten. Any other scheme or a null uri gives null.
        String scheme = uri != null ? uri.getScheme() : null;
        if (uri != null && "mediafirst".equals(scheme)) {
            // replaceFirst changes the first occurrence of that text, which is the leading scheme,
            // into "https" and keeps host, path and query.
            deepLinkUrl = uri.toString().replaceFirst("mediafirst", "https");
            Log.d(TAG, "getDeepLinkUrl: " + deepLinkUrl);
        }
        return deepLinkUrl;
    }

    static String getHostFromUrl(String url) {
        // A null url gives null. A string with no host part also gives null from Uri.getHost.
        return url != null ? Uri.parse(url).getHost() : null;
    }

    public static String getSizeName(Context context) {
        String size ="undefined";
        // Any value other than the four named sizes, including SCREENLAYOUT_SIZE_UNDEFINED, leaves
        // the label "undefined".
        switch (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK){
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                size = "xlarge";
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                size = "large";
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                size = "normal";
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                size = "small";
                break;
        }
        return size;
    }

    public static void generateNotification(Context context, String nMsg) {
        NotificationCompat.Builder builder;

        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and delivers the
        // intent to it, instead of stacking a new copy.
        intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP);

        // FLAG_CANCEL_CURRENT with request code 0 cancels the previously issued PendingIntent
        // before this one is created.
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, FLAG_CANCEL_CURRENT);

        // On API 26+ the notification appears only if a channel with this id has been created; the
        // id must match that channel.
        builder = new NotificationCompat.Builder(context, "ericsson.tv.cloud.client.android.PLAYBACK_NOTIFICATIONS")
                .setSmallIcon(R.drawable.status_bar_notification_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentIntent(pi)
                .setContentText(nMsg)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL);

        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // The fixed notification id means each call replaces the previous playback
            // notification rather than adding another.
            mNotifyMgr.notify(Constants.PLAYBACK_NOTIFICATION_ID, builder.build());
        } catch (NullPointerException e) {
            Log.e(TAG,"NullPointer Exception while building notification" ,e);
        }
    }

    /**
     * Returns the stored PREF_UNIQUE_ID if present. Otherwise it derives an id from the MediaDrm
     * device unique id for the scheme built from the two constants, or falls back to a random UUID
     * string on any exception. Nothing in this method writes PREF_UNIQUE_ID; it is only read.
     */
    public synchronized static String getUniqueAppId(Context context) {
        String uniqueId = getStringPreference(context, PREF_UNIQUE_ID, null);
        if (uniqueId == null) {
            UUID WIDEVINE_UUID = new UUID(MOST_SIG_BITS, LEAST_SIG_BITS);
            try {
                MediaDrm wvDrm = new MediaDrm(WIDEVINE_UUID);
                // URL_SAFE replaces '+' and '/' with '-' and '_'. Removing '=' and '\n' leaves a
                // compact single-line token.
                uniqueId = android.util.Base64.encodeToString(wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID),android.util.Base64.DEFAULT | android.util.Base64.URL_SAFE).replace("=","").replace("\n","");
            } catch (Exception ex) {
                Log.e(TAG, "Exception while fetching unique id " + ex.getMessage());
                uniqueId = generateRandomUUID();
            }
        }

        return uniqueId;
    }

    private static String generateRandomUUID(){
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * This method is to store failopen values of beacon
     * @param context
     * @param isEnabled
     * @param failtopen
     * @param initbackoff
     * @param finalbackoff
     */
    public static void setBeaconFailOpenStatus(Context context,
            String isEnabled,
            String failtopen,
            String initbackoff,
            String finalbackoff) {
        // Boolean.valueOf is true only for "true" in any case; anything else, including null,
        // gives false. This value is saved before any parsing, so it survives a number error
        // below.
        setBoolPreference(context,"enableBeaconFailopen", Boolean.valueOf(isEnabled));
        try {
            // Integer.valueOf throws on null, while the backoff values go through
            // getIntFromString, where null becomes 0. The first bad number skips the writes after
            // it, and values saved before it are kept.
            setIntPreference(context,"failopenDuration", Integer.valueOf(failtopen));
            setIntPreference(context,"backoffInitDuration", getIntFromString(initbackoff));
            setIntPreference(context,"backoffFinalDuration", getIntFromString(finalbackoff));
        }catch (NumberFormatException e){
          Log.e(TAG,e.getMessage());
        }
    }

    public static boolean getIsBeaconFailOpenEnabled(Context context) {
        return getBoolPreference(context,"enableBeaconFailopen", false);
    }

    /**
     * Each duration reads 0 when it was never saved, including when setBeaconFailOpenStatus
     * stopped before reaching it.
     */
    public static int getBeaconFailOpenDuration(Context context) {
        return getIntPreference(context,"failopenDuration", 0);
    }

    public static int getBeaconBackOffInitDuration(Context context) {
        return getIntPreference(context,"backoffInitDuration", 0);
    }

    public static int getBeaconBackOffFinalDuration(Context context) {
        return getIntPreference(context,"backoffFinalDuration", 0);
    }

    /**
     * Null maps to 0. Non-numeric text still throws NumberFormatException to the caller.
     */
    public static int getIntFromString(String value) throws NumberFormatException{
        return value ==  null? 0: Integer.parseInt(value);
    }
    /**
     *  This method is to check whether the device is supporting picture-in-picture (PINP) feature.
     * @param context
     * @param streamPlayerController
     * @param isSecondTime
     * @return boolean
     */
    public static boolean supportsPiPMode(Context context, StreamPlayerController streamPlayerController, boolean isSecondTime) {
        // Minimum version should be Oreo.
        return isSecondTime && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                // System has the PINP feature.
                context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
                // Currently something is being played.
                isPlayingWithoutCast(streamPlayerController);
    }

    /**
     * Requires a controller that is playing, not casting and not blocked. A null controller gives
     * false before any method is called on it.
     */
    private static boolean isPlayingWithoutCast(StreamPlayerController streamPlayerController) {
        return streamPlayerController != null &&
                streamPlayerController.isPlaying() &&
                !streamPlayerController.isCasting() &&
                !isPRBlocked(streamPlayerController);
    }

    /**
     * Calls the controller directly, so the caller must already have checked it for null, as
     * isPlayingWithoutCast does.
     */
    private static boolean isPRBlocked(StreamPlayerController streamPlayerController) {
        return streamPlayerController.isPRBlocked();
    }

    /**
     * Check whether pr, time shifted or pause resume blocked entitlements are available in list or not.
     * @param metaData Json Object which contains entitlements details
     * @return Boolean value
     */
    public static boolean isPBREnforced(JsonObject metaData) {
        boolean isPBREnforced = false;

        // An absent "entitlements" member gives null and takes the else branch. metaData itself
        // must be non-null.
        JsonArray entitlements = metaData.getAsJsonArray("entitlements");
        if (entitlements != null && entitlements.size() > 0) {

            // Stops at the first entitlement equal to "pr", "ts" or "pause_resume_blocked",
            // compared exactly. Each element must be a JSON primitive, since getAsString throws
            // otherwise.
            for (JsonElement e : entitlements) {
                if (e.getAsString().equals("pr") || e.getAsString().equals("ts") ||
                        e.getAsString().equals("pause_resume_blocked")) {
                    isPBREnforced = true;
                    break;
                }
            }

        } else {
            Log.d(TAG, "updateMetadataInfo: metadata info does not have entitlements.");
        }
        return isPBREnforced;
    }

    public static boolean hasNoSpecialCharacter(String searchString) {
        // Pattern.matches needs the whole string to match: one or more letters, digits or spaces.
        // An empty string gives false and a null argument throws.
        String pattern = "[a-zA-Z0-9 ]+";
        return Pattern.matches(pattern, searchString);
    }

    /**
     * Converts a byte count given in the decimal system (GB = 10^9) to its binary-system
     * equivalent (GiB = 2^30).
     * @param inBytes
     * @return Storage in bytes in binary system
     */
    private static long getBinarySystemEquivalent(long inBytes){
        // Divides by 10^9 and multiplies by 2^30, scaling the count by about 1.0737. Example:
        // 64,000,000,000 becomes 64.0 and then 68,719,476,736. The cast truncates any fraction.
        double inBytesDecimalSys = inBytes / 1000000000.0;
        return (long) (inBytesDecimalSys * (1 << 30));
    }

    public static int isMaxInt(int maxIntValue) {
        // An int cannot exceed Integer.MAX_VALUE, so only that exact value maps to
        // DEFAULT_REQUEST_CODE. Example: 2147483647 becomes 1001, and 5000 stays 5000.
        return maxIntValue >= Integer.MAX_VALUE ? DEFAULT_REQUEST_CODE : maxIntValue;
    }
}
