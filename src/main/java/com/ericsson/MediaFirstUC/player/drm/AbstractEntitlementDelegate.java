/*
 * Shared HTTP POST used by the entitlement delegates to send DRM request bytes to a server and
 * store the reply in the response object. Subclasses supply extra headers. The reply body is read
 * in full and is then checked for a JSON error object, so a failure can come either from the HTTP
 * status or from the body. Every failure leaves as a WidevineDrmException that carries the HTTP
 * status and, when the body has one, the server's error code.
 */
package com.ericsson.MediaFirstUC.player.drm;

import com.ericsson.MediaFirstUC.player.WidevineDrmException;
import com.insidesecure.drm.agent.downloadable.custodian.android.Custodian;
import com.insidesecure.drm.agent.downloadable.custodian.android.CustodianError;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.EntitlementHandoffDelegate;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.EntitlementRequest;
import com.insidesecure.drm.agent.downloadable.custodian.android.entitlement.EntitlementResponse;
import com.telvinex.OSMPUtils.voLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public abstract  class AbstractEntitlementDelegate implements EntitlementHandoffDelegate{

      static  String TAG="AbstractEntitlementHandoffDelegate" ;

    /**
     * Used as the connect and read timeout, 10.5 seconds.
     */
    private final int TIMEOUT_MS=10500;
    /**
     * Sentinel of -1, used both for "no server error code parsed" and for "no HTTP status", which
     * is what getResponseCode returns when the reply is not valid HTTP.
     */
    private final int unknownCode=-1;

    @Override
    public void cancelEntitlementRequest(Custodian.CustodianComponent caller) {
    }

     /**
      * Returns SUCCESS only when the status is 200 and the body has no parsable error code; in
      * that case the raw body bytes are set on the response. Every other outcome throws.
      */
     public  CustodianError performPost(Custodian.CustodianComponent caller, EntitlementRequest request,
                                                 EntitlementResponse response, Map<String, String> httpHeaders) throws WidevineDrmException {
        InputStream in=null;
        boolean hasData=false;
        // A null request body means the POST is sent without output and nothing is written.
        if(request.getEntitlementRequestData() != null) {
            hasData=true;
        }
        voLog.d(TAG,"Performing Post Request");
        voLog.d(TAG,"  URL: " + request.getServerURL());
        if(hasData) {
            voLog.d(TAG,"  Data Size: " + request.getEntitlementRequestData().length);
        }
        HttpURLConnection conn=null;
        int reponseCode;
        WidevineDrmException e;
        // Open the connection to the URL
        final long TIMESTAMP_INIT = System.currentTimeMillis();
        try {

            // Assumes an http or https URL; any other connection type fails the cast and is
            // wrapped by the generic Exception handler at the end.
            conn = (HttpURLConnection) new URL(request.getServerURL()).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(hasData);
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            // Caller headers are added after the timeouts are set and before connect, because
            // request properties cannot be changed once the connection is open.
            if (httpHeaders != null && !httpHeaders.isEmpty()) {
                Set<Map.Entry<String, String>> entries = httpHeaders.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    conn.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            voLog.d(TAG, "Connecting ...");
            conn.connect();
            voLog.d(TAG, "Connected in " + (System.currentTimeMillis() - TIMESTAMP_INIT) + " ms");
            // Write the request body if needed
            try {
                if (hasData) {
                    OutputStream out = conn.getOutputStream();
                    out.write(request.getEntitlementRequestData());
                    out.flush();
                    out.close();
                }

                // Read the response
                reponseCode=conn.getResponseCode();
                voLog.d(TAG, "Got response " + reponseCode + " from remote server in " + (System.currentTimeMillis() - TIMESTAMP_INIT) + " ms");
                // Error responses are read from the error stream, which can be null; the loop
                // below then reads nothing and the content stays empty.
                if (reponseCode == HttpURLConnection.HTTP_OK) {
                    in = conn.getInputStream();
                } else {
                    in = conn.getErrorStream();
                }

                ByteArrayOutputStream content = null;
                try {
                    content = new ByteArrayOutputStream();

                    // Read response into the stream
                    int readCount;
                    final byte[] buffer = new byte[16384];
                    // Reads 16 KB chunks until end of stream, so a reply of any length is
                    // collected in memory.
                    while (in != null && (readCount = in.read(buffer, 0, buffer.length)) != -1) {
                        content.write(buffer, 0, readCount);
                    }
                    content.flush();
                    content.close();

                } catch (Exception ex) {
                    voLog.e(TAG,"Failed to read response: " + ex.getMessage(), ex);
                    // The exception carries only the HTTP status, which is known by this point.
                    throw new WidevineDrmException("Failed to read response",reponseCode);
                }finally {
                    if (in != null) {
                        in.close();
                    }
                }
                String serverResp = "";
                int serverError = unknownCode;
                try {
                    // Expects a body such as {"error":{"code":5,"message":"x"}}. A body that is
                    // not JSON, or has no error object or no code, leaves serverError at -1. If
                    // the code parses but the message does not, serverError keeps the code and
                    // serverResp stays empty.
                    JSONObject jsonObj = new JSONObject(content.toString("utf-8")).getJSONObject("error");
                    serverError = jsonObj.getInt("code");
                    serverResp = jsonObj.getString("message");
                }catch (Exception ex1){
                    voLog.d(TAG,"Failed to parse server response: "+ex1.getMessage(),ex1);
                }

                // A 200 reply still fails when the body carries an error code, so a server can
                // report an error inside a successful HTTP response.
                if ((reponseCode != HttpURLConnection.HTTP_OK) || (serverError != unknownCode)) {

                    // Status 408 always yields the message timeout-wvlic-408, whatever the body
                    // held.
                    if(reponseCode== HttpURLConnection.HTTP_CLIENT_TIMEOUT){
                        voLog.d(TAG,"HttpURLConnection.HTTP_CLIENT_TIMEOUT");
                        String error= "timeout-wvlic-"+Integer.toString(reponseCode);
                        throw new WidevineDrmException(error,reponseCode);
                    }
                    // Status-only failure: a 503 gives "http response error-wvlic-503", and -1 (a
                    // reply that is not HTTP) gives "UnknownError".
                    if(serverError==unknownCode){ //Server Connection  failure
                        voLog.d(TAG,"unknownerror httpStatusCode: "+reponseCode+ " serverError: "+serverError);
                        String error= "http response error-wvlic-"+Integer.toString(reponseCode);
                        if(reponseCode==unknownCode){
                            error="UnknownError";
                        }
                        throw new WidevineDrmException(error,reponseCode,unknownCode);
                    }
                    //Server Sent Error Response
                    voLog.d(TAG,"serverResp: "+serverResp+ " httpStatusCode: "+reponseCode+ " serverError: "+serverError);
                    // Both the HTTP status and the server's own code are passed on, so callers can
                    // tell the two apart.
                    throw new WidevineDrmException(serverResp,reponseCode,serverError);
                }
                // Only reached when all the checks above pass, so the response is never filled on
                // a failed request.
                response.setEntitlementResponseData(content.toByteArray());
            } catch (Throwable t) {
                // The connection is dropped on any failure in the write, read or check steps
                // before the exception moves on to the outer handlers.
                conn.disconnect();
                throw t;
            }
            conn.disconnect();
            voLog.d(TAG, "Completed");

            voLog.d(TAG,"Post request completed  in "+ (System.currentTimeMillis()-TIMESTAMP_INIT) + " ms");
            return CustodianError.SUCCESS;
        }
        catch(IOException ex) {
            voLog.e(TAG,"Error while doing it: " +ex.getMessage(), ex);
            String error=ex.getMessage();
            e = new WidevineDrmException(error, unknownCode, 831);
            throw e;
        }
        catch (WidevineDrmException e1) {
            throw e1;
        }
        catch (Exception ex) {
            voLog.e(TAG,"Error while doing it: " +ex.getMessage(), ex);
            e = new WidevineDrmException(ex.getMessage());
            throw e;
        }
    }

}
