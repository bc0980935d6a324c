/*
 * Exposes on-demand playback control as an IOnDemandControl stub, turning each call into a call on
 * the native mal binding for a routeId and mapping the returned MAL_ONDEMAND_ErrorCode to an
 * A4TVStatus. play and playFrom run the same sequence: they notify the text engine, push the JVM
 * proxy properties, add a DASH prefix to .mpd URLs, apply headers stored by setHttpHeaders, start
 * playback, and notify the text engine again on success. Headers take effect only if
 * setHttpHeaders ran before the play call, and they stay in force for every later play on any
 * route. Native events reach ServiceCallbackReceiver, which is attached to mNativeCaller only
 * while at least one client callback is registered. Each getter allocates native out-parameters
 * and frees them on both the success and the failure path.
 */
package com.selririx.dtv.ondemand;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.ComediaEngine;
import com.selririx.dtv.framework.Logger;
import com.selririx.jni.MAL_ONDEMAND_ErrorCode;
import com.selririx.jni.MAL_ONDEMAND_Speed;
import com.selririx.jni.SWIGTYPE_p_double;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.ServiceCallbackNative;
import com.selririx.jni.ServiceCallbackNativeCaller;
import com.selririx.jni.mal;

import java.util.Map;

public class OnDemandControl extends IOnDemandControl.Stub {
    protected static final Logger mLog = Logger.create(OnDemandControl.class.getSimpleName());
    /**
     * Holds the client callbacks; when its size is zero, registerCallback attaches the native
     * receiver and unregisterCallback detaches it.
     */
    private OnDemandCallbackCaller mCallbackCaller = new OnDemandCallbackCaller();

    /**
     * Null until setHttpHeaders runs, then a newline-joined "Name: value" string that play and
     * playFrom send to whatever route they start.
     */
    private String mHttpHeaders = null;
    /**
     * Set to the URL after DASH prefixing; in this class it is only read by the log line in
     * setSpeed.
     */
    private String mPreviousUrl = null;
    private int mCurrentSpeed = 0;

    ServiceCallbackNativeCaller mNativeCaller = new ServiceCallbackNativeCaller();
    /**
     * One receiver instance is reused across every attach and detach cycle of mNativeCaller.
     */
    ServiceCallbackReceiver mNativeReceiver = new ServiceCallbackReceiver();


    /**
     * The native side calls run, which passes the first six arguments to mCallbackCaller and does
     * not forward param6.
     */
    class ServiceCallbackReceiver extends ServiceCallbackNative {
        @Override
        public void run(int type, int param1, int param2, int param3,
                        double param4, String param5, int param6) {
            mCallbackCaller.call(type, param1, param2, param3, param4, param5);
        }
    }

    @Override
    public A4TVStatus play(int routeId, String url) {
        // beforeChannelChange is sent before anything can fail, while onChannelChange is sent only
        // on a successful start, so a failed play leaves the text engine with the first call and
        // not the second.
        if (ComediaEngine.sTextEngine != null) {
            ComediaEngine.sTextEngine.beforeChannelChange();
        }

        String proxyPort = System.getProperty("http.proxyPort");
        String proxyIp = System.getProperty("http.proxyHost");
        String nonProxyHosts = System.getProperty("http.nonProxyHosts");
        // The JVM property separates hosts with '|' while the native call gets commas, so
        // "localhost|*.lan" becomes "localhost,*.lan".
        if (nonProxyHosts != null) {
            nonProxyHosts = nonProxyHosts.replace('|', ',');
        }

        // The proxy is enabled when host and port are set, with an empty list if no non-proxy
        // hosts are set; a missing host or port sends empty strings with flag 0.
        if (proxyPort != null && proxyIp != null) {
            mLog.e("Proxy settings are set");
            mal.MAL_ONDEMAND_ProxyInfo(routeId, proxyIp, proxyPort, nonProxyHosts != null ? nonProxyHosts : "", 1);
        } else {
            mLog.e("Proxy settings are not set");
            mal.MAL_ONDEMAND_ProxyInfo(routeId, "", "", "", 0);
        }

        // MPD manifests are played with the DASH scheme prefix
        if (url.endsWith(".mpd") && !url.startsWith("@dash://")) {
            url = "@dash://" + url;
        }

        // Stored before headers and playback are tried, so a failed start still replaces the
        // previous URL.
        mPreviousUrl = url;

        if (mHttpHeaders != null) {
            // A header failure returns before StartPlayback, so no playback is attempted with
            // missing headers.
            if (mal.MAL_ONDEMAND_SetHttpHeaders(routeId, mHttpHeaders) != MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR) {
                mLog.e("Could not set HTTP headers");
                return A4TVStatus.ERROR;
            }
        }

        // Passes -1.0 as the start time, where playFrom passes the caller's time.
        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_StartPlayback(routeId, url, -1.0);

        if (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR && ComediaEngine.sTextEngine != null) {
            ComediaEngine.sTextEngine.onChannelChange();
        }
        return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus playFrom(int routeId, String url, double time) {
        // Unlike play, the prefixing and mPreviousUrl update happen before the text engine hears
        // beforeChannelChange; the rest of the sequence matches play.
        if (url.endsWith(".mpd") && !url.startsWith("@dash://")) {
            url = "@dash://" + url;
        }

        mPreviousUrl = url;

        if (ComediaEngine.sTextEngine != null) {
            ComediaEngine.sTextEngine.beforeChannelChange();
        }

        String proxyPort = System.getProperty("http.proxyPort");
        String proxyIp = System.getProperty("http.proxyHost");
        String nonProxyHosts = System.getProperty("http.nonProxyHosts");
        if (nonProxyHosts != null) {
            nonProxyHosts = nonProxyHosts.replace('|', ',');
        }

        if (proxyPort != null && proxyIp != null) {
            mLog.e("Proxy settings are set");
            mal.MAL_ONDEMAND_ProxyInfo(routeId, proxyIp, proxyPort, nonProxyHosts != null ? nonProxyHosts : "", 1);
        } else {
            mLog.e("Proxy settings are not set");
            mal.MAL_ONDEMAND_ProxyInfo(routeId, "", "", "", 0);
        }


        if (mHttpHeaders != null) {
            if (mal.MAL_ONDEMAND_SetHttpHeaders(routeId, mHttpHeaders) != MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR) {
                mLog.e("Could not set HTTP headers");
                return A4TVStatus.ERROR;
            }
        }

        // The caller's time is passed to the native call unchanged; no range check is made here.
        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_StartPlayback(routeId, url, time);

        if (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR && ComediaEngine.sTextEngine != null) {
            ComediaEngine.sTextEngine.onChannelChange();
        }
        return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
    }

    @SuppressWarnings("rawtypes")
	@Override
    public A4TVStatus setHttpHeaders(Map map) {
        mLog.d("Setting HTTP headers");
        // Example: a map {A=1, B=2} yields "A: 1\nB: 2", with the order set by the map's
        // iteration. An empty map yields "" rather than null, so later plays still call
        // SetHttpHeaders with an empty string.
        StringBuilder strHttpHeaders = new StringBuilder();
        for (Object element : map.entrySet()) {
            // A null key or value throws NullPointerException from toString, and then mHttpHeaders
            // keeps its old value.
            strHttpHeaders.append(((Map.Entry) element).getKey().toString());
            strHttpHeaders.append(": ");
            strHttpHeaders.append(((Map.Entry) element).getValue().toString());
            strHttpHeaders.append("\n");
        }
        // drop the trailing newline
        if (strHttpHeaders.length() > 0) {
            strHttpHeaders.deleteCharAt(strHttpHeaders.length() - 1);
        }

        mLog.d("Received header " + strHttpHeaders);

        mHttpHeaders = strHttpHeaders.toString();

        // Always SUCCESS, because the native layer only sees the headers when play or playFrom
        // runs.
        return A4TVStatus.SUCCESS;
    }

    @Override
    public A4TVStatus stop(int routeId) {
        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_StopPlayback(routeId);
        // onChannelStop is sent whatever StopPlayback returned.
        if (ComediaEngine.sTextEngine != null) {
            ComediaEngine.sTextEngine.onChannelStop();
        }
        return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus pause(int routeId) {
        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_SetSpeed(routeId, MAL_ONDEMAND_Speed.eMAL_ONDEMAND_SPEED_PAUSE);
        return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus resume(int routeId) {
        // Resume always sets the normal forward x1 speed; it does not restore a speed set earlier
        // through setSpeed.
        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_SetSpeed(routeId, MAL_ONDEMAND_Speed.eMAL_ONDEMAND_SPEED_FORWARD_X1);
        return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus seek(int routeId, double sec) {
        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_Jump(routeId, sec);
        // A bad-argument code is mapped to BAD_ARG so callers can tell a rejected position from
        // other failures.
        if (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_ERROR_BAD_ARGUMENT) {
            return A4TVStatus.BAD_ARG;
        } else {
            return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR) ? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
        }
    }

    @Override
    public double getDuration(int routeId) {
        // The native double is freed on both paths. On failure the method returns 0, so callers
        // cannot tell a failure from a real duration of 0.
        SWIGTYPE_p_double value = mal.new_doublep();
        MAL_ONDEMAND_ErrorCode errCode = mal.MAL_ONDEMAND_GetDuration(routeId, value);
        if (errCode != MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR) {
            mLog.e("MAL_ONDEMAND_GetDuration failed");
            mal.delete_doublep(value);
            return 0;
        }
        double duration = mal.doublep_value(value);
        mal.delete_doublep(value);
        return duration;
    }

    @Override
    public double getCurrentPosition(int routeId) {
        SWIGTYPE_p_double value = mal.new_doublep();
        MAL_ONDEMAND_ErrorCode errCode = mal.MAL_ONDEMAND_GetPosition(routeId, value);
        if (errCode != MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR) {
            mLog.e("MAL_ONDEMAND_GetPosition failed");
            mal.delete_doublep(value);
            // Failure returns -1, unlike getDuration, which returns 0.
            return -1;
        }
        double position = mal.doublep_value(value);
        mal.delete_doublep(value);
        return position;
    }

    @Override
    public long[] getSeekableRange(int routeId){
        SWIGTYPE_p_int rangeStart = mal.new_intp();
        SWIGTYPE_p_int rangeEnd = mal.new_intp();
        MAL_ONDEMAND_ErrorCode err = mal.MAL_ONDEMAND_GetSeekableRange(routeId, rangeStart, rangeEnd);
        if(err != MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR){
            mLog.e("MAL_ONDEMAND_GetPosition failed");
            mal.delete_intp(rangeStart);
            mal.delete_intp(rangeEnd);
            return new long[]{-1, -1};
        }
        // The two native ints are widened to long. A failure gives {-1, -1}.
        long[] range = new long[]{mal.intp_value(rangeStart), mal.intp_value(rangeEnd)};
        mal.delete_intp(rangeStart);
        mal.delete_intp(rangeEnd);
        return range;
    }

    // Callbacks
    @Override
    public synchronized int registerCallback(IOnDemandCallback callback) {
        mLog.e("registerCallback onDemand");
        //first register
        if (mCallbackCaller.getSize() == 0) {
            mNativeCaller.setCallback(mNativeReceiver);
        }

        return mCallbackCaller.register(callback);
    }

    @Override
    public synchronized A4TVStatus unregisterCallback(int callbackId) {
        // The size check runs even if unregister failed. An unknown id with an already empty list
        // therefore calls delCallback again.
        A4TVStatus retVal = mCallbackCaller.unregister(callbackId);
        //last unregister
        if (mCallbackCaller.getSize() == 0) {
            mNativeCaller.delCallback();
        }
        return retVal;
    }

    // Parameters
    @Override
    public boolean getIsLive(int routeId) {
        mLog.e("getIsLive() routeID: " + routeId);
        // Any native value other than 1 counts as not live.
        return (mal.MAL_ONDEMAND_getIsLive(routeId) == 1)? true : false;
    }

    @Override
    public A4TVStatus setManifestDownloadRetryNum(int routeId, int retryNum) {
        mLog.e("setManifestDownloadRetryNum() routeID: " + routeId + ", retryNum: " + retryNum);
        // Values below -1 are rejected without calling native code; -1 itself is passed through.
        // The other retry and timeout setters below use the same check.
        if(retryNum < -1)
            return A4TVStatus.ERROR;

        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_SetManifestDownloadRetryNum(routeId, retryNum);
        // Only these setters, setStartingBitrate and setSpeed report NOT_AVAILABLE separately; the
        // plain bitrate and period setters turn it into ERROR.
        if(MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_ERROR_NOT_AVAILABLE == retVal){
            return A4TVStatus.NOT_AVAILABLE;
        }
        else{
            return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
        }
    }

    @Override
    public A4TVStatus setManifestDownloadTimeout(int routeId, int timeout, int retryNum) {
        mLog.e("setManifestDownloadTimeout() routeID: " + routeId + ", timeout: " + timeout + " step: " + retryNum);
        // Both arguments must be -1 or more; if either is lower, the native call is skipped.
        if(timeout < -1 || retryNum < -1)
            return A4TVStatus.ERROR;

        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_SetManifestDownloadTimeout(routeId, timeout, retryNum);
        if(MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_ERROR_NOT_AVAILABLE == retVal){
            return A4TVStatus.NOT_AVAILABLE;
        }
        else{
            return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
        }
    }

    @Override
    public A4TVStatus setSegmentDownloadRetryCountDynamicManifest(int routeId, int retryNum) {
        mLog.e("setSegmentDownloadRetryCountDynamicManifest() routeID: " + routeId + ", retryNum: " + retryNum);
        if(retryNum < -1)
            return A4TVStatus.ERROR;

        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_SetSegmentDownloadRetryCountDynamicManifest(routeId, retryNum);
        if(MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_ERROR_NOT_AVAILABLE == retVal){
            return A4TVStatus.NOT_AVAILABLE;
        }
        else{
            return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
        }

    }

    @Override
    public A4TVStatus setSegmentDownloadTimeoutDynamicManifest(int routeId, int timeout, int retryNum) {
        mLog.e("setSegmentDownloadTimeoutDynamicManifest() routeID: " + routeId + ", timeout: " + timeout + " step: " + retryNum);
        if(timeout < -1 || retryNum < -1)
            return A4TVStatus.ERROR;

        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_SetSegmentDownloadTimeoutDynamicManifest(routeId, timeout, retryNum);
        if(MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_ERROR_NOT_AVAILABLE == retVal){
            return A4TVStatus.NOT_AVAILABLE;
        }
        else{
            return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
        }
    }

    @Override
    public A4TVStatus setSegmentDownloadRetryCountStaticManifest(int routeId, int retryNum) {
        mLog.e("setSegmentDownloadRetryCountStaticManifest() routeID: " + routeId + ", retryNum: " + retryNum);
        if(retryNum < -1)
            return A4TVStatus.ERROR;

        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_SetSegmentDownloadRetryCountStaticManifest(routeId, retryNum);
        if(MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_ERROR_NOT_AVAILABLE == retVal){
            return A4TVStatus.NOT_AVAILABLE;
        }
        else{
            return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
        }

    }

    @Override
    public A4TVStatus setSegmentDownloadTimeoutStaticManifest(int routeId, int timeout, int retryNum) {
        mLog.e("setSegmentDownloadTimeoutStaticManifest() routeID: " + routeId + ", timeout: " + timeout + " step: " + retryNum);
        if(timeout < -1 || retryNum < -1)
            return A4TVStatus.ERROR;

        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_SetSegmentDownloadTimeoutStaticManifest(routeId, timeout, retryNum);
        if(MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_ERROR_NOT_AVAILABLE == retVal){
            return A4TVStatus.NOT_AVAILABLE;
        }
        else{
            return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
        }
    }

    @Override
    public A4TVStatus setSegmentDownloadConnectionTimeout(int routeId, int timeout) {
        mLog.e("setSegmentDownloadConnectionTimeout() routeID: " + routeId + ", timeout: " + timeout);
        if(timeout < -1)
            return A4TVStatus.ERROR;

        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_SetSegmentDownloadConnectionTimeout(routeId, timeout);
        if(MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_ERROR_NOT_AVAILABLE == retVal){
            return A4TVStatus.NOT_AVAILABLE;
        }
        else{
            return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
        }
    }

    @Override
    public A4TVStatus setManifestDownloadConnectionTimeout(int routeId, int timeout) {
        mLog.e("setManifestDownloadConnectionTimeout() routeID: " + routeId + ", timeout: " + timeout);
        if(timeout < -1)
            return A4TVStatus.ERROR;

        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_SetManifestDownloadConnectionTimeout(routeId, timeout);
        if(MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_ERROR_NOT_AVAILABLE == retVal){
            return A4TVStatus.NOT_AVAILABLE;
        }
        else{
            return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
        }
    }

    @Override
    public A4TVStatus setStartingBitrate(int routeId, long bitrate) {
        mLog.e("setStartingBitrate() routeID: " + routeId + ", bitrate: " + bitrate);
        // No range check is done on the bitrate before the native call.
        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_SetStartBitrate(routeId, bitrate);
        if(MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_ERROR_NOT_AVAILABLE == retVal){
            return A4TVStatus.NOT_AVAILABLE;
        }
        else{
            return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
        }
    }

    @Override
    public A4TVStatus setFixedBitrate(int routeId, long bitrate) {
        mLog.e("setFixedBitrate() routeID: " + routeId + ", bitrate: " + bitrate);

        // Any code other than success, including not-available, becomes ERROR.
        return (mal.MAL_ONDEMAND_SetFixedBitrate(routeId, bitrate) == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus setCeilingBitrate(int routeId, long bitrate) {
        mLog.e("setCeilingBitrate() routeID: " + routeId + ", bitrate: " + bitrate);
        return (mal.MAL_ONDEMAND_SetCeilingBitrate(routeId, bitrate) == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus setMinBitrate(int routeId, long bitrate) {
        mLog.e("setMinBitrate() routeID: " + routeId + ", bitrate: " + bitrate);
        return (mal.MAL_ONDEMAND_SetMinBitrate(routeId, bitrate) == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus setUpdatePeriodForCurrentPosition(int periodTime) {
        mLog.e("setUpdatePeriodForCurrentPosition() periodTime: " + periodTime);
        // No routeId is taken; the native call receives only the period.
        return (mal.MAL_ONDEMAND_SetUpdatePeriodForCurrentPosition(periodTime) == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus setSpeed(int routeId, int speed) {
        mLog.e("setSpeed() routeID: " + routeId + ", speed: " + speed + ", url: " + mPreviousUrl);

        // The raw int speed goes straight to the native I-frame speed call; it is not converted
        // through OnDemandSpeedMode here.
        MAL_ONDEMAND_ErrorCode retVal = mal.MAL_ONDEMAND_SetSpeedIframe(routeId, speed);
        if(MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_ERROR_NOT_AVAILABLE == retVal){
            return A4TVStatus.NOT_AVAILABLE;
        }
        else{
            return (retVal == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
        }
    }

    @Override
    public A4TVStatus setManifestRefreshPeriod(int routeId, long manifestRefreshPeriod) {
        mLog.d("setManifestRefreshPeriod routeID=" + routeId + ", manifestRefreshPeriod=" + manifestRefreshPeriod);
        // The period is passed through without a range check; any non-success code becomes ERROR.
        return (mal.MAL_ONDEMAND_SetManifestRefreshPeriod(routeId, manifestRefreshPeriod) == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus setManifestRetryDelay(int routeId, long delay) {
        mLog.d("setManifestRetryDelay routeID=" + routeId + ", delay=" + delay);
        return (mal.MAL_ONDEMAND_SetManifestRetryDelay(routeId, delay) == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
    }

    @Override
    public A4TVStatus setNumOfSegmentsFromLiveEdge(int routeId, long offset) {
        mLog.d("setNumOfSegmentsFromLiveEdge routeID=" + routeId + ", offset=" + offset);
        return (mal.MAL_ONDEMAND_SetNumOfSegmentsFromLiveEdge(routeId, offset) == MAL_ONDEMAND_ErrorCode.MAL_ONDEMAND_NO_ERROR)? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
    }

}
