/*
 * Installs a process-wide uncaught-exception handler that writes a crash report to a private file
 * before passing the crash on to the handler that was installed before it. When a crash happens,
 * it collects build details, the stack trace, the tail of logcat and, under certain conditions,
 * the tail of the newest matching log directory. It gzips and Base64-encodes each log, then stores
 * them as one JSON object. On a later run, checkForCrashfile reads and deletes that file and
 * passes the JSON, wrapped as callback(json), to the adapter callback, but only if subscribeEvent
 * has recorded an "onPostCrashLog" callback. A single instance lives in the static current field.
 * register must run before setUri, sendReports or getCurrentHandler, which otherwise throw
 * InvalidObjectException.
 */
package ericsson.tv.cloud.client.android;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashExceptionHandler implements Thread.UncaughtExceptionHandler, IBridgeAdapter {

    // track static and object instances of this handler.
    private static final String TAG = "CrashExceptionHandler";
    private MainActivity activity;
    private CrashLogger logger;
    /**
     * This is the only instance. It stays null until register is called, and the static helpers
     * check it before use.
     */
    private static CrashExceptionHandler current = null;

    // previous default handler, invoked after the crash report is stored
    private Thread.UncaughtExceptionHandler handler;

    // bridge used to deliver the stored crash log
    private final IAdapterCallback adapterCallback;

    // reporting/crash details
    private String onPostCrashLogCallback;
    /**
     * This holds the time the handler was created, in epoch milliseconds, not the device boot
     * time. getCrashTime appends it to every crash timestamp.
     */
    private long bootTime;
    /**
     * While this array is empty, getLogcat keeps every logcat line instead of filtering by process
     * ID.
     */
    private String[] processIds;

    // operating system constants
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    // Storage file name
    private static final String CRASHDUMP_FILENAME = "ecrashfile";

    /**
     * The previous default handler must be captured before this one is installed. If the order
     * were reversed, handler would point back to this object, and uncaughtException would call
     * itself endlessly.
     */
    private CrashExceptionHandler(MainActivity a, IAdapterCallback adapter) {
        // create crash logger interface
        this.logger = new CrashLogger(this);
        this.onPostCrashLogCallback = null;
        this.processIds = new String[]{};
        this.handler = Thread.getDefaultUncaughtExceptionHandler();

        this.activity = a;
        this.adapterCallback = adapter;
        this.bootTime = System.currentTimeMillis();
        Thread.setDefaultUncaughtExceptionHandler(this);

    }

    /**
     * Only the first call creates the handler. Later calls are ignored, even if they pass a
     * different activity or adapter.
     */
    public static void register(MainActivity a, IAdapterCallback adapter) {
        if (current  == null) {
            current = new CrashExceptionHandler(a, adapter);
        }
    }

    /**
     * This forwards to the logger and throws InvalidObjectException("current") if register has not
     * run yet.
     */
    public static void setUri(String uri) throws InvalidObjectException {
        if (current == null)
            throw new InvalidObjectException("current");
        current.logger.setUri(uri);
    }

    public static void sendReports() throws InvalidObjectException {
        if (current == null)
            throw new InvalidObjectException("current");
        current.logger.sendReports();
    }

    public static CrashExceptionHandler getCurrentHandler() throws InvalidObjectException {
        if (current == null)
            throw new InvalidObjectException("current");
        return current;
    }

    /**
     * Reads, deletes and delivers the saved report. readLine strips line endings, so the lines are
     * joined with no separator. That is harmless here because JSONObject.toString escapes newlines
     * inside values. If the file does not exist, openFileInput throws, and the method only logs
     * and returns.
     */
    public void checkForCrashfile() {
        String ret = "";

        try {
            InputStream inputStream = activity.openFileInput(CRASHDUMP_FILENAME);

            if ( inputStream != null ) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ( (receiveString = bufferedReader.readLine()) != null ) {
                    stringBuilder.append(receiveString);
                }

                inputStream.close();
                ret = stringBuilder.toString();
            }

            // The file is deleted whether or not a callback is subscribed, so a report is offered
            // at most once. Without a subscribed callback it is dropped.
            activity.deleteFile(CRASHDUMP_FILENAME);
        } catch (Exception e) {
            Log.v(TAG, "Crash file not found.");
            return;
        }

        // post the stored crash log to the subscribed callback.
        if (this.onPostCrashLogCallback != null) {
            String command;

            // This builds a call expression. With the callback "app.onCrash", the result is
            // app.onCrash({...}). An empty file gives app.onCrash().
            command = this.onPostCrashLogCallback +
                    "(" +
                    ret +
                    ")";
            adapterCallback.onBridgeCommunicationCallback(command);
        }
    }

    /**
     * If the package lookup fails, both names stay empty. The result then still has the fixed
     * labels, as in "_BuildType=release_BuildNumber=_BuildType=android_BuildVersion=" followed by
     * the Android release.
     */
    private String getBuildVersion() {

        String packageName = "";
        String versionName = "";

        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            packageName = packageInfo.packageName;
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package Manager package name not found.");
        }

        return packageName +
                "_BuildType=release" + "_BuildNumber=" +
                versionName +
                "_BuildType=android" +
                "_BuildVersion=" +
                Build.VERSION.RELEASE;
    }

    /**
     * MONTH is zero-based, hence the +1. HOUR_OF_DAY is the 24-hour field (0 to 23).
     * bootTime in epoch milliseconds has 13 digits, so %08d adds no padding.
     */
    private String getCrashTime() {
        // Calendar.getInstance uses the default time zone and locale, so the fields are local
        // time. For example, MONTH 0 is written as 01.
        Calendar now = Calendar.getInstance();

        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        int second = now.get(Calendar.SECOND);

        return String.format("%04d_%02d_%02d_%02d_%02d_%02d_%08d",
                year, month, day, hour, minute, second, bootTime);
    }

    /**
     * The stream is closed before toByteArray because close writes the gzip trailer, and reading
     * earlier would give truncated data. NO_WRAP keeps the Base64 text free of line breaks. If an
     * IOException occurs, the method returns "".
     */
    private String compressString(String input) {
        ByteArrayOutputStream obj = new ByteArrayOutputStream();
        String ret;
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(obj);
            gzip.write(input.getBytes());
            gzip.flush();
            gzip.close();

            ret = Base64.encodeToString(obj.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            ret = "";
            Log.e(TAG, "Error compressing crash log string");
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * printStackTrace writes the whole chain, including "Caused by" sections, so every cause ends
     * up in the compressed text.
     */
    private String getCompressedException(Throwable ex) {
        Writer result = new StringWriter();
        PrintWriter printWriter = new PrintWriter(result);
        ex.printStackTrace(printWriter);

        String stacktrace = result.toString();

        return this.compressString(stacktrace);
    }

    /**
     * Only directories named like L123456_001 are accepted: an L, six digits, an underscore and
     * three digits. If compiling the pattern failed, pattern would stay null and getIMCLog would
     * accept every directory.
     */
    private String getUMCLog() {
        File f = activity.getExternalFilesDir(null);
        Pattern umcPattern = null;

        try {
            umcPattern = Pattern.compile("L\\d{6}_\\d{3}");
        } catch (PatternSyntaxException pse) {
            Log.w(TAG, "Invalid UMC file pattern.");
            pse.printStackTrace();
        }

        return getIMCLog(f, umcPattern);
    }

    /**
     * Picks the most recently modified accepted subdirectory and dumps the last 300 lines of each
     * file in it, each under a name banner. Because the comparison is strictly greater and starts
     * at 0, a directory whose lastModified is 0 is never chosen. It returns "IMC log directory not
     * found." when the listing fails, and "" when no directory qualifies.
     */
    private String getIMCLog(File f, Pattern pattern) {
        File[] files = f.listFiles(
            new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return file.isDirectory();
                }
            }
        );

        String result = "IMC log directory not found.";

        if (files != null) {
            File newestDirectory = null;
            long newestDate = 0;

            for (int i = 0; i < files.length; ++i) {
                // filter the directory names if a filter pattern is defined.
                boolean useFile = true;
                if (pattern != null) {
                    Matcher m = pattern.matcher(files[i].getName());
                    useFile = m.matches();
                }

                if (useFile) {
                    long d = files[i].lastModified();
                    if (d > newestDate) {
                        newestDate = d;
                        newestDirectory = files[i];
                    }
                    Log.v(TAG, "directory last modified");
                }
            }

            if (newestDirectory != null) {
                // The files are appended in the order listFiles returns them, which is not sorted.
                File[] logFiles = newestDirectory.listFiles();
                StringBuilder reportBuilder = new StringBuilder();

                for (int i = 0; i < logFiles.length; ++i) {
                    reportBuilder.append("*****************************").append(LINE_SEPARATOR);
                    reportBuilder.append(logFiles[i].getName()).append(LINE_SEPARATOR);
                    reportBuilder.append("*****************************").append(LINE_SEPARATOR);

                    try {
                        BufferedReader br = new BufferedReader(new FileReader(logFiles[i]));
                        List<String> nLastlines;
                        nLastlines = getLogFileContents(br,300);
                        br.close();

                        for (int j = 0; j < nLastlines.size(); ++j) {
                            reportBuilder.append(nLastlines.get(j)).append(LINE_SEPARATOR);
                        }
                    } catch (IOException e) {
                        // A file that cannot be read still keeps its name banner, and the files
                        // after it are still processed.
                        Log.w(TAG, "Error reading UMC logfile.");
                    }
                }
                result = reportBuilder.toString();
            } else
                result = "";
        } else {
            Log.v(TAG, "IMC log directory not found.");
        }
        return result;
    }

    private List<String> getLogFileContents(BufferedReader br, int stackheight)
            throws IOException{
        String line = null;
        List<String> nLastlines = new ArrayList<String>();
        int i =0;

        while ((line = br.readLine()) != null) {
            if(i==stackheight){
                nLastlines.remove(0);
            }
            else{
                i++;
            }
            nLastlines.add(line);
        }
        return nLastlines;
    }

    /**
     * Runs "logcat -d", which dumps the current buffer and exits, and keeps the last 500 lines
     * that pass the process-ID filter. It prefixes a header with the build, the shell version and
     * the session ID. The truncation notice is written even when there are fewer than 500 lines.
     */
    public String getLogcat() {
        List<String> lines = new ArrayList<String>();
        final int MAX_LOG_LINES = 500;
        String LOG_TRUNCATED_NOTICE = "The last " + Integer.toString (MAX_LOG_LINES) + " lines of the log:";
        // make a new line-break escape sequence
        String LINE_SEPARATOR = System.getProperty ("line.separator");
        Pattern pids;
        boolean filterOnly = (processIds.length > 0);

        // build the filter regex for matching
        if (filterOnly) {
            // The pattern alternates whole-word IDs. The IDs 123 and 456 give \b123\b|\b456\b, and
            // find() matches them anywhere in a line, so 1234 does not count as 123.
            String regex = "";
            for (String pid : processIds) {
                if (regex.isEmpty())
                    regex = "\\b" + pid + "\\b";
                else
                    regex += "|" + "\\b" + pid + "\\b";
            }

            pids = Pattern.compile(regex);
        } else
            pids = null;

        // try to collect the current logcat for the application
        try {
            // prepare the IO reader
            java.lang.Process process = Runtime.getRuntime().exec("logcat -d");
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));

            // read per line and build a circular array
            String line;
            int numLines = 0;

            while ((line = bufferedReader.readLine()) != null) {
                boolean hasPid = false;

                // filter the pids that are of interest
                if (filterOnly) {
                    Matcher m = pids.matcher(line);
                    hasPid = m.find();
                }

                // display the log lines if no filter scheme exists,
                //  or, match the filters if applicable.
                if (!filterOnly || hasPid) {
                    // This uses the same sliding-window scheme as getLogFileContents, with a
                    // window of MAX_LOG_LINES.
                    if (numLines == MAX_LOG_LINES) {
                        lines.remove (0);
                    } else {
                        ++numLines;
                    }
                    lines.add (line);
                }
            }
            bufferedReader.close();
        }
        catch (IOException e) {
            // If reading fails, the lines collected so far are kept and the header is still built.
            Log.e(TAG, "io exception when collecting logcat for crash report: " +e.toString());
            e.printStackTrace();
        }
        ApplicationInfo ai = null;
        try {
            ai = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String build = ai != null
            ? (String) ai.metaData.get("BuildVersion")
            : "";

        StringBuilder sbLog = new StringBuilder();

        sbLog.append ("Build: " + build).append (LINE_SEPARATOR);

        // The shell version is added only when the activity's mpAdapter is set. Otherwise a fixed
        // placeholder is written.
        if (activity.mpAdapter == null)
            sbLog.append ("Shell: (not available)").append (LINE_SEPARATOR);
        else sbLog.append ("Shell: " + StreamPlayerController.getVersion()).append (LINE_SEPARATOR);

        sbLog.append ("appSessionId: " + activity.appSessionId).append (LINE_SEPARATOR);

        sbLog.append(LOG_TRUNCATED_NOTICE).append(LINE_SEPARATOR);
        for (int k = 0; k < lines.size(); ++k) {
            sbLog.append(lines.get(k));
            sbLog.append(LINE_SEPARATOR);
        }
        return sbLog.toString();
    }

    /**
     * The finally block makes sure the previous handler still runs, even if building the report
     * throws. That keeps the platform's normal crash handling, such as ending the process.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        try {
            this.analyticsUncaughtException(thread, ex);
        } finally {
            if (this.handler != null)
                this.handler.uncaughtException(thread, ex);
        }

    }

    /**
     * Runs synchronously on the crashing thread, before the previous handler gets control. The
     * JSON fields are buildVersion, time, crashLog, stackLog, appLog and appSessionId. stackLog
     * holds the compressed directory log only when mpAdapter is set and external storage is
     * mounted. Otherwise it is "".
     */
    private void analyticsUncaughtException(Thread thread, Throwable ex) {
        JSONObject data = new JSONObject();
        String stacktrace;
        String logcat;
        String umclog = "";
        String buildVersion;
        String time;

        buildVersion = this.getBuildVersion();
        stacktrace = this.getCompressedException(ex);
        logcat = this.compressString(this.getLogcat());
        time = this.getCrashTime();

        String state = Environment.getExternalStorageState();
        if (activity.mpAdapter != null && Environment.MEDIA_MOUNTED.equals(state)) {
            umclog = this.compressString(getUMCLog());
        }

        try {
            data.put("buildVersion", buildVersion);
            data.put("time", time);
            data.put("crashLog", stacktrace);
            data.put("stackLog", umclog);
            data.put("appLog", logcat);
            data.put("appSessionId", activity.appSessionId);
        } catch (JSONException je) {
            Log.e(TAG, "Unable to create crash report JSON.");
            je.printStackTrace();
            // If the JSON cannot be built, nothing is written, and any older crash file is left in
            // place.
            return;
        }

        //Store crashlog first
        activity.deleteFile(CRASHDUMP_FILENAME);
        FileOutputStream outStream;
        String dataString = data.toString();
        try {
            outStream = activity.openFileOutput(CRASHDUMP_FILENAME, Context.MODE_PRIVATE);
            outStream.write(dataString.getBytes());
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Activity getActivity (){ return (this.activity); }

    /**
     * Only the event "onPostCrashLog" is recognised, and other events are ignored. A later call
     * replaces the earlier callback. The callback has to be in place before checkForCrashfile
     * runs, or the saved report is discarded.
     */
    @Override
    public void subscribeEvent(String event, String callback) {
        if (event.equals("onPostCrashLog")) {
            this.onPostCrashLogCallback = callback;
        }
    }
}
