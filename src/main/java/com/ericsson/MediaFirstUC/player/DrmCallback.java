/*
 * Passes a DRM handler's key and provisioning requests on to the player. processKeyRequest sends
 * the key bytes to the player manager as a Widevine license callback. It then blocks on a latch
 * for up to twenty seconds, until sendDrmResponse releases it. The latch is shared between these
 * two methods and guarded by this object's monitor. processProvisionRequest posts the request
 * bytes to Google's certificate provisioning endpoint and stores the reply on SelririxPlayer.
 */
package com.ericsson.MediaFirstUC.player;

import android.os.RemoteException;
import android.util.Log;

import com.ericsson.MediaFirstUC.core.BugReportOptions;
import com.ericsson.MediaFirstUC.core.HttpUtilities;
import com.selririx.dtv.drm.DrmKey;
import com.selririx.dtv.drm.IDrmHandlerCallback;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DrmCallback extends IDrmHandlerCallback.Stub {

  private static final String LOG_TAG = "SelririxPlayerDRMCallback";
  private static final Integer DEFAULT_TIMEOUT = 20;
  private static final int RESPONSE_TIMEOUT_SECONDS = 20;

  private BasePlayer basePlayer;
  private PlayerManager playerManager;
  /**
   * Latch of the key request now waiting, or null when none waits; read and replaced only inside
   * synchronized (this).
   */
  private CountDownLatch responseLatch = null;

  public DrmCallback(SelririxPlayer player, PlayerManager playerManager) {
    this.basePlayer = player;
    this.playerManager = playerManager;
  }

  @Override
  public void processKeyRequest(DrmKey key, String defaultUrl) throws RemoteException {
    Log.d(LOG_TAG, "processkeyRequest()");
    byte[] data = key.get_byte();
    final CountDownLatch latch = new CountDownLatch(1);
    // A new request first releases any earlier waiter, so that waiter returns at once instead of
    // sitting out its timeout, and then installs its own latch.
    synchronized (this) {
      if (responseLatch != null) {
        Log.d(LOG_TAG, "Count down response latch");
        responseLatch.countDown();
      }
      responseLatch = latch;
    }
    playerManager.playerDrmCallback(basePlayer.getNativePlayer(), BugReportOptions.DrmCallbackType.UMC_PLAYER_WIDEVINE_LICENSE.ordinal(),
        data, data.length);
    try {
      // On timeout an error callback with code 147 is posted. The thrown TimeoutException is
      // caught just below, so the caller sees a normal return.
      if (!latch.await(RESPONSE_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
        basePlayer.postPlayerErrorCallback(basePlayer.getNativePlayer(), 147, null);
        throw new TimeoutException("Retrieving Widevine key response timed out.");
      }
    } catch (InterruptedException e) {
      Log.e(LOG_TAG, "processkeyRequest(): InterruptedException while executing wait on response latch: " + e.toString());
      e.printStackTrace();
    } catch (TimeoutException e) {
      Log.e(LOG_TAG, "processkeyRequest(): TimeoutExceptionxception while executing wait on response latch: " + e.toString());
      e.printStackTrace();
    }
  }

  @Override
  public void getDrmUUID(String s) throws RemoteException {
    Log.d(LOG_TAG, "getDrmUUID(): " + s);
  }

  @Override
  public void processProvisionRequest(DrmKey drmKey) throws RemoteException {
    Log.d(LOG_TAG, "processProvisionRequest(): length: " + drmKey.get_byte().length);
    byte[] data = drmKey.get_byte();

    // The raw request bytes are sent as text in the signedRequest parameter, decoded as US-ASCII.
    Map<String, String> params = new HashMap<String, String>();
    params.put("signedRequest", new String(data, StandardCharsets.US_ASCII));

    final int HTTP_STATUS_CODE = 200;
    try {
      URL certUrl = new URL("https://www.googleapis.com/certificateprovisioning/v1/devicecertificates/create?key=YOUR_API_KEY");
      // Any exception from the URL or the request is only logged, and setProvisionResponse is then
      // not called.
      SelririxPlayer.setProvisionResponse(HttpUtilities.executeGetRequest(certUrl, params, HTTP_STATUS_CODE, DEFAULT_TIMEOUT));
    } catch(Exception e) {
      Log.e(LOG_TAG, "processProvisionRequest(): failed with an exception: " + e.toString());
      e.printStackTrace();
    }
  }

  /**
   * Releases the waiting processKeyRequest and clears the latch. A second call with no new request
   * in between only logs an error.
   */
  public void sendDrmResponse() {
    synchronized (this) {
      Log.d(LOG_TAG, "sendDRMResponse()");
      if (responseLatch != null) {
        Log.d(LOG_TAG, "sendDRMResponse(): destroying response latch");
        responseLatch.countDown();
        responseLatch = null;
      } else {
        Log.e(LOG_TAG, "sendDRMResponse(): Synchronising latch is null");
      }
    }
  }
}
