/*
 * Serves ExoPlayer's Widevine DRM callbacks. Provisioning requests are sent directly as an HTTP
 * GET, with the signed request in a header, to a URL taken from the app resources, the request
 * itself or the built-in default. Key requests are not fetched here: the request bytes go to the
 * PlayerManager as a license DRM callback. The calling thread then blocks on a latch until
 * onKeyResponse supplies the reply from another thread or 20 seconds pass. The latch and the
 * response are shared fields, so a new key request replaces the latch of any request still
 * waiting.
 */
package com.ericsson.MediaFirstUC.player;

import android.content.Context;
import android.util.Log;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.HttpUtilities;
import com.ericsson.MediaFirstUC.core.R;
import com.ericsson.MediaFirstUC.core.BugReportOptions;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class WidevineDrmCallback implements MediaDrmCallback {

  private static final String LOG_TAG = "WvDrmCallbackHandler";

  /**
   * Upper bound on the wait in executeKeyRequest. If onKeyResponse has not arrived within 20
   * seconds, a KeyResponseTimeoutException is thrown.
   */
  private static final int KEY_TIMEOUT_SECONDS = 20;

  private static final String WIDEVINE_DEFAULT_URL =
      "https://www.googleapis.com/certificateprovisioning/v1/devicecertificates/create?key"
          + "=API_KEY_PLACEHOLDER";

  private static final Integer PROVISION_TIMEOUT = 20;

  /**
   * Kept in the same order as KEY_PATTERNS, matchPositions and securityLevels, so index 2 means HD
   * in all four arrays.
   */
  private static final String[] KEY_TYPE_NAMES = { "AUDIO", "SD", "HD", "UHD1", "UHD2" };

  private static final byte[] AUDIO_PATTERN =
      new byte[] { (byte) 0x62, (byte) 0x05, (byte) 0x41, (byte) 0x55, (byte) 0x44, (byte) 0x49,
          (byte) 0x4F };

  private static final byte[] HD_PATTERN =
      new byte[] { (byte) 0x62, (byte) 0x02, (byte) 0x48, (byte) 0x44 };

  private static final byte[] SD_PATTERN =
      new byte[] { (byte) 0x62, (byte) 0x02, (byte) 0x53, (byte) 0x44 };

  private static final byte[] UHD1_PATTERN =
      new byte[] { (byte) 0x62, (byte) 0x04, (byte) 0x55, (byte) 0x48, (byte) 0x44, (byte) 0x31 };

  private static final byte[] UHD2_PATTERN =
      new byte[] { (byte) 0x62, (byte) 0x04, (byte) 0x55, (byte) 0x48, (byte) 0x44, (byte) 0x32 };

  private static final byte[][] KEY_PATTERNS = new byte[][]
      { AUDIO_PATTERN, SD_PATTERN, HD_PATTERN, UHD1_PATTERN, UHD2_PATTERN };

  /**
   * Offsets where patterns matched in the scanned data, or -1 where no match was recorded. A -1
   * makes the level search for that slot run zero times.
   */
  private int[] matchPositions = new int[] { -1, -1, -1, -1, -1 };

  /**
   * The level value (1 to 5) found for each slot, or -1 when none was found. A -1 suppresses the
   * log line for that slot.
   */
  private int[] securityLevels = new int[] { -1, -1, -1, -1, -1 };

  private byte[] keyResponse;

  private UcExoPlayer playerHolder;

  private PlayerManager manager;

  /**
   * Replaced on every executeKeyRequest call and counted down once by onKeyResponse.
   */
  private CountDownLatch responseLatch;

  public WidevineDrmCallback(UcExoPlayer playerHolder, PlayerManager manager) {
    this.playerHolder = playerHolder;
    this.manager = manager;
  }

  @Override
  public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request)
      throws WidevineDrmException {

    if (uuid == null) {
      throw new IllegalArgumentException("uuid parameter should not be null");
    } else if (request == null) {
      throw new IllegalArgumentException("request parameter should not be null");
    }
    Log.v(LOG_TAG, "executeProvisionRequest: UUID(" + uuid.toString() + ")");

    String requestString = request.getDefaultUrl();
    Log.v(LOG_TAG, "Default widevine url string : " + requestString);
    String widevineUrl = getWidevineUrl();
    Log.v(LOG_TAG, "Resource widevine url string : " + widevineUrl);

    // The resource URL wins whenever it differs from the built-in default. Only when the two are
    // equal is the request's own URL kept, and even then a null or empty request URL falls back.
    // Example: if the resource returns the default and the request URL is non-empty, the request
    // URL is used.
    if (requestString == null || requestString.isEmpty()
        || !widevineUrl.equals(WIDEVINE_DEFAULT_URL)) {
      Log.v(LOG_TAG, String.format("Falling back to Widevine provisioning request URL: %s",
          widevineUrl));
      requestString = widevineUrl;
    }

    Map<String, String> headers = new HashMap<>();
    // The provisioning payload is sent as the signedRequest header, with its bytes read as
    // US-ASCII, rather than as a request body.
    headers.put("signedRequest", new String(request.getData(), StandardCharsets.US_ASCII));

    try {
      // Only IOException, which includes a malformed URL, is wrapped in WidevineDrmException;
      // other runtime failures propagate unchanged.
      return HttpUtilities.executeGetRequest(new URL(requestString), headers, 200,
          PROVISION_TIMEOUT);
    } catch (IOException e) {
      Log.e(LOG_TAG, "Failed sending HTTP request during Widevine provisioning", e);
      throw new WidevineDrmException("Failed sending HTTP request during Widevine provisioning", e);
    }
  }

  /**
   * With no registered context, the built-in default is returned. The comparison in
   * executeProvisionRequest then selects the request's own URL whenever one is present.
   */
  private String getWidevineUrl() {
    String widevineUrl = WIDEVINE_DEFAULT_URL;

    // Get the registered Android context
    Context appContext = AppRuntime.getContext();
    if (appContext != null) {
      Log.i(LOG_TAG, "Context is not null. Get widevine string from resources");
      widevineUrl = appContext.getResources().getString(R.string.widevineurl);
    } else {
      Log.i(LOG_TAG, "Context is null. Set widevine url to default Googleapis");
    }

    return widevineUrl;
  }

  private void detectSecurityLevels(byte[] data) {
    // Detect key pattern positions
    int i = 0;
    for (byte[] pattern : KEY_PATTERNS) {
      // Tries each pattern at every start offset. A match requires every pattern byte to fit
      // before the end of data.
      for (int base = 0; base < data.length; base++) {
        boolean match = true;
        int distance = 0;
        for (byte value : pattern) {
          if (base + distance >= data.length || value != data[base + distance]) {
            match = false;
            break;
          }
          distance += 1;
        }
        if (match) {
          // The slot index advances only when a match is recorded.
          matchPositions[i++] = base;
        }
      }
    }

    // Find SL values for each key
    for (i = 0; i < matchPositions.length; i++) {
      // limit becomes the largest recorded offset below this slot's offset, or 0 when none is
      // lower. Example: with offsets {10, 40, -1, -1, -1}, the candidates for 40 are 10, 0 and -1,
      // so limit is 10 and k runs from 39 down to 11.
      int limit = 0;
      for (int offset : matchPositions) {
        if (offset >= matchPositions[i])
          offset = 0;
        limit = Math.max(limit, offset);
      }

      // Walks backwards and, at the first 0x28 byte followed by a value from 1 to 5, records that
      // value as the slot's level.
      for (int k = matchPositions[i] - 1; k > limit; k--) {
        // Look for SL
        if (data[k] == 0x28 && data[k + 1] > 0x00 && data[k + 1] < 0x06) {
          securityLevels[i] = data[k + 1];
          break;
        }
      }
    }

    // Log the security level name of each found key
    for (i = 0; i < securityLevels.length; i++) {
      if (securityLevels[i] != -1) {
        String levelString;
        // Values of 3 and above are named L1, 2 is L2, and 1 is L3.
        if (securityLevels[i] >= 3)
          levelString = "L1";
        else if (securityLevels[i] == 2)
          levelString = "L2";
        else
          levelString = "L3";
        Log.d(LOG_TAG, "WV Key Type " + KEY_TYPE_NAMES[i] + " has security level " + levelString);
      }
    }
  }

  /**
   * Handles Widevine key requests by passing the request to the player manager and waiting for
   * the key response to be delivered asynchronously.
   */
  @Override
  public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception {
    Log.v(LOG_TAG, "executeKeyRequest: UUID(" + uuid.toString() + ")");
    // The latch is created before the request reaches the manager. A response delivered
    // immediately, even before await starts, still releases this thread.
    responseLatch = new CountDownLatch(1);
    manager.playerDrmCallback(playerHolder.getNativePlayer(),
        BugReportOptions.DrmCallbackType.UMC_PLAYER_WIDEVINE_LICENSE.ordinal(), request.getData(),
        request.getData().length);
    // await returns false only on timeout. A countDown that happened earlier makes it return true
    // at once.
    if (!responseLatch.await(KEY_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
      throw new KeyResponseTimeoutException("Retrieving Widevine key response timed out.");
    }

    return keyResponse;
  }

  /**
   * Called once the key response has been retrieved asynchronously. Releases the thread waiting
   * in {@link #executeKeyRequest}.
   */
  public void onKeyResponse(byte[] response) {
    // The response is stored before the countdown, so the released thread reads it. If no latch
    // exists yet, the value is kept but no thread is woken.
    keyResponse = response;
    if (responseLatch != null)
      responseLatch.countDown();
    else
      Log.e(LOG_TAG, "Synchronising latch is null");
  }

}
