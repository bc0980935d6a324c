/*
 * Sends form-encoded POST commands to a paired TV device and reads its replies, all through one
 * shared static HTTP client. The static block builds that client with a thread-safe connection
 * manager, 15-second timeouts and request and response interceptors, and every request carries its
 * Pairing in the HTTP context. CreatePairing posts a pair request and rebuilds the Pairing from
 * the device's XML reply. Each instance then wraps one Pairing and uses it for key, tune and state
 * requests. Save and Load persist that pairing, and Load also greets the device before it returns.
 */
package com.ericsson.TV.clientPairing;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class HttpCompanion {

	/**
	 * Registered below as the default port of the "http" scheme, so it applies only to a URI that
	 * gives no port of its own.
	 */
	public static final int COMPANION_PORT = 53208;
	
	/**
	 * Milliseconds; the static block applies it to both the connect timeout and the socket read
	 * timeout.
	 */
	private static int TIMEOUT = 15000;  // time out 15 seconds
	
	private static XmlPullParserFactory xmlParserFactory;
	private static DefaultHttpClient client;
	static
    {
    	SchemeRegistry schemeRegistry = new SchemeRegistry();
    	schemeRegistry.register(new Scheme("http", new PlainSocketFactory(), COMPANION_PORT));

    	// The thread-safe connection manager lets the single static client serve calls from
    	// several threads at once.
    	ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(new BasicHttpParams(), schemeRegistry);
    	
    	HttpParams params = new BasicHttpParams();    	
    	HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
    	HttpConnectionParams.setSoTimeout(params, TIMEOUT);
    	// With Expect: 100-continue turned off, the POST body is sent straight away instead of
    	// waiting for a 100 reply.
    	params.setBooleanParameter("http.protocol.expect-continue", false);  //no Expect 100 continue
    	
    	client = new DefaultHttpClient(cm, params);
    	
    	// These interceptors run on every request and response of this client and receive the
    	// HttpContext given to execute, which is why each send stores its Pairing in that context.
    	client.addRequestInterceptor(new RequestEncryption());
    	client.addResponseInterceptor(new ResponseDecryption());
    	
        /* Get the XmlPullParserFactory */
		try {
			// If the factory cannot be created, the exception is only printed and xmlParserFactory
			// stays null.
			xmlParserFactory = XmlPullParserFactory.newInstance();
		} catch (XmlPullParserException e) {			
			e.printStackTrace();
		}
    }
	
	/**
	 * Send the HTTP message to server and get response  
	 * @param entity the HTTP message stringEntity 
	 * @param pairing 
	 * @return the HTTP response messages
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	private static InputStream Send(HttpEntity entity, Pairing pairing, int... successCode) throws ClientProtocolException, IOException 
    { 			    	
    	// Create a response handler
		ResponseHandler<InputStream> responseHandler = new ResponseHandler<InputStream>() {		
			public InputStream handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
	    		boolean isCodeSucc = false;
	    		int code = response.getStatusLine().getStatusCode();

	    		// The number of successCode arguments chooses the rule. None accepts only 200, one
	    		// accepts that exact code, two give an inclusive range and three or more accept
	    		// any listed code. For example, Send(e, p, 200, 299) accepts 204, while Send(e, p,
	    		// 200, 204, 206) accepts 204 but not 205.
	    		if (successCode.length == 0){
	    			isCodeSucc = (code == 200);
	    		} else if (successCode.length == 1){
	    			isCodeSucc = (code == successCode[0]);
	    		}else if (successCode.length != 2){
	    			int[] arrayOfInt;
	    			int j = (arrayOfInt = successCode).length;
	    			for (int i = 0; i < j; i++) {
	    				if (code == arrayOfInt[i]) {
	    					isCodeSucc = true;
							break;
	    				}
					}
	    		} else {
					isCodeSucc = (successCode[0] <= code && code <= successCode[1]);
				}
	    		// A rejected status, or an accepted status with no body, yields null, so every
	    		// caller checks for null.
	    		if(isCodeSucc){
					HttpEntity entity = response.getEntity();
					if (entity != null) {			    
						return entity.getContent();
					}
	    		}
				return null;
			}
		};
		HttpContext context = new BasicHttpContext();
		// A fresh context is made for each request, so concurrent sends with different pairings
		// never share the "Pairing" attribute.
		context.setAttribute("Pairing", pairing);
    	HttpPost post = new HttpPost(pairing.getURI());
    	post.setEntity(entity);
    	return client.execute(post, responseHandler, context);
    }
	
	/**
	 * Accepts only a 200 reply and returns a parser that is positioned before its first event, or
	 * null when the status is not 200 or there is no body.
	 */
	public static XmlPullParser SendWithXmlResponse(HttpEntity entity, Pairing pairing) throws ClientProtocolException, ConnectTimeoutException, SocketTimeoutException, IOException, XmlPullParserException{
		InputStream instream = Send(entity, pairing);
		if(instream != null){
			/* Create a new pull parser */
			XmlPullParser xpp = HttpCompanion.xmlParserFactory.newPullParser();
			/* Assign input stream to the parser */
			xpp.setInput( instream, null );
			return xpp;
		}
		return null;
	}
	
	/**
	 * Returns whatever status code comes back, without any success check and without reading the
	 * body.
	 */
	public static Integer SendWithStatusResponse(HttpEntity entity, Pairing pairing) throws ClientProtocolException, IOException{
		ResponseHandler<Integer> responseHandler = new ResponseHandler<Integer>() {		
			public Integer handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
	    		return response.getStatusLine().getStatusCode();
			}
		};
		
		HttpContext context = new BasicHttpContext();
		context.setAttribute("Pairing", pairing);		
		HttpPost post = new HttpPost(pairing.getURI());
    	post.setEntity(entity);
    	
    	return client.execute(post, responseHandler, context);
	}

	/**
	 * Create the pairing 
	 * @param pairInfo
	 * @return
	 */
	public static HttpCompanion CreatePairing(Pairing.PairInfo pairInfo){
		// The first pairing is built only from the user-side PairInfo, and its key goes into the
		// pair request as upper-case hex, because %S upper-cases the formatted text.
		Pairing pairing = Pairing.createPairing(pairInfo);
		
		/* fill the message body */
    	String strContent = String.format("op=pair&key=%S&name=AndroidComp",
    										CompanionUtils.bytesToHexString(pairing.getCompanionKey(), 4));

		try {
			InputStream instream = HttpCompanion.Send(new StringEntity(strContent), pairing);
			if(instream != null){
				/* Create a new pull parser */
				XmlPullParser xpp = HttpCompanion.xmlParserFactory.newPullParser();
				/* Assign input stream to the parser */
				xpp.setInput( instream, null );
				
				// The device's XML reply supplies its own id, key and sequence, so on success the
				// companion wraps this replacement pairing.
				Pairing updatedPairing = Pairing.createPairing(pairing, xpp);
				return new HttpCompanion(updatedPairing);
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		// Reached on a non-200 reply, an empty body or any printed exception, in which case the
		// companion falls back to the initial, unconfirmed pairing.
		return new HttpCompanion(pairing);
	}
	
	/**
	 * This pairing is used by every instance send and is set once in the constructor.
	 */
	private Pairing device ;		
	
	public HttpCompanion(Pairing pairing){
		device = pairing;
	}
	
	public Pairing getPairing(){
		return device;
	}
	
	/**
	 * SendMethod to send keystring commands out
	 * @param keystrings keystring sequences
	 */
	public void Send(String keystrings){
    	/* fill the message body */
    	try {
    		 HttpEntity body = new StringEntity(keystrings );
			 // The body is sent exactly as given, the reply stream is ignored and errors are only
			 // printed, so callers get no success signal.
			 Send(body, device);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}

	/**
	 * Send the keystring 
	 * @param keys
	 */
	public void SendRemoteKey(String keys){
		// keys is appended without escaping, so it must already be valid form-encoded text.
		String keystrings = "op=remotekey&key=" + keys;	
		/* fill the message body */
    	try {    		
    		 HttpEntity body = new StringEntity( keystrings );
    		 Send(body, device);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}
	
	public String getProgramId(){
		InputStream instream;
		String programId = null;
		try {
			instream = Send(new StringEntity("op=state&source=local://tv&path=programExtID"), device);
			if(instream != null){
				/* Create a new pull parser */
				XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
				/* Assign input stream to the parser */
				xpp.setInput( instream, null );
				int eventType = xpp.next();
				while(eventType != XmlPullParser.END_DOCUMENT){
					switch(eventType){
					case XmlPullParser.START_TAG:
						// Each item start tag overwrites programId, so the last one wins. The
						// result stays null if there is no item, on a non-200 reply or after a
						// parse or IO error.
						if(xpp.getName().equals("item")){
							programId = xpp.getAttributeValue(null, "value");
						}
						break;
					default:
							break;
					}
					eventType = xpp.next();
				}
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return programId;
	}
	
	public String getStationId(){
		InputStream instream;
		String stationId = null;
		try {
			// This works the same way as getProgramId, but it asks for the stationExtID state path
			// instead.
			instream = Send(new StringEntity("op=state&source=local://tv&path=stationExtID"), device);
			if(instream != null){
				/* Create a new pull parser */
				XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
				/* Assign input stream to the parser */
				xpp.setInput( instream, null );
				int eventType = xpp.next();
				while(eventType != XmlPullParser.END_DOCUMENT){
					switch(eventType){
					case XmlPullParser.START_TAG:
						if(xpp.getName().equals("item")){
							stationId = xpp.getAttributeValue(null, "value");
						}
						break;
					default:
							break;
					}
					eventType = xpp.next();
				}
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stationId;
	}
	
	/**
	 * Send tune 
	 * @param channumber 
	 */
	public void TuneChannel(String channumber){
		// Goes through Send(String), so any failure is only printed and never reported to the
		// caller.
		String s = "op=tune&type=channel&s=" + channumber;
    	Send(s);
	}
	
	public void Save(OutputStream output) throws IOException{
		// The wrapper is flushed but not closed, so closing output remains the caller's job.
		ObjectOutputStream objStream = new ObjectOutputStream(output);
		device.Save(objStream);
		objStream.flush();
	}
	
	public static HttpCompanion Load(InputStream input) throws IOException, URISyntaxException{
		ObjectInputStream objStream = new ObjectInputStream(input);
		Pairing pairing = Pairing.Load(objStream);
		// The hello reply is discarded, but connection and protocol errors are thrown, so Load
		// fails when the device cannot be reached.
		Send(new StringEntity("op=hello"), pairing);
		return new HttpCompanion(pairing);
	}
}
