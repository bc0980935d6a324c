/*
 * Static wrapper over a native tracing library. The class initializer loads the library and
 * creates the single instance, Initialize opens tracing with a file name, and the start, end and
 * write calls forward to native methods only while isReady is true. If the library fails to load,
 * instance stays null, Initialize never sets isReady, and every tracing call becomes a no-op.
 */
package ericsson.tv.cloud.client.android;

import android.util.Log;

public class PerfTracer {
	private static final String TAG = "PerfTracer";
	private static PerfTracer instance = null;
	private static boolean isReady = false;
	
	static {
	    try {
	    	System.loadLibrary("perftrace");
	    	instance = new PerfTracer();
	    }
	    catch (UnsatisfiedLinkError ule) {
	        Log.v(TAG,"Not able to load library :" + ule.toString()); 
	    }
	}
	
	public static void Initialize(String filename) {
		// No need to initialize twice
		if(isReady == false && instance != null) {
			instance.PT_Initialize(filename);
			isReady = true;
		}
	}

	/**
	 * Clearing isReady makes later event calls drop silently and lets Initialize run again.
	 */
	public static void Shutdown() {
		if(isReady == true && instance != null) {
			instance.PT_Shutdown();
			isReady = false;
		}
	}
	
	// Events Used
	public enum PerfTrace_Events {
		PerfEvt_Unkown,
		PerfEvt_App,
		PerfEvt_Tune,
		PerfEvt_LicenseAcquire,
		PerfEvt_Bridge,
		PerfEvt_Session,
		PerfEvt_AppEvent,
		PerfEvt_MPLoadState,
		PerfEvt_MPPlayState,
		PerfEvt_WriteString,
		AppEvt_Play,
		AppEvt_Stop,
        AppEvt_Pause,
        AppEvt_SetSrc,
        DeviceType_iPad
	};
	final public static int PERFTRACE_START = 1;
	final public static int PERFTRACE_STOP = 2;
	
	public static void StartEvent(int event) {
		if(isReady == true) {
			instance.PT_StartEvent(event);
		}
	}
	
	public static void EndEvent(int event) {
		if(isReady == true) {
			instance.PT_EndEvent(event);
		}
	}
	
	public static void WriteEvent(int event, int param1, int param2) {
		if(isReady == true) {
			instance.PT_WriteEvent(event, param1, param2);
		}
	}
	
	public static void WriteString(String event) {
		if(isReady == true) {
			// The length counts one extra character for the terminator, so "abc" is passed with
			// length 4.
			final int eventLen = event.length() + 1;  // Include the null terminated
			instance.PT_WriteString(event, eventLen);
		}
	}
	
	private native void PT_Initialize(String string);
	private native void PT_Shutdown();
	private native void PT_StartEvent(int event);
	private native void PT_EndEvent(int event);
	private native void PT_WriteEvent(int event, int param1, int param2);
	private native void PT_WriteString(String event, int length);
	
}
