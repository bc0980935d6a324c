// Stand-in for the native voice-activity detector's result: the event of the last frame.
package com.nuance.opusvad.jni;

public class OpusVADResult {
    /** 0 no event, 1 initial speech, 2 end of speech, 3 speech confirmed. */
    public int a;
}
