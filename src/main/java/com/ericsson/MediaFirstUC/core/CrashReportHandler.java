/*
 * On an uncaught exception, writes the Java stack trace and then logcat into a crash dump under
 * the activity's external cache directory, then calls the activity's crash sentinel.
 */
package com.ericsson.MediaFirstUC.core;

import android.util.Log;

import java.io.File;

class CrashReportHandler  implements Thread.UncaughtExceptionHandler {
	private final BaseActivity activity;

	CrashReportHandler(BaseActivity activity) {
		this.activity = activity;
	}

	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e("BaseActivity", "uncaughtException");
		// Start building crash report
		File reportDir = activity.getExternalCacheDir();
		CrashDumpWriter writer = new CrashDumpWriter(reportDir);
		writer.writeJavaStackTrace(thread, ex);
		writer.writeLogcat();
		// Called only after both parts of the report have been written.
		activity.javaCrashSentinal();
	}

}
