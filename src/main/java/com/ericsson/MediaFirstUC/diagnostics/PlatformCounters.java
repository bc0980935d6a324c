/*
 * Gathers a snapshot of device diagnostics into one Gson JsonObject and returns it as a JSON
 * string. collectCounters runs four sections in a fixed order, WiFi, box and build details, HDMI
 * output, then memory, and each adds named properties to the shared object. The full flag adds
 * extra build fields, neighbouring access points and per-process debug memory stats. The data
 * comes from Android system services, the getprop tool, reflection on android.os.SystemProperties,
 * network interfaces and text files under /proc/brcm. Most read failures are logged and leave the
 * property out, null or "unknown" rather than failing the whole collection.
 */
package com.ericsson.MediaFirstUC.diagnostics;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.StatFs;
import android.os.SystemClock;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class PlatformCounters {

    /* Constants */
    public static final String PLATFORM_COUNTERS_TAG = "PlatformCnts";
    /**
     * getMacAddress matches these as name prefixes, so "wlan" covers interfaces such as wlan0.
     */
    private static final String ETHERNET_INTERFACE = "eth0";
    private static final String WIFI_INTERFACE = "wlan";

    private Context mContext;

    public PlatformCounters(Context context) {
        this.mContext = context;
    }

    /**
     * This method collects the WiFi properties and add them to JsonObject
     * 
     * @param obj
     *            the JsonObject to fill
     * @param fullCounters
     *            whether to collect full properties
     */
    private void addWifiProperties(JsonObject obj, boolean fullCounters) {
        WifiManager wifiMgr = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);

        // When WiFi is disabled or its manager is missing, the only property reported is
        // WiFiConnected false, with no MAC address.
        if (wifiMgr == null || wifiMgr.isWifiEnabled() == false) {
            Log.d(PLATFORM_COUNTERS_TAG, "WiFi manager not available!");
            obj.addProperty("WiFiConnected", false);
            return;
        }

        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        if (wifiInfo == null) {
            Log.d(PLATFORM_COUNTERS_TAG, "WiFi info not available!");
            obj.addProperty("WiFiConnected", false);
            return;
        }

        // Android reports "<unknown ssid>" when no network is connected, and it quotes SSIDs that
        // decode as UTF-8, hence the quote removal below.
        if (!(wifiInfo.getSSID().equals("<unknown ssid>"))) {
            obj.addProperty("WiFiConnected", true);
            Log.d(PLATFORM_COUNTERS_TAG, "WiFi connected");
            obj.addProperty("WiFiNetworkNameSSID", wifiInfo.getSSID().replace("\"", ""));
            obj.addProperty("WifiMACAddress", getMacAddress(WIFI_INTERFACE));
            obj.addProperty("WiFiRSSI", wifiInfo.getRssi());

            // Neighbouring access points are listed only in full collections and only while
            // connected.
            if (fullCounters) {
                addAccessPoints(obj, wifiMgr);
            }
        } else {
            Log.d(PLATFORM_COUNTERS_TAG, "WiFi not connected");
            obj.addProperty("WiFiConnected", false);
            obj.addProperty("WifiMACAddress", getMacAddress(WIFI_INTERFACE));
        }
    }

    /**
     * This method adds the neighboring wireless access points from the last scan to JsonObject
     *
     * @param obj
     *            the JsonObject to fill
     * @param wifiMgr
     *            the WiFi manager providing the scan results
     */
    private void addAccessPoints(JsonObject obj, WifiManager wifiMgr) {
        JsonArray ASList = new JsonArray();
        // Reads the results of the last scan already held by the manager; no new scan is started
        // here.
        List<ScanResult> results = wifiMgr.getScanResults();
        Log.d(PLATFORM_COUNTERS_TAG, "Access point list size: " + results.size());
        ListIterator<ScanResult> outerIterator = results.listIterator();

        while (outerIterator.hasNext()) {
            ScanResult result = outerIterator.next();
            JsonObject subJson = new JsonObject();
            subJson.addProperty("SSID", result.SSID);
            // channelWidth is the ScanResult channel-width constant, and level is the received
            // signal strength in dBm.
            subJson.addProperty("SSIDCchannel", result.channelWidth);
            subJson.addProperty("SSIDSsignalSstrength", result.level);
            ASList.add(subJson);
        }

        obj.add("NeighbouringInfo", ASList);
    }

    /* Helper method to interact with getprop utility and fetch Android OS system properties. */
    private String getSystemProperty(String propertyName) {
        String propertyValue = "";
       
        try {
            // stderr is merged into stdout, so any error text from getprop is read into the value
            // too.
            Process p = new ProcessBuilder("/system/bin/getprop", propertyName).redirectErrorStream(true).start();
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for(String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                    // Lines are joined with no separator, so a property with no value yields an
                    // empty string.
                    propertyValue = propertyValue + line;
                }
            } catch (Exception e) {
                e.printStackTrace();
                p.destroy();
                // A failure to start or read the process gives "unknown" instead of a partial
                // value.
                return "unknown";
            }
        } catch(Exception e) {
            e.printStackTrace();
            return "unknown";
        }

        return propertyValue;
    }

    private void addBoxInfo(JsonObject obj, boolean fullCounters) {
        obj.addProperty("BoxType", android.os.Build.TYPE);
        obj.addProperty("BoxVendor", android.os.Build.MANUFACTURER);
        // Falls back to the WiFi adapter's address when no eth0 hardware address is found, so
        // EthernetMACAddress may hold a WiFi MAC or null.
        String macAddress = getMacAddress(ETHERNET_INTERFACE);
        if (macAddress == null || macAddress.isEmpty()) {
            macAddress = getMacAddress(WIFI_INTERFACE);
        }
        obj.addProperty("EthernetMACAddress", macAddress);
        // ISO-8601 style with a literal Z, which is correct only because the zone is set to UTC on
        // the next line.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        if (fullCounters) {
            // Build.TIME is the build time as raw milliseconds since the epoch, left unformatted.
            obj.addProperty("BoxTime", android.os.Build.TIME);
            obj.addProperty("BoxBoard", android.os.Build.BOARD);
            obj.addProperty("BoxBootloader", getSystemProperty("ro.build.expect.bootloader"));
            obj.addProperty("BoxBrand", android.os.Build.BRAND);
            obj.addProperty("BoxDevice", android.os.Build.DEVICE);
            obj.addProperty("BoxDisplay", android.os.Build.DISPLAY);
            obj.addProperty("BoxFingerprint", android.os.Build.FINGERPRINT);
            obj.addProperty("BoxHardware", android.os.Build.HARDWARE);
            obj.addProperty("BoxHost", android.os.Build.HOST);
            obj.addProperty("BoxId", android.os.Build.ID);
            obj.addProperty("BoxModel", android.os.Build.MODEL);
            obj.addProperty("BoxProduct", android.os.Build.PRODUCT);
	    obj.addProperty("BoxSerial", getSystemProperty("ro.serialno"));
            obj.addProperty("BoxTags", android.os.Build.TAGS);
            obj.addProperty("BoxUnknown", "unknown");
            obj.addProperty("BoxUser", android.os.Build.USER);
            obj.addProperty("CurrentTime", dateFormatter.format(new Date()));

            addPackageVersion(obj);
        }
        // Boot time is now minus the time since boot, deep sleep included, e.g. 1,000,000 minus
        // 400,000 ms gives 600,000 ms since the epoch.
        long epochMillis = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        obj.addProperty("LastRebootTime", dateFormatter.format(new Date(epochMillis)));
        // Total size of the /data file system in MiB, truncated, e.g. 8,000,000,000 bytes gives
        // 7629.
        obj.addProperty("DiskSizeInMB",
                new StatFs("/data").getTotalBytes() / (1024 * 1024));
        // Runs in every collection, so the bootloader property appears as BootRomVersion even in
        // the short form, while BoxBootloader reads the same property through getprop only in the
        // full form.
        addBootRomVersion(obj);
    }

    /**
     * Adds the versionName of this app's own package; the key is left out if the lookup fails.
     */
    private void addPackageVersion(JsonObject obj) {
        String pckname = mContext.getPackageName();
        PackageManager pckmngr = mContext.getPackageManager();
        try {
            PackageInfo pi = pckmngr.getPackageInfo(pckname, 0);
            obj.addProperty("PackageVersionName", pi.versionName);
        } catch (PackageManager.NameNotFoundException nfe) {
           /* no information about the version name */;
        }
    }

    private void addBootRomVersion(JsonObject obj) {
	final ClassLoader loader = mContext.getClassLoader();
	Class<?> classSystemProperties = null;
	try {
	    // SystemProperties is not part of the public SDK, so it is loaded by name and called
	    // through reflection.
	    classSystemProperties = loader.loadClass("android.os.SystemProperties");
	} catch (ClassNotFoundException e) {
	    e.printStackTrace();
	}
	String bootRomVersion = null;
	try {
	    Method getter = classSystemProperties.getMethod("get", new Class[]{String.class});
	    bootRomVersion = (String) getter.invoke(classSystemProperties, "ro.build.expect.bootloader");
	} catch (NoSuchMethodException e) {
	    e.printStackTrace();
	} catch (IllegalAccessException e) {
	    e.printStackTrace();
	} catch (InvocationTargetException e) {
	    e.printStackTrace();
	}
	// If get fails with one of the caught exceptions, the key is still added, with a JSON null
	// value.
	obj.addProperty("BootRomVersion", bootRomVersion);
    }

    /**
     * This method collects the HDMI information and add to JsonObject
     * 
     * @param obj
     *            the JsonObject to fill
     * @param fullCounters
     *            whether to collect full properties
     */
    private void addHdmiInfo(JsonObject obj, boolean fullCounters) {
        // HDMI presence is judged from the audio output devices: any HDMI or HDMI ARC output
        // counts as connected.
        AudioManager audioManager = (AudioManager)
                mContext.getSystemService(Context.AUDIO_SERVICE);
        AudioDeviceInfo[] deviceList =
                audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        boolean connected = false;

        for (AudioDeviceInfo device : deviceList) {
            int type = device.getType();

            if ((type == AudioDeviceInfo.TYPE_HDMI) ||
                    (type == 10 /* AudioDeviceInfo.TYPE_HDMI_ARC */)) {
                connected = true;
            }
        }

        obj.addProperty("HdmiConnected", connected);

        // The TV, display and decoder details are read only when an HDMI output is present.
        if (connected == true) {
            addTvEdidInfo(obj);
            addDisplayResolution(obj);
            addVideoSourceResolution(obj);
        }
    }

    private String indexToLetter(int x) {
        // Maps 1 to 26 onto 'A' to 'Z' by adding 64, the code just below 'A' in ASCII.
        return Character.toString((char) (x + 64));
    }

    /**
     * Builds a 16-bit value from two hex byte strings and returns it either as three 5-bit
     * letters, the EDID manufacturer ID format, or as a decimal string.
     */
    private String decodeEdidField(String msb, String lsb, boolean hex) {
        // The msb keeps its 0x prefix for Integer.decode while the lsb's prefix is stripped, so
        // the two join into one number, e.g. "0x04" and "0x43" give 0x0443 = 1091.
        int number = Integer.decode(msb + lsb.replace("0x", "")).intValue();
        number = Integer.parseInt(Integer.toBinaryString(number), 2);
        if (!hex) {
            // Takes bits 14-10, 9-5 and 4-0 as letters, so 1091 splits into 1, 2 and 3, giving
            // "ABC".
            return new String(indexToLetter((number >>> 10) & 0x1f) +
                              indexToLetter((number >>> 5) & 0x1f) +
                              indexToLetter((number >>> 0) & 0x1f));
        } else {
            // For example, "0x12" and "0x34" give 0x1234, returned as "4660".
            return Integer.toString(number);
        }
    }

    private void addTvEdidInfo(JsonObject obj) {
        // Reads a text dump of the TV's EDID, where the year, serial and hex-byte lines are
        // recognised by fixed word positions.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/brcm/bhdm_edid"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] words = line.split(" ");
                // make sure each line has enough fields for the indices used below
                if (words.length >= 7) {
                    // The year is the seventh word of a line whose fourth word is "Year:"; a
                    // non-numeric value throws NumberFormatException, which is caught only in
                    // collectCounters.
                    if (words[3].equals("Year:")) {
                        obj.addProperty("ConnectedTVManufacturedYear", Integer.valueOf(words[6]).intValue());
                    }
                }
                if (words.length >= 6) {
                    if (words[0].equals("Serial")) {
                        obj.addProperty("ConnectedTVSerialNumber", words[2] + " " + words[3] + " " + words[4] + " " + words[5]);
                    }
                }
                if (words.length >= 2) {
                    if (words[0].equals("00>")) {
                        // The comma-separated hex bytes of the EDID block hold the manufacturer ID
                        // in bytes 8-9, high byte first, and the product code in bytes 10-11, low
                        // byte first, hence the swapped order below.
                        String[] bytes = words[1].split(",");
                        obj.addProperty("ConnectedTVManufacturerId", decodeEdidField(bytes[8], bytes[9], false));
                        obj.addProperty("ConnectedTVProductId", decodeEdidField(bytes[11], bytes[10], true));
                        break; // stop parsing once the first EDID data line is decoded
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void addDisplayResolution(JsonObject obj) {
        final String format_keyword = "format=";

        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/brcm/display"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Takes everything after "format=" to the end of the first line that starts with
                // "display".
                if (line.startsWith("display")) {
                    int pos = line.indexOf(format_keyword);
                    if (pos >= 0) {
                        pos += format_keyword.length();
                        obj.addProperty("HdmiOutputResolution", line.substring(pos));
                        break;
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void addVideoSourceResolution(JsonObject obj) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/brcm/video_decoder"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // The resolution is the word right after a "Source:" that stands as the second
                // word of a line.
                String[] words = line.split("\\s+");
                if (words.length >= 3) {
                    if (words[1].equals("Source:")) {
                        obj.addProperty("VideoSourceResolution", words[2]);
                        break;
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method collects Memory stats and adds to JsonObject
     * 
     * @param obj
     *            the JsonObject to fill
     * @param fullCounters
     *            whether to collect full properties
     */
    private void addMemoryInfo(JsonObject obj, boolean fullCounters) {
        ActivityManager actManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);

        // Byte counts are truncated to whole MiB before subtracting, so UsedRAM can differ by one
        // from the exact figure.
        long totMemMB = memInfo.totalMem / (1024 * 1024);
        long availMemMB = memInfo.availMem / (1024 * 1024);
        long usedMemMB = totMemMB - availMemMB;

        obj.addProperty("TotalRAM", totMemMB);
        obj.addProperty("AvailableRAM", availMemMB);
        obj.addProperty("UsedRAM", usedMemMB);

        if (fullCounters) {
            // Full collections add the memory stats of this app's own process, one property per
            // stat key.
            Debug.MemoryInfo debugMemInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(debugMemInfo);
            Map<String, String> memStats = debugMemInfo.getMemoryStats();
            Set<String> keys = memStats.keySet();
            Iterator<String> iter = keys.iterator();

            while (iter.hasNext()) {
                String key = iter.next();
                String value = memStats.get(key);
                obj.addProperty("Debug.MemoryInfo." + key, value);
            }
        }
    }

    /**
     * This method collects all the properties and returns the JsonObject
     * 
     * @return jsonObject contains the all the properties collected
     */
    public String collectCounters(boolean full) {
        JsonObject diagnostics = new JsonObject();

        // A runtime exception in one section skips the sections after it, but the properties
        // already added are still returned.
        try {
            addWifiProperties(diagnostics, full);
            addBoxInfo(diagnostics, full);
            addHdmiInfo(diagnostics, full);
            addMemoryInfo(diagnostics, full);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The object is returned even when a section failed, so a partial or empty "{}" result is
        // possible.
        return diagnostics.toString();
    }

    /**
     * This static method returns the MAC address of the first non-loopback, non-virtual
     * interface whose name starts with the given prefix, and null otherwise
     */
    private static String getMacAddress(String interfaceName) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();

                if (networkInterface.isLoopback() || networkInterface.isPointToPoint() || networkInterface.isVirtual())
                    continue;

                if (networkInterface.getName().startsWith(interfaceName)) {
                    byte[] mac = networkInterface.getHardwareAddress();

                    if (mac != null && mac.length > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < mac.length; i++) {
                            // Uppercase hex pairs joined by colons, e.g. bytes 0x0a and 0x1b give
                            // "0A:1B".
                            stringBuilder.append(String.format(i != 0 ? ":%02X" : "%02X", mac[i]));
                        }

                        String macAddress = stringBuilder.toString();
                        if (null != macAddress && !macAddress.isEmpty()) {
                            return macAddress;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // An error while listing interfaces is logged and ends the search, which then returns
            // null.
            Log.e(PlatformCounters.PLATFORM_COUNTERS_TAG, "Exception thrown while determining adapter MAC address", ex);
        }
        return null;
    }
}
