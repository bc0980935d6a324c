package com.selririx.dtv.service;

import com.selririx.dtv.service.ServiceListUpdateData;
import com.selririx.dtv.service.ServiceStateChangeError;

interface IServiceCallback {
    void channelChangeStatus(int routeId, boolean success, in ServiceStateChangeError error);
    void signalStatus(int routeId, boolean available);
    void serviceScrambledStatus(int routeId, boolean scrambled);
    void serviceStopped(int routeId, boolean success, in ServiceStateChangeError error);
    void updateServiceList(in ServiceListUpdateData data);
    void safeToUnblank(int routeId);
    void onCaAlternativePresent(int routeId, int param1, int param2);
    void firstFrameRendered();
    void playbackStallStart();
    void playbackStallEnd();
    void playbackRepresentationChanged(int bitrate);
    void endOfStream();
    void downloadError(int error);
    void playbackError();
    void playbackSpeedChanged(int speed);
}
