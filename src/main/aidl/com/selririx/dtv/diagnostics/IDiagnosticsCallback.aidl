package com.selririx.dtv.diagnostics;

interface IDiagnosticsCallback {
    void bytesTransferred(int bytes);
    void transferDuration(int duration);
    void droppedFrames(int frames);
    void representationChange(int value, int type);
    void throughputSample(int bytes, long durationMs, int speed);
}
