/*
 * Provides static Java entry points over the native stream statistics functions. streamstatsInit
 * yields an opaque handle, and each of the other methods passes that handle's address to
 * StreamstatsJNI and returns the int result unchanged.
 */
package com.selririx.jni;

public class Streamstats  {
  public static SWIGTYPE_p_void streamstatsInit() {
    long cPtr = StreamstatsJNI.streamstatsInit();
    // A 0 address becomes null, and the handle wrapper is marked as not owning the native memory
    // behind it.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static void streamstatsDeinit(SWIGTYPE_p_void handle) {
    StreamstatsJNI.streamstatsDeinit(SWIGTYPE_p_void.getCPtr(handle));
  }

  public static int streamstatsStartMonitoring(SWIGTYPE_p_void handle) {
    return StreamstatsJNI.streamstatsStartMonitoring(SWIGTYPE_p_void.getCPtr(handle));
  }

  public static int streamstatsStopMonitoring(SWIGTYPE_p_void handle) {
    return StreamstatsJNI.streamstatsStopMonitoring(SWIGTYPE_p_void.getCPtr(handle));
  }

  public static int streamstatsRegisterCallback(SWIGTYPE_p_void handle, StreamStatsCb callback) {
    return StreamstatsJNI.streamstatsRegisterCallback(SWIGTYPE_p_void.getCPtr(handle), callback);
  }

  public static int streamstatsUnregisterCallback(SWIGTYPE_p_void handle, StreamStatsCb callback) {
    return StreamstatsJNI.streamstatsUnregisterCallback(SWIGTYPE_p_void.getCPtr(handle), callback);
  }

}
