/*
 * Declares the native functions behind Streamstats; each long parameter carries a native handle
 * address, and the calls resolve only after the native library is loaded.
 */
package com.selririx.jni;

public class StreamstatsJNI {
  public final static native long streamstatsInit();
  public final static native void streamstatsDeinit(long jarg1);
  public final static native int streamstatsStartMonitoring(long jarg1);
  public final static native int streamstatsStopMonitoring(long jarg1);
  public final static native int streamstatsRegisterCallback(long jarg1, StreamStatsCb jarg2);
  public final static native int streamstatsUnregisterCallback(long jarg1, StreamStatsCb jarg2);
}
