package com.selririx.dtv.ondemand;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.ondemand.IOnDemandCallback;

interface IOnDemandControl {
    A4TVStatus play(int routeId, String url);
    A4TVStatus playFrom(int routeId, String url, double time);
    A4TVStatus setHttpHeaders(in Map map);
    A4TVStatus stop(int routeId);
    A4TVStatus pause(int routeId);
    A4TVStatus resume(int routeId);
    A4TVStatus seek(int routeId, double sec);
    double getDuration(int routeId);
    double getCurrentPosition(int routeId);
    long[] getSeekableRange(int routeId);
    int registerCallback(IOnDemandCallback callback);
    A4TVStatus unregisterCallback(int callbackId);
    boolean getIsLive(int routeId);
    A4TVStatus setManifestDownloadRetryNum(int routeId, int retryNum);
    A4TVStatus setManifestDownloadTimeout(int routeId, int timeout, int retryNum);
    A4TVStatus setSegmentDownloadRetryCountDynamicManifest(int routeId, int retryNum);
    A4TVStatus setSegmentDownloadTimeoutDynamicManifest(int routeId, int timeout, int retryNum);
    A4TVStatus setSegmentDownloadRetryCountStaticManifest(int routeId, int retryNum);
    A4TVStatus setSegmentDownloadTimeoutStaticManifest(int routeId, int timeout, int retryNum);
    A4TVStatus setSegmentDownloadConnectionTimeout(int routeId, int timeout);
    A4TVStatus setManifestDownloadConnectionTimeout(int routeId, int timeout);
    A4TVStatus setStartingBitrate(int routeId, long bitrate);
    A4TVStatus setFixedBitrate(int routeId, long bitrate);
    A4TVStatus setCeilingBitrate(int routeId, long bitrate);
    A4TVStatus setMinBitrate(int routeId, long bitrate);
    A4TVStatus setUpdatePeriodForCurrentPosition(int periodTime);
    A4TVStatus setSpeed(int routeId, int speed);
    A4TVStatus setManifestRefreshPeriod(int routeId, long manifestRefreshPeriod);
    A4TVStatus setManifestRetryDelay(int routeId, long delay);
    A4TVStatus setNumOfSegmentsFromLiveEdge(int routeId, long offset);
}
