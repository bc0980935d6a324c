/*
 * Drives a paired set-top box through HTTP commands and relays the box's UDP event notifications
 * to a web page's JavaScript callback. Each Companion wraps one pairing and registers itself in a
 * static map keyed by the box's target id. It builds query-style command strings (hello, open,
 * tune, seek, remote key, state, listen), and AsyncTask subclasses send them through HttpCompanion
 * off the main thread. The outcome goes back as a success flag written into a caller-supplied JSON
 * object, which is handed to the returner on the main thread. Open and tune requests first
 * register a local UDP listener with the box. Incoming packets, prefixed with the target id, reach
 * the main-looper MsgHandler, which finds the companion and turns seekbar notifications into JSON
 * events.
 */
package com.ericsson.TV.clientPairing;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ericsson.tv.cloud.client.android.IBridgeCallAsyncReturn;
import ericsson.tv.cloud.client.android.IWebBrowser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Companion is responsible for all communications with a STB once pairing is successful.
 */
public class Companion {

    /**
     * ReadyState describes the state of the STB.
     */
    public enum ReadyState {
        /**
         * Set by the constructor and kept until pingSTB runs; pingSTB shows WaitingReply during
         * its request and ends in Ready or NotReady, which readyCompanions filters on.
         */
        Tentative,
        WaitingReply,
        NotReady,
        Ready
    }

    /**
     * Compared against the type property in sendTuneCommandToNapaStb to choose the recording or
     * catch-up branch when no channel is given.
     */
    final static String TYPE_CATCHUP = "CATCHUP";
    final static String TYPE_DVR = "DVR";

    /**
     * Matched case-insensitively against the pairing's device type in isNapaSTB; the target prefix
     * and open operation below build the URLs sent to devices of that type, e.g. a channel tune
     * becomes op=open&url=target:tv:channel=5.
     */
    private static final String NapaDeviceTypeName = "NapaSTB";
    private static final String NapaTargetCommand = "target:tv:";
    private static final String NapaOperationCommand = "op=open&url=";

    /**
     * Receives the position in seconds from GetSeekPositionAsyncTask on the main thread, or -1
     * when the box gave no readable position.
     */
    interface GetSeekPositionCallback {
        void currentPosition(int position);
    }
    /**
     * Companions is the map of key: STB's target id to value: Companion.
     */
    private static Map<String, Companion> _companions = new HashMap<>();

    /**
     * MsgHandler receives message from UDPListen thread for the CompanionListen event and
     * calls handleSTBListenEvent() for processing. Since the handleSTBListenEvent() runs on
     * the main Thread, updates on the member variables and javascript callbacks can be
     * thread safe.
     */
    private static MsgHandler _msgHandler = new MsgHandler(Looper.getMainLooper());

    /**
     * Msg_Udp = 0; posts the received packet
     *     @obj : is String from UDP packet, which include target id prepended before message body
     */
    public static final int Msg_Udp = 0;
    /**
     * Msg_UdpSocketClosed = 1; posts when the UDP socket is closed.
     */
    public static final int Msg_UdpSocketClosed = 1;

    /**
     * Companion TagName for log entries
     */
    private static final String TAG = "Companion/STB";

    /**
     * Key written into every caller's result JSON by SendAsyncTask.setSuccessKey and read back by
     * SendOpenAsyncTask to decide whether to shorten the listen registration.
     */
    private static final String SUCCESS_KEY = "success";

    // separates the target id from the message body in messages posted to MsgHandler
    private static final char spaceChar = " ".charAt(0);

    // private fields
    private HttpCompanion _httpImpl;
    /**
     * Volatile because pingSTB writes it from an AsyncTask worker thread while getReadyState and
     * readyCompanions read it on the main thread.
     */
    private volatile ReadyState _readyState;
    // _companionListen maintains the UDP socket and thread to wait for incoming event packet
    private CompanionListen _companionListen = null;
    // _lastTimeListenSent is the time the last listen command was accepted by the STB
    private Date _lastTimeListenSent = null;
    // _lastListenExpirationSeconds is last expirationSeconds set for Listen request
    private int _lastListenExpirationSeconds = 0;
    // _udpPort is the UDP port number for listening to STB
    private int _udpPort = -1;
    // _onEventCallback is the javascript function name that processes events
    // returned from the STB
    private String _onEventCallback = null;
    // _iWebBrowser is the web browser interface for the javascript function
    private IWebBrowser _iWebBrowser = null;

    // the fields for parsing parameters sent by the web app
    private HashMap<String, String> catchupParams;
    /**
     * Property names read from the web app's property map, and for the catch-up keys also from the
     * JSON object carried in catchupDetails.
     */
    static final String Param_Channel = "channel";
    static final String Param_AssetType = "type";
    static final String Param_CatchupDetails = "catchupDetails";
    static final String Param_EndTime = "utcCatchUpEndTime";
    static final String Param_StartTime = "utcCatchUpStartTime";
    static final String Param_SeriesId = "seriesId";
    static final String Param_isAdult = "isAdult";
    static final String Param_ShowType = "showType";
    static final String Param_StationId = "catchUpStationId";
    static final String Param_itemId = "itemId";

    // constructor; sets ReadyState.Tentative and registers the companion in _companions
    public Companion(Pairing pairing)
    {
        _httpImpl=new HttpCompanion(pairing);
        _readyState = ReadyState.Tentative;
        // Registers this instance under its pairing's target id, replacing any companion already
        // stored for that id, so companionOfSTB and MsgHandler route to the newest one.
        _companions.put(_httpImpl.getPairing().getTargetId(), this);
    }

    // get the companion of the given STB target id
    public static Companion companionOfSTB(String theSTB) {
        // Returns null when no companion was constructed for that id or it has been removed;
        // MsgHandler relies on this to drop packets for unknown boxes.
        return _companions.get(theSTB);
    }

    // companions() return entire companion list
    public static Collection<Companion> companions() {
        // Returns the map's live values view, so later construction or removal shows through, and
        // the map must not change while a caller iterates it.
        return _companions.values();
    }

    // get subset of companions with ready state
    public static Collection<Companion> readyCompanions()
    {
        // Copies matching entries into a new list, so the result is a snapshot unaffected by later
        // state changes or removals.
        ArrayList<Companion> companions = new ArrayList<Companion>();
        for (Companion co : companions()) {
            if (co.getReadyState() == Companion.ReadyState.Ready) {
                companions.add(co);
            }
        }
        return companions;
    }

    // remove the companion which has the targetId STB in the list
    public static Companion removeCompanion(String theSTB) {
        try {
            // Returns the removed companion, or null when the id was not registered.
            return _companions.remove(theSTB);
        }
        catch (Exception e) {
            Log.e(TAG, "Companion.removeCompanion() throws " + e.getMessage());
            return null;
        }
    }

    // Provide getPairing() method
    public Pairing getPairing() {
        return _httpImpl.getPairing();
    }

    // Provide getReadyState() method
    public ReadyState getReadyState() {
        return _readyState;
    }

    public String getTargetName() {
        return getPairing().getTargetName();
    }
    public String getTargetId() { return getPairing().getTargetId(); }

    // set STB state
    public void setReadyState(ReadyState readyState) {
        this._readyState = readyState;
    }

    // Get current playing position asynchronously with callback
    public void getSeekPositionAsync(GetSeekPositionCallback callback) {
        // The callback fires on the main thread after the state request finishes;
        // GetSeekPositionAsyncTask shows how the h:m:s reply becomes seconds.
        new GetSeekPositionAsyncTask(callback).execute();
    }
    // Set playing stream to position asynchronously
    public void seekPositionAsync(int seconds)
    {
        // Fire-and-forget: the status code is only logged, and no result reaches the caller.
        new SeekPositionAsyncTask(seconds).execute();
    }

    // Asynchronously send hello command to the STB and return response
    public void sendHelloCommand(IBridgeCallAsyncReturn returner, JSONObject jsonResult) {
        // The hello goes through pingSTB, which also refreshes the ready state, sequence and tags;
        // the returner receives jsonResult with success set to whether the box replied at all.
        String command = "op=hello";
        new SendHelloAsyncTask(returner, command).execute(jsonResult);
    }

    // Asynchronously send open command to the STB and return response
    public void sendOpenCommand(IBridgeCallAsyncReturn returner, JSONObject jsonResult, String mediaDescriptor, String profileId)
    {
        // mediaDescriptor is appended as given, so callers pass it already URL-encoded, as playOn
        // does; profileId is appended raw after it.
        String command = NapaOperationCommand + mediaDescriptor;
        if (profileId != null) {
            command += "&profileId=" + profileId;
        }
        new SendOpenAsyncTask(returner, command).execute(jsonResult);
    }

    public void sendTuneChannelCommand(IBridgeCallAsyncReturn returner, JSONObject jsonResult, int channel, String profileId) {
        // Example: channel 7 with profile p1 gives op=tune&s=7&type=channel&profileId=p1.
        // SendOpenAsyncTask also sets up the event listener before sending.
        String command = "op=tune&s=" + Integer.toString(channel) + "&type=channel";
        if (profileId != null) {
            command += "&profileId=" + profileId;
        }
        new SendOpenAsyncTask(returner, command).execute(jsonResult);
    }

    public void sendTuneRecordingCommand(IBridgeCallAsyncReturn returner, JSONObject jsonResult, String mediaDescriptor, long startTime, String profileId) {
        // Example: descriptor abc with start 5000 builds tune:mediadescriptor=abc#t5000, which
        // encoding turns into tune%3Amediadescriptor%3Dabc%23t5000, so its colon, equals sign and
        // hash stay inside the s value of the outer command.
        String tuneUrl = "tune:mediadescriptor=" + mediaDescriptor + "#t" + startTime;
        try {
            tuneUrl = "op=tune&s=" + URLEncoder.encode(tuneUrl, "UTF-8") + "&type=url";
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "unsupported encoding for tune Url: " + tuneUrl);
            // On an encoding failure nothing is sent and the returner is never called.
            return;
        }
        if (profileId != null) {
            tuneUrl += "&profileId=" + profileId;
        }
        new SendOpenAsyncTask(returner, tuneUrl).execute(jsonResult);
    }

    public void sendListenCommand(int expirationSeconds) {
        // The listener object is created on first use and reused by later calls on this companion.
        if (_companionListen == null) {
            _companionListen = new CompanionListen(this);
        }
        if (!_companionListen.isListening()){
            // start() returns the bound UDP port; clearing the last-sent time makes the throttle
            // check below pass, so a freshly started listener is always registered with the box.
            _udpPort = _companionListen.start();
            _lastTimeListenSent = null; // to force out a listen
        }
        // A port of zero or less, including the initial -1, means no usable socket, and no command
        // is sent.
        if (_udpPort <= 0) {
            Log.e(TAG, "failed to start the listening thread with a UDP socket.");
            return;
        }

        // check if listen registration shall be extended, don't check if force to send out end
        if (_lastTimeListenSent != null &&
            (System.currentTimeMillis()+ expirationSeconds * 1000) < (_lastTimeListenSent.getTime() + _lastListenExpirationSeconds * 1000)) {
            // Skips the request when the registration already accepted would outlive the requested
            // one. Example: 1200 seconds accepted 100 seconds ago ends 1100 seconds from now;
            // asking for 1200 again ends later, so it is sent, while asking for 600 ends sooner
            // and returns here. The time is recorded only when the box answers, so calls made
            // before that answer are not throttled.
            return;
        }

        if (_companionListen.getUdpAddress() == null) {
            Log.w(TAG, "sendListenCommand: cannot get the ip address");
            return;
        }
        // build new listen command and send out
        String command = "op=listen&ip=" + _companionListen.getUdpAddress()
                + "&event=" + LISTEN_EVENT_NAMESPACE
                + "&exp=" + Integer.toString(expirationSeconds);
        // Example: with 1200 seconds the command ends in &exp=1200; SendListenAsyncTask records
        // the send time and duration only if the box answers 204.
        new SendListenAsyncTask(command, expirationSeconds).execute();
    }

    /**
     * Prefix of the event names the box is asked to report; handleSTBListenEvent strips it from
     * incoming NTS values to get short names such as seekbar.
     */
    private static final String LISTEN_EVENT_NAMESPACE = "urn:microsoft:mediaroom:event:media:state:";

    public void sendRemoteKeyCommand(IBridgeCallAsyncReturn returner, JSONObject jsonResult, String key) {
        // key is appended without URL encoding, so it must already be valid in a query string.
        String command = "op=remotekey&key=" + key;
        new SendSimpleCommandAsyncTask(returner, command).execute(jsonResult);
    }

    public void sendSeekCommand(IBridgeCallAsyncReturn returner, JSONObject jsonResult, int seconds) {
        // Example: 90 seconds gives #90, encoded as %2390, so the command is
        // op=tune&type=url&s=%2390 and the hash stays part of the s value.
        String seekto = "#" + Integer.toString(seconds);
        try {
            seekto = URLEncoder.encode(seekto, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "URL Encoding on " + seekto + " throws : " + e.toString());
            throw new RuntimeException();
        }

        String command = "op=tune&type=url&s=" + seekto;
        new SendSimpleCommandAsyncTask(returner, command).execute(jsonResult);
    }

    public void sendSubtitlesCommand(IBridgeCallAsyncReturn returner, JSONObject jsonResult, boolean isSubtitlesOn) {
        // The option is [cc1] when on and [off] otherwise; encoding turns them into %5Bcc1%5D and
        // %5Boff%5D.
        String option = "[off]";
        if (isSubtitlesOn) {
            option = "[cc1]";
        }
        Log.e(TAG, "Sending subtitle option to [" + option + "]");
        try {
            option = URLEncoder.encode(option, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Sending subtitle option to " + option + " throws : " + e.toString());
            throw new RuntimeException();
        }
        String command = "op=subtitles&option=" + option;
        new SendSimpleCommandAsyncTask(returner, command).execute(jsonResult);
    }

    // pingSTB() is a blocking call to keep STB in Ready state and update its tuner info: sequence, tags
    boolean pingSTB(String helloCommandUrl)
    {
        // isReady decides the saved STB state; replied is returned to the caller
        boolean isReady = false;
        // replied becomes true whenever the box returned a document that parsed, even one whose
        // cid does not match, while only a matching cid makes the state Ready.
        boolean replied = false;
        Pairing pairing = getPairing();

        try {
            // WaitingReply is what readers see for the whole blocking request; the code after the
            // try replaces it with Ready or NotReady on every normal exit.
            setReadyState(ReadyState.WaitingReply);
            Log.v(TAG, "start pinging with hello " + pairing.getTargetId());
            StringEntity stringEntity = new StringEntity(helloCommandUrl);
            XmlPullParser parser = HttpCompanion.SendWithXmlResponse(stringEntity, pairing);
            if (parser == null) {
                Log.w(TAG, "hello http call receives no response (" + pairing.getTargetId() + ")");
            } else {
                // parse XML response
                String tabletIdReturned = "";
                String sequence = "";
                String tags = "";

                int eventType;
                // Walks the whole document; if several device elements appear, the attributes of
                // the last one win.
                while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        String tagName = parser.getName();
                        if (tagName.equals("device")) {
                            tabletIdReturned = parser.getAttributeValue(null, "cid");
                            sequence = parser.getAttributeValue(null, "seq");
                            tags = parser.getAttributeValue(null, "tags");
                        }
                    }
                }

                // The tablet id held as bytes is formatted as a GUID string and compared
                // case-insensitively with the cid the box echoes back, so a box paired with
                // another tablet counts as not ready.
                if (!CompanionUtils.BytesToGuidString(pairing.getTabletId()).toLowerCase().equals(tabletIdReturned.toLowerCase())) {
                    Log.w(TAG, "hellp http call respoonse has mismatch of the tabletId (" + pairing.getTargetId() + ")");
                } else {
                    // the STB counts as ready once the tabletId matches
                    isReady = true;
                    // Sequence and tags are stored on the pairing only after the id matched.
                    pairing.setSequence(Integer.parseInt(sequence));
                    pairing.setSTBTags(tags);
                }
                // the STB replied, no matter if the tabletId matches
                replied = true;
            }
        } catch (ClientProtocolException e) {
            Log.e(TAG, "hello http protocol error (" + pairing.getTargetId() + "): " + e.getMessage());
        } catch (ConnectTimeoutException e) {
            Log.e(TAG, "hello http connection timed out error (" + pairing.getTargetId() + "): " + e.getMessage());
        }catch (SocketTimeoutException e) {
            Log.e(TAG, "hello http socket timed out error (" + pairing.getTargetId() + "): " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "hello http connection error (" + pairing.getTargetId() + "): " + e.getMessage());
        } catch (XmlPullParserException e) {
            Log.e(TAG, "hello http response xml error (" + pairing.getTargetId() + "): " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "other exception (" + pairing.getTargetId() + "): " + e.getMessage());
        }

        // save STB state
        if (isReady)
            setReadyState(ReadyState.Ready);
        else
            setReadyState(ReadyState.NotReady);
        // Returned to SendHelloAsyncTask as the success flag; the ready state was stored
        // separately just above.
        return replied;
    }

    public void getState(IBridgeCallAsyncReturn returner, JSONObject jsonResult, JSONObject propertyMap) {
        String command = "op=state";
        // Both the result object and the property map are passed to the task; only the keys of
        // propertyMap are used, each choosing one state query.
        new GetStateAsyncTask(returner, command).execute(jsonResult, propertyMap);
    }

    // both open and tune commands are handled here
    public void playOn(String command, IBridgeCallAsyncReturn returner, JSONObject jsonResult, Map<String, String> propertyMap) {

        try {
            // Each remote key is queued as its own task with no returner, so its result is
            // discarded; because execute() uses the platform's serial executor, poweron and exit
            // reach the box before the open or tune command queued afterwards.
            JSONObject remotekeyJson = new JSONObject();
            remotekeyJson.put("command", "companion/remotekey");
            remotekeyJson.put("key", "poweron");
            sendRemoteKeyCommand(null, remotekeyJson, "poweron");            //power on

            remotekeyJson = new JSONObject();
            remotekeyJson.put("command", "companion/remotekey");
            remotekeyJson.put("key", "exit");
            sendRemoteKeyCommand(null, remotekeyJson, "exit");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        // Commands other than open and tune send only the two remote keys.
        if (command.equals("open")) {
            if (isNapaSTB()) {
                sendOpenCommandToNapaSTB(returner, jsonResult, propertyMap);
            } else {
                String mediadescriptor = "page:storage://device/store/cpf/vodv8/vodplayback.xml";
                mediadescriptor += "?title=" + propertyMap.get("title") + "&assetId=" + propertyMap.get("assetId") + "&itemId=" + propertyMap.get("itemId");
                try {
                    mediadescriptor = URLEncoder.encode(mediadescriptor, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "URL Encoding throws on " + mediadescriptor + ": " + e.toString());
                    throw new RuntimeException();
                }
                sendOpenCommand(returner, jsonResult, mediadescriptor, propertyMap.get("profileId"));
            }
        } else if (command.equals("tune")) {
            if (isNapaSTB()) {
                sendTuneCommandToNapaStb(returner, jsonResult, propertyMap);
            } else {
                // A channel property takes precedence over mediaDescriptor; a non-numeric channel
                // is logged and rethrown as a RuntimeException.
                String param = propertyMap.get(Param_Channel);
                if (param != null) {
                    int channel = 0;
                    try {
                        channel = Integer.parseInt(param);
                        sendTuneChannelCommand(returner, jsonResult, channel, propertyMap.get("profileId"));
                    } catch (NumberFormatException e) {
                        Log.e(TAG, "companion/tune channel " + param + " must be a number");
                        throw new RuntimeException(e);
                    }
                } else {
                    param = propertyMap.get("mediaDescriptor");
                    if (param != null) {
                        // parse the "startTime" property in ms, as if it's DVR recording
                        String starSString = propertyMap.get("startTime");
                        // startTime is optional and stays 0 when the property is absent.
                        long startTimems = 0;
                        if (starSString != null) try {
                            startTimems = Long.parseLong(starSString);
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "companion/tune startTime " + starSString + " must be a number");
                            throw new RuntimeException(e);
                        }
                        sendTuneRecordingCommand(returner, jsonResult, param, startTimems, propertyMap.get("profileId"));
                    } else {
                        Log.e(TAG, "Neither channel nor media descriptor provided.");
                        throw new RuntimeException();
                    }
                }
            }
        }
    }

    private void sendTuneCommandToNapaStb(IBridgeCallAsyncReturn returner, JSONObject jsonResult, Map<String, String> propertyMap) {

        // Branch order matters: a channel number wins over the type, and only without a channel is
        // type checked for DVR and then CATCHUP; anything else is only logged and the returner is
        // never called.
        String channelNumStr = propertyMap.get(Param_Channel);
        String assetTypeStr = propertyMap.get(Param_AssetType);

        if(channelNumStr != null){
            int channelNum = 0;
            try {
                channelNum = Integer.parseInt(channelNumStr);

            } catch (NumberFormatException e) {
                Log.e(TAG, "sendTuneCommandToNapaStb: companion/tune channel " + channelNumStr + " must be a number");
                throw new RuntimeException(e);
            }

            // Example: channel 5 gives op=open&url=target:tv:channel=5; unlike the DVR and
            // catch-up branches, this URL is not encoded.
            String url = NapaTargetCommand + "channel="+channelNum;
            String command = NapaOperationCommand + url;
            new SendOpenAsyncTask(returner, command).execute(jsonResult);
        } else if(TYPE_DVR.equals(assetTypeStr)){
            String param = propertyMap.get("mediaDescriptor");
            if (param != null) {
                // Example: descriptor abc gives target:tv:mediadescriptor=abc&type=dvr, encoded as
                // a whole so its inner ampersand does not split the outer command.
                String tuneUrl = NapaTargetCommand + "mediadescriptor=" + param + "&type=dvr";
                try {
                    tuneUrl = URLEncoder.encode(tuneUrl, "UTF-8");
                    String command = NapaOperationCommand + tuneUrl;
                    new SendOpenAsyncTask(returner, command).execute(jsonResult);
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "sendTuneCommandToNapaStb: unsupported encoding for tune Url: " + tuneUrl);
                }
            } else {
                Log.e(TAG, "sendTuneCommandToNapaStb: Neither channel nor media descriptor provided.");
                throw new RuntimeException();
            }
        } else if(TYPE_CATCHUP.equals(assetTypeStr)){
            // catchupDetails holds a JSON object as text; Gson turns it into a string map stored
            // in catchupParams, which getCatchupParamValue reads while the URL is built.
            String s_json = propertyMap.get(Param_CatchupDetails);
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        catchupParams = gson.fromJson(s_json, type);

        //get the series id
        String seriesId = getCatchupParamValue(Param_SeriesId);



            // The station id fills both assetId and catchUpStationId; any key missing from the
            // JSON is concatenated as the text null. The whole URL is then encoded like the DVR
            // one.
            String tuneUrl = NapaTargetCommand + "type=catchup" +
                    "&assetId=" + getCatchupParamValue(Param_StationId) +
                    "&utcCatchUpEndTime=" + getCatchupParamValue(Param_EndTime) +
                    "&itemId=" + getCatchupParamValue(Param_itemId) +
                    "&seriesId=" + getCatchupParamValue(Param_SeriesId) +
                    "&isAdult=" + getCatchupParamValue(Param_isAdult) +
                    "&itemType=Catchup" +
                    "&showType=" + getCatchupParamValue(Param_ShowType) +
                    "&catchUpStationId=" + getCatchupParamValue(Param_StationId) +
                    "&utcCatchUpStartTime=" + getCatchupParamValue(Param_StartTime);
            try {
                tuneUrl = URLEncoder.encode(tuneUrl, "UTF-8");
                String command = NapaOperationCommand + tuneUrl;
                new SendOpenAsyncTask(returner, command).execute(jsonResult);
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "sendTuneCommandToNapaStb: unsupported encoding for tune Url: " + tuneUrl);
            }

    } else {
            Log.e(TAG, "sendTuneCommandToNapaStb: Neither channel no. provided nor DVR type asset");
        }
    }


    /**
     * Reads from the map parsed most recently by the catch-up branch.
     */
    private String getCatchupParamValue(String paramName){
        return catchupParams.get(paramName);
    }

    private void sendOpenCommandToNapaSTB(IBridgeCallAsyncReturn returner, JSONObject jsonResult, Map<String, String> propertyMap) {
        String mediadescriptor = NapaTargetCommand + "assetId=" + propertyMap.get("assetId") + "&itemId=" + propertyMap.get("itemId")
                + "&seriesId=" + propertyMap.get("seriesId") + "&type=vod";
        try {
            mediadescriptor = URLEncoder.encode(mediadescriptor, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "sendOpenCommandToNapaSTB: URL Encoding throws on " + mediadescriptor + ": " + e.toString());
            throw new RuntimeException();
        }
        String command = NapaOperationCommand + mediadescriptor;
        new SendOpenAsyncTask(returner, command).execute(jsonResult);
    }

    // sendRequestWaitStatusCode() is a synchronous call to talk with STB.
    // It returns the HTTP status code of the response, or null if the request failed.
    public Integer sendRequestWaitStatusCode(String command)
    {
        // Blocks on the network, so every caller in this class runs it from an AsyncTask's
        // doInBackground. The two caught exception types are logged and leave code null.
        Integer code = null;
        try {
            StringEntity stringEntity = new StringEntity(command);
            code = HttpCompanion.SendWithStatusResponse(stringEntity, getPairing());
        } catch (ClientProtocolException e) {
            Log.e(TAG, "HTTP request, " + command + " encounters protocol error: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "HTTP request, " + command + " encounters connection error: " + e.getMessage());
        }
        return code;
    }

    public void registerEvent(String callback, IWebBrowser iWebBrowser)
    {
        // A null or empty callback unregisters by clearing both fields, which makes onEvent log
        // and drop later events.
        if (callback == null || callback.isEmpty()) {
            _onEventCallback = null;
            _iWebBrowser = null;
        } else {
            _onEventCallback = callback;
            _iWebBrowser = iWebBrowser;
        }
    }

    private void onEvent(JSONObject json) {
        if (_iWebBrowser == null || _onEventCallback == null) {
            Log.v(TAG, "Attempt to send event: " + json.toString() + "from " + getTargetId() + ".");
            return;
        }
        try {
            // Adds the target id under Id so the page can tell which box an event came from; this
            // modifies the caller's object.
            json.put("Id", getTargetId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // The JSON is passed as a quoted string literal, so the named function receives one string
        // argument holding the JSON text, not an object, and must parse it.
        String eventString = _onEventCallback + "(" + toJavascriptString(json.toString()) + ")";
        Log.v(TAG, "Sending event to the web app: " + eventString);
        _iWebBrowser.evaluateJavascript(eventString, null);
    }

    // quotes the value as a JavaScript string literal
    private static String toJavascriptString(String value) {
        // JSONObject.quote escapes quotes, backslashes and control characters; U+2028 and U+2029
        // are legal inside JSON strings but are line terminators in older JavaScript source, so
        // they are escaped too before evaluateJavascript parses the call.
        return JSONObject.quote(value)
                .replace(String.valueOf((char) 0x2028), "\\u2028")
                .replace(String.valueOf((char) 0x2029), "\\u2029");
    }

    private void onError(String error) {
        // Wraps the message under an error key and sends it through onEvent, which adds Id and
        // applies the same registration check.
        JSONObject json = new JSONObject();
        try {
            json.put("error", error);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        onEvent(json);
    }

    public static String buildMsgForCompanion(Companion companion, String msg)
    {
        // Example: target id abc and message hello give abc hello; extractCompanion splits at the
        // first space, so the id must not contain one.
        String sendMsg = companion.getTargetId() + String.valueOf(spaceChar);
        return sendMsg + msg;
    }

    private static Companion extractCompanion(String[] stringBuilders) {
        // The array serves as an in-out parameter: element 0 comes in as the full posted string
        // and leaves holding only the body. A missing space (-1) or a leading space (0) yields
        // null.
        int indexSpace = stringBuilders[0].indexOf(spaceChar);
        if (indexSpace <= 0) {
            return null;
        }
        String targetId = stringBuilders[0].substring(0, indexSpace);
        // Example: abc hello leaves hello, while abc followed only by a space leaves an empty
        // body.
        if (indexSpace+1 < stringBuilders[0].length()) {
            stringBuilders[0] = stringBuilders[0].substring(indexSpace + 1);
        } else {
            stringBuilders[0] = "";
        }
        // The returned companion is still null if the id is not registered.
        return companionOfSTB(targetId);
    }

    public static MsgHandler getMsgHandler() {
        return _msgHandler;
    }

    private void handleSTBListenEvent(String message) {
        String eventTarget = null;
        String event = null;
        String eventArgs = "";
        JSONObject argsJson = null;
        int numOfArgs = 0;

        // Lines are split on any run of CR or LF characters; the value is taken right after USN:
        // or NTS: without trimming, so it must match the target id exactly. A # at position 0 is
        // not treated as an argument separator.
        for (String item : message.split("[\r\n]+")) {
            if (item.startsWith("USN:")) {
                eventTarget = item.substring("USN:".length());
            } else if (item.startsWith("NTS:")) {
                event = item.substring("NTS:".length());
                int index = event.indexOf('#');
                if (index > 0) {
                    eventArgs = event.substring(index + 1);
                    event = event.substring(0, index);
                }
            }
        }
        if (eventTarget == null || event == null) {
            Log.w(TAG, "Listen event message is incomplete: " + message);
            return;
        }
        // Drops events whose USN names another box, even though the packet reached this
        // companion's listener.
        if (!eventTarget.equals(getTargetId())) {
            Log.w(TAG, "Listen event message contains wrong target id: companion's target id, " + getTargetId() + " vs message's target id, " +
                    eventTarget);
            return;
        }

        if (event.startsWith(LISTEN_EVENT_NAMESPACE)) {
            event = event.substring(LISTEN_EVENT_NAMESPACE.length());
        }

        JSONObject json = new JSONObject();
        try {
            // Only seekbar events with 4 or 5 comma-separated integer arguments become JSON.
            // Example: seekbar#1,30,0,3600 gives
            // {"seekbar":{"speed":1,"position":30,"start":0,"end":3600}}; a fifth value becomes
            // ntpPosition.
            if (!eventArgs.isEmpty() && event.equals("seekbar")) {
                String[] result = eventArgs.split(",");
                if ((4 <= result.length) && (result.length <=5)) {
                    argsJson = new JSONObject();
                    for (int i = 0; i < result.length; i++) try {
                        argsJson.put((i==0) ? "speed" : (i==1) ? "position" : (i==2) ? "start" : (i==3) ? "end" : (i==4) ? "ntpPosition" : "unknown",
                            Long.parseLong(result[i]));
                    } catch (NumberFormatException e) {
                        Log.w(TAG, "event seekbar argument format error " + e.toString());
                        // One non-numeric argument discards the whole argument object, so the
                        // event is not sent.
                        argsJson = null;
                        break;
                    }
                }
            }
            if (argsJson != null) {
                json.put(event, argsJson);
                numOfArgs = 1;
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // Events without parsed arguments, including every non-seekbar event, are only logged.
        Log.v(TAG, "Event is " + json.toString() + "num of Args " + numOfArgs );

        if (numOfArgs > 0)
            onEvent(json);
    }

    /**
     * Runs on the looper passed in, the main looper for the shared instance, so
     * handleSTBListenEvent and the _udpPort reset run on the same thread as onPreExecute and
     * onPostExecute, which read and write these fields.
     */
    public static class MsgHandler extends Handler {
        public MsgHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            // msg.obj must be a String built by buildMsgForCompanion; both message kinds carry the
            // target id prefix, and a message without one is dropped before what is examined.
            String[] data = new String[]{(String)msg.obj};
            Companion companion = extractCompanion(data);
            if (companion == null) {
                Log.e(TAG, "CompanionListen message missing companion target id");
                return;
            }
            String message = data[0];
            message = message.trim();
            switch (msg.what) {
                case Msg_Udp:
                    companion.handleSTBListenEvent(message);
                    break;
                case Msg_UdpSocketClosed:
                    // Marks the port unusable; sendListenCommand refuses to send with it until
                    // start() assigns a new port.
                    companion._udpPort = -1;
                    break;
                default:
                    break;
            }
        }
    }

    // SendAsyncTask class is a base class for all async SendXXX methods
    private abstract class SendAsyncTask extends AsyncTask<JSONObject, Void, String>  {

        protected String _command;
        protected IBridgeCallAsyncReturn _returner;

        /**
         * returner may be null, as for the remote keys sent by playOn; the result string is then
         * dropped.
         */
        public SendAsyncTask(IBridgeCallAsyncReturn returner, String command){
            _returner = returner;
            _command = command;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread with the string returned by doInBackground.
            if (_returner != null) {
                _returner.ReturnFromMainThread(result);
            }
        }

        // set success key
        protected void setSuccessKey(JSONObject json, boolean success) {
            // Writes into the caller-supplied JSON, so the same object carries the caller's fields
            // plus success back to the returner.
            try {
                json.put(SUCCESS_KEY, success);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    // SendXXXAsyncTask subclasses conform AsyncTask spec
    private class SendSimpleCommandAsyncTask extends SendAsyncTask {

        public SendSimpleCommandAsyncTask(IBridgeCallAsyncReturn returner, String command) {
            super(returner, command);
        }

        @Override
        protected String doInBackground(JSONObject... param) {
            boolean success = false;
            Log.i(TAG, "Sending command to STB: " + _command);
            Integer statusCode = sendRequestWaitStatusCode(_command);
            // Only HTTP 204 counts as success; any other status or a failed request (null) gives
            // false.
            success = (statusCode != null) && (statusCode == 204);
            JSONObject jsonResult = param[0];
            setSuccessKey(jsonResult, success);
            return jsonResult.toString();
        }
    }

    /**
     * Has no returner; its outcome only feeds the throttle in sendListenCommand.
     */
    private class SendListenAsyncTask extends AsyncTask<Void, Void, Integer> {
        private String _command;
        private int _expirationSeconds;
        public SendListenAsyncTask(String command, int expirationSeconds) {
            _expirationSeconds = expirationSeconds;
            _command = command;
        }
        @Override
        protected Integer doInBackground(Void... param) {
            Log.i(TAG, "Sending command to STB: " + _command);
            return sendRequestWaitStatusCode(_command);
        }

        @Override
        protected void onPostExecute(Integer statusCode) {
            boolean success = (statusCode != null) && (statusCode == 204);
            if (success) {
                // Written on the main thread after the box accepted, so the throttle measures from
                // acceptance rather than from the send.
                _lastTimeListenSent = new Date(System.currentTimeMillis());
                _lastListenExpirationSeconds = _expirationSeconds;
            }
        }
    }

    private class SendOpenAsyncTask extends SendSimpleCommandAsyncTask {

        /**
         * Copied from the success key in doInBackground and read in onPostExecute; AsyncTask makes
         * the worker-thread write visible to the main-thread callback.
         */
        private boolean _success = false;

        public SendOpenAsyncTask(IBridgeCallAsyncReturn returner, String command) {
            super(returner, command);
        }

        @Override
        protected String doInBackground(JSONObject... param) {
            String result = super.doInBackground(param);
            _success = param[0].optBoolean(SUCCESS_KEY, false);
            return result;
        }

        /**
         * Runs on the main thread inside execute(), so a listen task, if sendListenCommand sends
         * one, is queued before this open or tune request.
         */
        @Override
        protected void onPreExecute() {
            // pre-setup listen and expiration to 20 minutes
            sendListenCommand(1200);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Called after the returner has received its result; a failed open requests a
            // zero-second registration through the same throttle in sendListenCommand.
            if (!_success) {
                // stop listening and expire together
                sendListenCommand(0);
            }
        }
    }

    private class SendHelloAsyncTask extends SendAsyncTask {
        public SendHelloAsyncTask(IBridgeCallAsyncReturn returner, String command) {
            super(returner, command);
        }

        @Override
        protected String doInBackground(JSONObject... param) {
            boolean success = false;
            JSONObject jsonResult = param[0];
            // pingSTB blocks here on the worker thread; success means the box replied, whether or
            // not it is now Ready.
            success = pingSTB(_command);
            setSuccessKey(jsonResult, success);
            return jsonResult.toString();
        }
    }

    private class GetStateAsyncTask extends SendAsyncTask {
        /**
         * Filled concurrently by one thread per requested property, hence the synchronized puts;
         * read only after all threads are joined.
         */
        Map<String, String> _props;
        public GetStateAsyncTask(IBridgeCallAsyncReturn returner, String command) {
            super(returner, command);
            _props = new HashMap<>();
        }

        @Override
        public String doInBackground(JSONObject... param) {
            JSONObject jsonResult = param[0];
            // Appended to the field; an AsyncTask instance runs doInBackground once, so the suffix
            // is added once.
            _command += "&source=local://tv";

            ArrayList<Thread> threads = new ArrayList<>();
            JSONObject propertyMap = param[1];
            final Iterator<String> keys = propertyMap.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String requestCommand = null;
                // Maps each requested key to a state path: position to seekPosition, assetId and
                // channel to themselves, and mediaDescriptor to tuneUrl; other keys are skipped
                // and never appear in the result.
                if (key.equals("position")) {
                    requestCommand = _command + "&path=seekPosition";
                } else if (key.equals("assetId")) {
                    requestCommand =  _command + "&path=assetId";
                } else if (key.equals(Param_Channel)) {
                    requestCommand =  _command + "&path=channel";
                } else if (key.equals("mediaDescriptor")) {
                    requestCommand =  _command + "&path=tuneUrl";
                    Log.d("TAG", "command " + requestCommand);
                } else continue;
                final String command = requestCommand;
                // Each path is fetched on its own thread so the requests run in parallel; any item
                // element with both name and value attributes is stored, so one reply can add
                // several entries.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try
                        {
                            StringEntity stringEntity = new StringEntity(command);
                            XmlPullParser parser = HttpCompanion.SendWithXmlResponse(stringEntity, getPairing());
                            if (parser != null) {
                                int eventType;
                                while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT) {
                                    if (eventType == XmlPullParser.START_TAG) {
                                        String tagName = parser.getName();
                                        int numberOfAttrs = parser.getAttributeCount();
                                        if (tagName.equals("item")) {
                                            int indexName = -1;
                                            int indexValue = -1;
                                            for (int i = 0; i < numberOfAttrs; i++) {
                                                if (parser.getAttributeName(i).equals("name")) {
                                                    indexName = i;
                                                } else if (parser.getAttributeName(i).equals("value")) {
                                                    indexValue = i;
                                                }
                                            }
                                            if (indexName >= 0 && indexValue >= 0) {
                                                synchronized (_props) {
                                                    _props.put(parser.getAttributeValue(indexName), parser.getAttributeValue(indexValue));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (ClientProtocolException e) {
                            Log.e(TAG, _command + " http protocol error: " + e.getMessage());
                        } catch (IOException e) {
                            Log.e(TAG, _command + " http connection error: " + e.getMessage());
                        } catch (XmlPullParserException e) {
                            Log.e(TAG, _command + " http response xml error: " + e.getMessage());
                        }
                    }
                });
                thread.start();
                threads.add(thread);
            }
            // Waits for every request; an interrupted join is logged and the loop moves on to the
            // next thread.
            for (Thread thread: threads)
            {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    Log.w(TAG, "The thread is interrupted.");
                }
            }
            // Reply names are mapped back to the web app's names; entries other than seekPosition,
            // channel and tuneUrl, such as assetId, are copied as strings.
            for (Map.Entry<String, String> entry : _props.entrySet()) {
                if (entry.getKey().equals("seekPosition")) {
                    // The value is read from the right as seconds, minutes, then hours. Example:
                    // 1:02:03 gives 3 + 2*60 + 1*3600 = 3723 and 45 gives 45; extra leading fields
                    // are ignored, and any non-numeric field yields an empty position.
                    String[] result = entry.getValue().split(":", 0);
                    int seconds = -1;
                    int length = result.length;
                    for (int i = 1; i <= 3  &&  length - i >= 0;  i++) try {
                        switch (i) {
                            case 1: seconds  = Integer.parseInt(result[length - i]); break;
                            case 2: seconds += Integer.parseInt(result[length - i]) * 60; break;
                            case 3: seconds += Integer.parseInt(result[length - i]) * 60 * 60; break;
                        }
                    } catch (NumberFormatException e) {
                        seconds = -1;
                        Log.e(TAG, "seekPosition exception " + e.toString());
                        break;
                    }
                    try {
                        if (seconds < 0) {
                            jsonResult.put("position", "");
                        } else {
                            jsonResult.put("position", seconds);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else if (entry.getKey().equals("channel")){
                    // A non-numeric or negative channel is reported as an empty string.
                    int value = -1;
                    try {
                        value = Integer.parseInt(entry.getValue());
                    } catch (NumberFormatException e) {
                        value = -1;
                    }
                    try {
                        if (value < 0) {
                            jsonResult.put("channel", "");
                        } else {
                            jsonResult.put("channel", value);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else if (entry.getKey().equals("tuneUrl")) {
                    String url = entry.getValue();
                    Log.d("TAG", "STB returned is " + url);
                    try {
                        // Only a URL containing mediadescriptor yields a value, the text after its
                        // last equals sign; example: tune:mediadescriptor=abc gives abc.
                        if (url.contains("mediadescriptor")) {
                            jsonResult.put("mediaDescriptor", url.substring(url.lastIndexOf('=') + 1));
                        } else {
                            jsonResult.put("mediaDescriptor", "");
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        jsonResult.put(entry.getKey(), entry.getValue());
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            // success is set to true once all threads have finished, whatever the individual
            // requests returned; properties that got no reply are simply absent.
            setSuccessKey(jsonResult, true);
            return jsonResult.toString();
        }
    }

    /**
     * Single-property form of the state query: it stops at the first item named seekPosition and
     * returns its value in seconds, or -1 when the request failed, no such item came back or a
     * field was not numeric.
     */
    private class GetSeekPositionAsyncTask extends AsyncTask<Void, Void, Integer> {
        private GetSeekPositionCallback _callback;
        public GetSeekPositionAsyncTask(GetSeekPositionCallback callback)
        {
            _callback = callback;
        }
        @Override
        protected Integer doInBackground(Void... param) {
            String valueString = null;
            Pairing pairing = getPairing();
            try {
                String command = "op=state&source=local://tv&path=seekPosition";
                StringEntity stringEntity = new StringEntity(command);
                XmlPullParser parser = HttpCompanion.SendWithXmlResponse(stringEntity, pairing);
                if (parser != null) {
                    int eventType;
                    while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            String tagName = parser.getName();
                            int numberOfAttrs = parser.getAttributeCount();
                            if (tagName.equals("item")) {
                                int indexName = -1;
                                int indexValue = -1;
                                for (int i = 0; i < numberOfAttrs; i++) {
                                    if (parser.getAttributeName(i).equals("name")) {
                                        indexName = i;
                                    } else if (parser.getAttributeName(i).equals("value")) {
                                        indexValue = i;
                                    }
                                }
                                if (indexName >= 0 && indexValue >= 0){
                                    // break leaves the parse loop at the first match, so later
                                    // items are not read.
                                    if (parser.getAttributeValue(indexName).equals("seekPosition")) {
                                        valueString = parser.getAttributeValue(indexValue);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (ClientProtocolException e) {
                Log.e(TAG, "state/seekPosition http protocol error: " + e.getMessage());
            } catch (IOException e) {
                Log.e(TAG, "state/seekPosition http connection error: " + e.getMessage());
            } catch (XmlPullParserException e) {
                Log.e(TAG, "state/seekPosition http response xml error: " + e.getMessage());
            }
            int seconds = -1;
            if (valueString != null) {
                String[] result = valueString.split(":", 0);
                int length = result.length;
                // Same right-to-left h:m:s conversion as GetStateAsyncTask; example: 0:10 gives 10
                // + 0*60 = 10.
                for (int i = 1; i <= 3  &&  length - i >= 0;  i++) try {
                    switch (i) {
                        case 1: seconds  = Integer.parseInt(result[length - i]); break;
                        case 2: seconds += Integer.parseInt(result[length - i]) * 60; break;
                        case 3: seconds += Integer.parseInt(result[length - i]) * 60 * 60; break;
                    }
                } catch (NumberFormatException e) {
                    Log.e(TAG, "seekPosition exception " + e.toString());
                    seconds = -1;
                    break;
                }
            }
            return seconds;
        }
        @Override
        protected void onPostExecute(Integer result) {
            // Invoked on the main thread with the seconds value, including -1.
            _callback.currentPosition(result);
        }
    }

    private class SeekPositionAsyncTask extends AsyncTask<Void, Void, Void> {
        int _seekSeconds;
        public SeekPositionAsyncTask(int seconds)
        {
            _seekSeconds = seconds;
        }

        @Override
        protected Void doInBackground(Void... param) {
            // Builds the same #seconds tune as sendSeekCommand but sends it directly from the
            // worker thread.
            String seekto = "#"+Integer.toString(_seekSeconds);
            try {
                seekto = URLEncoder.encode(seekto, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "URL Encoding on " + seekto + " throws : " + e.toString());
                throw new RuntimeException();
            }

            String command = "op=tune&type=url&s=" + seekto;
            // The status code is logged and not acted on.
            Integer statusCode = sendRequestWaitStatusCode(command);
            Log.i(TAG, "Sending command to STB: " + command + ". Receive status code " + statusCode);
            return null;
        }
        // No further processing is needed
    }

    /**
     * The device type is read from the pairing on every call and compared ignoring case, so
     * NAPASTB and napastb both select the variant commands.
     */
    private boolean isNapaSTB() {
        String deviceType = getPairing().getDeviceType();
        Log.d(TAG, "getDeviceType() : isNapaSTB: " +  deviceType);
        return deviceType.equalsIgnoreCase(NapaDeviceTypeName);
    }
}
