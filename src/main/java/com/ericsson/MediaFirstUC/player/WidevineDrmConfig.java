/*
 * Supplies Widevine settings to the Bitmovin player and rewrites its outgoing HTTP requests using
 * data from the BitmovinPlayer registry. setDrmResponseData parses a JSON reply into a license URL
 * and headers. In preprocessHttpRequest, Widevine license requests get the registry's license URL
 * and headers, and video, audio, subtitle and thumbnail requests get its remote URL; anything
 * else, or a request with no registry data, passes through unchanged. Each request is handled on a
 * new single-thread executor and returned as a Future.
 */
package com.ericsson.MediaFirstUC.player;

import android.content.Context;
import android.util.Log;

import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.PreprocessHttpRequestCallback;
import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extension of Bitmovins WidevineConfig class that takes care of the HTTP pre-processing during
 * playback when an encrypted stream is being used
 */
public class WidevineDrmConfig extends WidevineConfig implements
    PrepareLicenseCallback,
    PreprocessHttpRequestCallback {

    private static final String TAG = "UCBitmovinWvConfig";
    /**
     * Fallback used only when AppRuntime has no Context; license requests whose URL starts with
     * the provisioning URL are left unrewritten.
     */
    private static final String DEFAULT_PROVISION_URL =
        "https://www.googleapis.com/certificateprovisioning/v1/devicecertificates/create"
            + "?key=YOUR_API_KEY";

    /**
     * Set from the "laUrl" field by setDrmResponseData and, in this class, read only by
     * getLicenseUrl; empty until then.
     */
    private String licenseUrl = "";
    /**
     * Cleared and refilled by each setDrmResponseData call; this same instance is what
     * getHttpHeaders returns and what is passed to setHttpHeaders.
     */
    private Map<String, String> httpHeaders = new HashMap<>();
    private BitmovinPlayer mediaInfoRegistry;

    public WidevineDrmConfig(BitmovinPlayer mediaInfoRegistry) {
        // The base config starts with an empty license URL; license requests take their URL from
        // the registry in preprocessHttpRequest instead.
        super("");

        this.mediaInfoRegistry = mediaInfoRegistry;
        setPrepareLicenseCallback(this);
    }

    @Override
    public byte[] prepareLicense(byte[] bytes) {
        Log.d(TAG, "prepareLicense: " + bytes);
        return bytes;
    }

    public Map<String, String> getHttpHeaders() {
        Log.d(TAG, "getHttpHeaders: " + httpHeaders.size());
        return httpHeaders;
    }

    public String getLicenseUrl() {
        Log.d(TAG, "getLicenseUrl url:" + licenseUrl);
        return licenseUrl;
    }

    public void postPlayerDrmCallback() {
        Log.d(TAG, "getUMCWidevineConfig: postPlayerDrmCallback UMC_PLAYER_WIDEVINE_LICENSE_CONFIG");
    }

    /**
     * Expects an object with a string "laUrl" and a "headers" object of name/value pairs, e.g.
     * {"laUrl":"u","headers":{"A":"1"}} gives licenseUrl "u" and headers {A=1}; a parse error only
     * prints its stack trace.
     */
    public void setDrmResponseData(String message) {
        Log.d(TAG, "setDrmResponseData response: " + message);

        // Clearing first means a reply without "laUrl" leaves the old URL but no headers, and one
        // without "headers" sets the new URL with no headers.
        httpHeaders.clear();

        try {
            JSONObject jsonObject = new JSONObject(message);
            licenseUrl = jsonObject.getString("laUrl");
            Log.d(TAG, "setDrmResponseData laUrl: " + licenseUrl);

            JSONObject headers = jsonObject.getJSONObject("headers");
            Iterator<String> keys = headers.keys();
            Log.d(TAG, "setDrmResponseData keys: " + keys);
            while (keys.hasNext()) {
                String key = keys.next();
                httpHeaders.put(key, headers.getString(key));
                Log.d(TAG, "setDrmResponseData key: " + key + " value: " + headers.getString(key));
            }
            Log.d(TAG, "setDrmResponseData appHeaders size:" + httpHeaders.size());
            // Reached only when the whole reply parsed; a JSONException skips this call.
            setHttpHeaders(getHttpHeaders());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Future<HttpRequest> preprocessHttpRequest(HttpRequestType httpRequestType,
                                                     HttpRequest httpRequest) {

        Log.d(TAG, "preprocessHttpRequest httpRequestType: " + httpRequestType);

        // Redirect all license requests to remote link
        if (httpRequestType == HttpRequestType.DrmLicenseWidevine) {
            // The registry map uses the lowercase key "laurl", unlike the "laUrl" read by
            // setDrmResponseData; both entries must be present for a rewrite.
            HashMap<String, Object> licenseConfig = mediaInfoRegistry.getWidevineLicenseConfig();

            if (licenseConfig != null) {
                final String finLaUrl = (String) licenseConfig.get("laurl");
                final HashMap finHeaders = (HashMap) licenseConfig.get("headers");
                if (finLaUrl != null && finHeaders != null) {

                    // A new single-thread executor is created per license request and the rewrite
                    // runs there, so the caller gets the Future without waiting.
                    final Future<HttpRequest> requestFuture = Executors.newFixedThreadPool(1).submit(() -> {
                            return preprocessDrmLicenseRequest(httpRequest, finLaUrl, finHeaders);
                    });

                    return requestFuture;
                }
            }

        // Redirect all media sources to remote link
        } else if (httpRequestType == HttpRequestType.MediaVideo
                || httpRequestType == HttpRequestType.MediaAudio
                || httpRequestType == HttpRequestType.MediaSubtitles
                || httpRequestType == HttpRequestType.MediaThumbnails) {
            // Looked up by the request's current URL; a hit with a non-null "remoteUrl" swaps only
            // the URL, keeping headers.
            HashMap<String, Object> hashMap = mediaInfoRegistry.getRemoteUrlInfo(httpRequest.getUrl());

            if (hashMap != null) {

                final String finRemoteUrl = (String) hashMap.get("remoteUrl");
                if (finRemoteUrl != null) {

                    final Future<HttpRequest> requestFuture = Executors.newFixedThreadPool(1).submit(
                        () -> {
                            return redirectToRemoteUrl(httpRequest, finRemoteUrl);
                        }
                    );

                    return requestFuture;
                }
            }
        }

        // Reached for other request types and for lookups that miss; shutdown after submit still
        // lets the queued task run, then ends the thread.
        final ExecutorService passThroughExecutor = Executors.newFixedThreadPool(1);
        final Future<HttpRequest> requestFuture = passThroughExecutor.submit(
                () -> {
                    return passThroughRequest(httpRequest);
                }
        );
        passThroughExecutor.shutdown();

        return requestFuture;
    }

    /**
     * Mutates and returns the same request. Any URL not starting with the provisioning URL,
     * including an empty one, is pointed at laUrl with the registry headers; provisioning requests
     * keep their URL and headers.
     */
    private HttpRequest preprocessDrmLicenseRequest(HttpRequest httpRequest, String laUrl, HashMap headers) throws Exception {
        Log.d(TAG, "preprocessHttpRequest DRM_LICENSE_WIDEVINE url: " + httpRequest.getUrl() +
                "provision URL " + getProvisionUrl());
        // Redirect license requests (but not provisioning requests) to the license URL.
        if (httpRequest.getUrl().isEmpty() ||
                !httpRequest.getUrl().startsWith(getProvisionUrl())) {
            httpRequest.setUrl(laUrl);
            httpRequest.setHeaders(headers);
        }
        return httpRequest;
    }

    private static HttpRequest redirectToRemoteUrl(HttpRequest httpRequest, String remoteUrl) throws Exception {
        Log.d(TAG, "preprocessHttpRequest Local url:" + httpRequest.getUrl());
        Log.d(TAG, "preprocessHttpRequest Remote url:" + remoteUrl);
        httpRequest.setUrl(remoteUrl);
        return httpRequest;
    }

    /* Get the Widevine provisioning URL from the application resources.
     * If no context is available, fall back to the default URL. */
    private String getProvisionUrl() {
        Context context = AppRuntime.getContext();
        String widevineUrl;

        // Resolved anew on every call, so the resource value is used as soon as a Context is
        // available.
        if (context != null) {
            Log.i(TAG, "Context is not null. Get widevine string from resources");
            widevineUrl = context.getResources().getString(R.string.widevineurl);
        } else {
            Log.i(TAG, "Context is null. Set widevine url to default Googleapis");
            widevineUrl = DEFAULT_PROVISION_URL;
        }
        return widevineUrl;
    }

    private static HttpRequest passThroughRequest(HttpRequest httpRequest) throws Exception {
        return httpRequest;
    }
}
