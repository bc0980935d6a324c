/*
 * Builds and runs one HTTP GET or POST request over HttpURLConnection and passes the response body
 * to native code, as text or as raw bytes. The setters store the URL, port, client certificate,
 * body and method. appendHeader and setTimeOut open the connection early to configure it, so
 * setURL and setPortNumber must come before them. performWithCallback opens the connection if
 * needed, sends and reads, then disconnects and clears it while recording the final URL, so each
 * request starts fresh. Setters return 0 on success and 1 on failure.
 */
package com.ericsson.MediaFirstUC.net;

import android.net.TrafficStats;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.nio.charset.Charset;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.client.HttpResponseException;

public class JHttpClientAndroid 
{
	enum HttpMethod {		
		GET, POST;

		    /**
		     * Enum.valueOf throws IllegalArgumentException for a name that matches no constant,
		     * e.g. "PUT"; names are case-sensitive.
		     */
		    public static HttpMethod fromName(String name) {
		        return Enum.valueOf(HttpMethod.class, name);
		    }

		    public static HttpMethod[] getValues() {
		        return values().clone();
		    }
	}
	
    /**
     * Both callbacks hand back the opaque handle and context given to performWithCallback,
     * together with the body as a String or as bytes.
     */
    private native void performHttpCallback(long callbackHandle, long callbackContext, String response);
    private native void performHttpCallbackRaw(long callbackHandle, long callbackContext, byte[] response);

    private final String TAG = "JHttpClientAndroid";
    private URL url;
	private HttpURLConnection httpConnection;
	/**
	 * Weak, so the factory stays owned by the entry registered in JCertificateAndroid; when get()
	 * yields null the request falls back to the default HTTPS factory.
	 */
	private WeakReference<SSLSocketFactory> sslSocketFactory;
	private String redirectURL;
	private int portNum;
	private String filePath;
	private boolean useCellular;	
	
	// data post
	private String  data = "";
	/**
	 * When non-null and non-empty, this takes precedence over the string body for POST.
	 */
	private byte [] dataBytes = null;
	
	private HttpMethod reqMethod;
	
	JHttpClientAndroid()
	{
		sslSocketFactory = null;
		reqMethod = HttpMethod.GET;
	}

	public int setURL(String strUrl)
	{
		try
		{
			// A malformed URL returns 1 and keeps the previous URL; a connection already opened by
			// appendHeader or setTimeOut is not replaced.
			url = new URL(strUrl);
			redirectURL = null;
			Log.d(TAG, "JHttpClientAndroid.setURL() - " + url.toString());
			return 0;
		}
		catch (Exception e)
		{
			Log.e(TAG, "Exception: " + (e.getMessage()));
			return 1;
		}
	}

	public int setFilePath(String strFilePath)
	{
		try
		{
			filePath = strFilePath;
			return 0;
		}
		catch (Exception e)
		{
			Log.e(TAG, "Exception: " + (e.getMessage()));
			return 1;
		}
	}

    public String getURL()
    {
        // After a request this holds the URL the connection ended on, so any redirect is
        // reflected. Before the first request, or after setURL, it returns the configured URL.
        if ((redirectURL == null) || redirectURL.isEmpty()) {
            return url.toString();
        }
        else {
            return redirectURL;
        }
    }   // getURL()

	/**
	 * Handle 0 clears the certificate; an unknown handle returns 1 and keeps any previously chosen
	 * factory.
	 */
	public int setSslCertificate(long cert) {
	    if (cert == 0) {
	        Log.i(TAG, "JHttpClientAndroid.setSslCertificate() - removing certificate.");
            sslSocketFactory = null;
            return 0;
	    }
	    
	    JCertificateAndroid certInst = JCertificateAndroid.getCertificate(cert);
	    if (certInst == null)
	    {
	        Log.e(TAG, "JHttpClientAndroid.setSslCertificate fails: invalid handle.");
	        return 1;
	    }
	    else {
	        sslSocketFactory = new WeakReference<SSLSocketFactory>(certInst.getSSLSocketFactory());
	        return 0;
	    }
	}   // setSslCertificate()

     public int setPortNumber(int portNumber) {
         try {
             portNum = portNumber;
             url = new URL(url.getProtocol(), url.getHost(), portNum, url.getFile());
             return 0;
         }
         catch (Exception e) {
             Log.e(TAG, "setPortNumber Exception: " + e.getMessage());
             return 1;
         }
     }


	public int setUseCellular(boolean b) {
	    useCellular = b;
	    return 0;
	}

  public int appendHeader(String headerString) {
    try {
        if (httpConnection == null) {
            httpConnection = (HttpURLConnection)url.openConnection();
        }
        // Splits at the first colon only: "Accept: text/html" gives name "Accept" and value "
        // text/html" with the leading space kept, "a:b:c" gives "a" and "b:c", and "X-Flag" with
        // no colon gives an empty value.
        String[] res = headerString.split(":", 2);
        String headerText[] = new String[2];
        headerText[0] = res[0];
        if (headerString.equals(headerText[0])) {
            headerText[1] = "";
        }
        else {
            headerText[1] = res[1];
        }
        httpConnection.setRequestProperty(headerText[0], headerText[1]);
        return 0;
    }
    catch (Exception e) {
        Log.e(TAG, "Exception in appendHeader: " + e.getMessage());
        return 1;
    }
  }

  public int setTimeOut(int timeout)
  {
	  try
	  {
		    if (httpConnection == null) {
		          httpConnection = (HttpURLConnection)url.openConnection();
            }

		    // The same millisecond value bounds both connecting and each read; 0 means no timeout.
		    httpConnection.setReadTimeout(timeout);
		    httpConnection.setConnectTimeout(timeout);
		    return 0;
	  }
	  catch(Exception e)
	  {
		  Log.e(TAG, "Exception in setTimeOut. e=" + e.getMessage());
		  return 1;
	  }
  }
	
	public int setPostData(String s)
	{
		try
		{
			data = s;
			return 0;
		}
		catch(Exception e)
		{
			return 1;
		}
	}
	
	public int setPostDataBytes(byte[] bytes, int len)
	{
		try
		{
			// Copies len bytes: a shorter len truncates, a longer one pads with zeros, and a
			// negative len or null array returns 1.
			dataBytes = Arrays.copyOf(bytes, len);
			return 0;
		}
		catch(Exception e)
		{
			return 1;
		}
	}
	
	/**
	 * Code 0 selects GET, 1 selects POST, and any other value, e.g. 2, falls back to GET while
	 * still returning 0.
	 */
	public int setMethod(int op)
	{
		try
		{
			// now methods are only GET and POST
			switch(op)
			{
				case 0:
					reqMethod = HttpMethod.GET;
					break;
				case 1:
					reqMethod = HttpMethod.POST;
					break;
				default:
					reqMethod = HttpMethod.GET;
					break;
			}
			return 0;
		}
		catch(Exception e)
		{
			return 1;
		}
	}
    
  public int performWithCallback(long callbackHandle, long callbackContext, boolean callbackRaw)
  {
        // Holds the response text and shadows the field of the same name, which is why the POST
        // body is read as this.data below.
        String data = null;
        
    int response = 400;
    
    InputStream inStream = null;
    
        try {
            // Tags sockets opened on this thread so TrafficStats attributes their traffic to this
            // fixed tag.
            TrafficStats.setThreadStatsTag(1002); 
            if (httpConnection == null) {
                httpConnection = (HttpURLConnection)url.openConnection();
            }
            
            httpConnection.setUseCaches(false);
            // URLs containing this substring get a Connection: Close header, so the socket is not
            // kept alive for reuse.
            if(url.toString().contains("-appgw-amp-")) {
            	httpConnection.setRequestProperty("Connection", "Close");
            }
            // Http or https? Make https connection or not.
            if ((url.getProtocol()).equals("https")) {
                HttpsURLConnection httpsCon = (HttpsURLConnection)httpConnection;
                // The cast above only runs for https, where openConnection returns an
                // HttpsURLConnection; without a live certificate factory the default one applies.
                SSLSocketFactory f = sslSocketFactory == null ? null : sslSocketFactory.get();
                if (f != null)
                    httpsCon.setSSLSocketFactory(f);
            }
            switch(reqMethod)
            {
                case GET:
                {
                    httpConnection.setRequestMethod("GET");
            
                    break;
                }
                case POST:
                {
                    
                    httpConnection.setRequestMethod("POST");
                    httpConnection.setDoOutput(true);
                    DataOutputStream request = new DataOutputStream(httpConnection.getOutputStream());
                    // writeBytes writes only the low byte of each char, so the string body goes
                    // out as ISO-8859-1 and characters above U+00FF lose their high byte.
                    if(dataBytes != null && dataBytes.length > 0)
                    	request.write(dataBytes);
                    else
                    	request.writeBytes(this.data);                    	
                    request.flush();
                    request.close();

                    break;
                }
                default:
                    Log.e(TAG, "Something's wrong. How did we reach here?");                        
            }
            
            // Blocks until the status line is read; e.g. 204 counts as success, while 404 or 500
            // counts as error and the body is then read from the error stream.
            response = httpConnection.getResponseCode();
            
            // Got appropriate response
            boolean isError = response < 200 || response >= 300;
            
            if (reqMethod == HttpMethod.POST)
            {
                inStream = 
                    isError ?  
                        httpConnection.getErrorStream() 
                            : 
                                httpConnection.getInputStream();
                
                ByteArrayOutputStream respuesta = new ByteArrayOutputStream();
                byte buffer[] = new byte[16384];
                int dato = 0;

                while( (dato = inStream.read(buffer) ) != -1) {
                    respuesta.write(buffer, 0, dato);
                }
                byte[] dataResponse = respuesta.toByteArray();
                if (dataResponse.length > 0){
                	// POST replies are decoded as ISO-8859-1, one char per byte, whatever
                	// callbackRaw says; an empty body becomes null.
                	data = new String(dataResponse, "ISO-8859-1");
                }else{
                    Log.e(TAG, "Response is empty");
                        data = null;
                }   
                respuesta.close();
                inStream.close();
    
                
            }

            else if (!isError && filePath != null && filePath.length() > 0)
            {
                // A successful GET with a file path saves the body to that file and also passes it
                // on as UTF-8 text, or byte for byte to the raw callback.
                inStream = httpConnection.getInputStream();
                
                ByteArrayOutputStream respuesta = new ByteArrayOutputStream();
                byte buffer[] = new byte[16384];
                int dato = 0;

                while( (dato = inStream.read(buffer) ) != -1) {
                    respuesta.write(buffer, 0, dato);
                }
                
                // The whole body is buffered in memory before the file is written, and an existing
                // file at filePath is overwritten.
                FileOutputStream fileOut = new FileOutputStream(filePath);
                try {
                    respuesta.writeTo(fileOut);
                    data = callbackRaw ? respuesta.toString("ISO-8859-1") : respuesta.toString("UTF-8");
                } finally {
                    fileOut.close();
                }
                respuesta.close();
                inStream.close();
            }
            else
            {
                inStream = 
                    isError ?       
                        httpConnection.getErrorStream() 
                            : 
                                    httpConnection.getInputStream();
            
                ByteArrayOutputStream respuesta = new ByteArrayOutputStream();
                byte buffer[] = new byte[1024];
                int dato = 0;
    
                while( (dato = inStream.read(buffer) ) != -1) {
                    respuesta.write(buffer, 0, dato);
                }
                
                // ISO-8859-1 maps each byte to one char so the raw callback can rebuild the exact
                // bytes; otherwise the body is decoded as UTF-8.
                data = callbackRaw ? respuesta.toString("ISO-8859-1") : respuesta.toString("UTF-8");
                respuesta.close();
                inStream.close();
            }
            
        } catch (HttpResponseException e) {
            Log.e(TAG, "HttpResponseException: " + e.getMessage());
			httpConnection.disconnect();
			httpConnection = null;
            return e.getStatusCode();
        }catch (Exception e) {
            // Other failures are only logged: data keeps whatever it held (null, or text already
            // read), response keeps its last value, and the callback still runs.
            Log.e(TAG, "HTTP Exception: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (httpConnection != null)
            {
                // Recorded before disconnecting so getURL reports the URL the connection ended on;
                // clearing the field makes the next call open a new connection.
                redirectURL = httpConnection.getURL().toString();
                httpConnection.disconnect();
                httpConnection = null;
            }
        }
    
        if(!callbackRaw)
            // The response is passed to the native side even when it is null.
            performHttpCallback(callbackHandle, callbackContext, data);
        else
        {
            // Reverses the ISO-8859-1 decoding byte for byte, e.g. byte 0xE9 becomes char U+00E9
            // and back; null becomes an empty array.
            byte [] dataChars = data != null ? data.getBytes(Charset.forName("ISO-8859-1")) : new byte[0];
            
            performHttpCallbackRaw(callbackHandle, callbackContext, dataChars);
        }
        
        // Returns the HTTP status, or 400 if the request failed before a status was read.
        return response;
    }
}
