package com.cytetor.android.imc;

/**
 * Program information of the live stream, filled by the native core.
 */
public class ImcProgInfo {
    public int duration;
    public String mUid;
    public String pid;
    public String name;
    public long startTime;
}
