/*
 * Handles companion commands that a web page sends through a bridge, and drives the set-top box
 * Companion objects they name. Each bridge command produces a JSON reply passed to
 * window.Communicator.messageReceived. The constructor stamps that reply with "companion/<cmd>".
 * run() rewrites shortcut and debug commands, looks up the target Companion from the "Id"
 * parameter and marks the reply as failed by default. It then either answers at once or hands the
 * reply object to a Companion method, nulling _cmdReturn so it does not answer twice. pairAllSTB
 * pings each Tentative companion on its own thread, and a waiter thread blocked on a
 * CountDownLatch sends the result or falls back to the controller's network in-home check.
 */
package com.ericsson.TV.clientPairing;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ericsson.tv.cloud.client.android.Constants;
import ericsson.tv.cloud.client.android.IBridgeCallAsyncReturn;
import ericsson.tv.cloud.client.android.IWebBrowser;
import ericsson.tv.cloud.client.android.StreamPlayerController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves either one bridge command (first constructor) or the player's at-home checks
 * (controller-only constructor). In the second case _cmd, _params, _cmdReturn and _webBrowser stay
 * null, so only pairAllSTB with AtHomeFromPlayer fits that instance.
 */
public class CompanionCommand implements Runnable, IBridgeCallAsyncReturn {
        private static final String TAG = "Companion/Bridge";
        private static final String SUCCESS_KEY = "success";

        /**
         * Warning level for getStringValueFromParams under which a missing key is logged only at
         * info level, for optional arguments.
         */
        private final String error_ignore = "ignore";

        private IWebBrowser _webBrowser = null;
        private String      _cmd        = null;
        /**
         * Reply for the page. A branch that passes it to a Companion call or to pairAllSTB sets
         * this field to null, which stops the final step of run() from sending a second reply.
         */
        private JSONObject  _cmdReturn  = null;
        private JSONObject  _params     = null;
        private Companion   _companion  = null;
        private StreamPlayerController controller = null;

        /**
         * Static, so it is shared by every instance. It is set by the onPairingReceivedCallback
         * command and called by pairAllSTB each time a ping succeeds during companion/pair.
         */
        private static String onPairingReceivedCallback = null;

        /**
         * There is a need for test userAtHome from webBridge and streamPlayer.
         * So, it is necessary for distinction.
         */
        public enum PairCallType {
            PairFromBridge,
            AtHomeFromBridge,
            AtHomeFromPlayer;
        }

        static final String ronId = "6A317da2-9e0a-4fb8-906b-4e3ac857400e";
        /**
         * targetId is the "Id" injected into the shortcut and debug commands in run(). Unlike the
         * other two identifiers, it is not final.
         */
        static String targetId = "42e13690-abb0-4d3a-9dd0-76a657c24129";
        static final String theaterId = "42e13690-abb0-4d3a-9dd0-76a657c24129";
        public static final String CMD_isAtHome = "isAtHome";
        /**
         * Bound to the main looper. ReturnFromThread and JSCallback post through it so that
         * evaluateJavascript always runs on the main thread, even when called from ping or waiter
         * threads.
         */
        Handler uiThreadHandler = new Handler(Looper.getMainLooper());

        /**
         * Used when "enc" is missing from a pairing entry, or is not one of 0x01, 0x62 or 0x63.
         */
        private static final int DEFAULT_COMPANION_ENCODING = 0x01;


        /**
         * cmdReturn must be non-null. Its "Name" key is removed and "command" is set, so cmd
         * "seek" gives {"command":"companion/seek"}. A JSONException here is rethrown unchecked.
         */
        public CompanionCommand(IWebBrowser webBrowser, String cmd, JSONObject cmdReturn,
                JSONObject params) {
            _webBrowser = webBrowser;
            _cmd = cmd;
            _cmdReturn = cmdReturn;
            _params = params;

            _cmdReturn.remove("Name");
            try {
                _cmdReturn.put("command", "companion/" + _cmd);
                Log.d(TAG, "Command Return is " + _cmdReturn.toString());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Player-side constructor. There is no browser, parameters or reply object, so results
         * reach the player only through the controller.
         */
        public CompanionCommand(StreamPlayerController streamPlayerController) {
            controller = streamPlayerController;
        }

        public void setStreamPlayerController(
                StreamPlayerController mStreamPlayerController) {
            controller = mStreamPlayerController;
        }

        // Passes the result to the page's message handler
        @Override
        public void ReturnFromMainThread(String data) {
            // data is pasted in unquoted, so it must be JSON text. For example, {"success":true}
            // becomes window.Communicator.messageReceived({"success":true}). This method does not
            // switch threads itself.
            String command = "window.Communicator.messageReceived(" + data + ")";

            Log.d(TAG, "##JS call " + command);
            _webBrowser.evaluateJavascript(command, null);
        }

        // Posts the result to the main thread
        @Override
        public void ReturnFromThread(final String json) {
            // Entry point for worker threads and Companion calls. The json string is captured and
            // delivered later on the main thread.
            uiThreadHandler.post(new Runnable() {
                public void run() {
                    ReturnFromMainThread(json);
                }
            });
        }

        // Invokes a JavaScript callback on the main thread
        public void JSCallback(final String cbFunction, final String data) {
            uiThreadHandler.post(new Runnable() {
                public void run() {
                    // data is quoted as a JavaScript string literal, so the callback receives text
                    // rather than an object. For example, data [] becomes cb("[]").
                    String call = cbFunction + "(" + JSONObject.quote(data) + ")";
                    Log.d(TAG, call);
                    _webBrowser.evaluateJavascript(call, null);
                }
            });
        }

        @Override
        public void run() {
            // Shortcut test commands
            if (_cmd.equals("B") || _cmd.equals("C") || _cmd.equals("A")) {
                try {
                    _params.put("Id", targetId);
                    if (_cmd.equals("B")) {
                        _params.put("position", "100");
                        _cmd = "seek";
                        _cmdReturn.put("command", "companion/" + _cmd);
                    } else if (_cmd.equals("C")) {
                        _params.put("position", 0);
                        _params.put("channel", 0);
                        _params.put("assetId", 0);
                        _params.put("mediaDescriptor", 0);
                        _cmd = "getState";
                        _cmdReturn.put("command", "companion/" + _cmd);
                        Log.d(TAG, "Return command " + _cmdReturn.toString());
                    } else if (_cmd.equals("A")) {
                        // The callback value is a JavaScript expression that onEvent passes to
                        // registerEvent.
                        _params.put("callback", "window.Platform.registeredCallback[\"onPlaybackStateChanged\"]");
                        _cmd = "onEvent";
                        _cmdReturn.put("command", "companion/" + _cmd);
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "cannot set the json object");
                    return;
                }
            } else if (_cmd.startsWith("debug/")) {
                // Strips the six-character "debug/" prefix, so "debug/B" becomes "B", then
                // remotekey "play". Any other suffix stays as the command name, still gets the
                // injected Id, and is dispatched normally.
                _cmd = _cmd.substring(6);

                try {
                    _params.put("Id", targetId);
                    if (_cmd.equals("A")) {
                        _params.put("key", "pause");
                        _cmd = "remotekey";
                    } else if (_cmd.equals("B")) {
                        _params.put("key", "play");
                        _cmd = "remotekey";
                    } else if (_cmd.equals("C")) {
                        _cmd = "remotekey";
                        _params.put("key", "skipback");
                    }

                    _cmdReturn.put("command", "companion/" + _cmd);
                } catch (JSONException e) {
                    Log.e(TAG, "cannot set the json object");
                    return;
                }
            }

            // Must run after the rewrites above, because they inject the "Id". If "Id" is missing
            // or unknown, _companion is null and every companion-bound branch falls through with
            // success false.
            getTargetCompanion();
            // Failure is the default. Only branches that complete synchronously set success to
            // true before the final reply.
            setReturnSuccess(_cmdReturn, false); // Default return status

            if (_cmd.equals("onEvent")) {
                if (_companion != null) {
                    String callback = getStringValueFromParams("callback", "error");
                    _companion.registerEvent(callback, _webBrowser);
                    setReturnSuccess(_cmdReturn, true);
                }
            } else if (_cmd.equals("pair")) {
                pairAllSTB(PairCallType.PairFromBridge);
                // pairAllSTB has already copied this reply object into its own cbData, so the
                // waiter thread there sends it. Nulling it here only suppresses the synchronous
                // reply.
                _cmdReturn = null; // Return will be called from pairAllSTB
            } else if (_cmd.equals(CMD_isAtHome)) {
                // Check if STB are reachable; if true => at home
                pairAllSTB(PairCallType.AtHomeFromBridge);
                _cmdReturn = null;  // Return will be called from pairAllSTB
            } else if (_cmd.equals("stbList")) {

                try {
                    // Lists only companions currently in the Ready state, as Id and name pairs; no
                    // pinging is done here.
                    ArrayList<JSONObject> list = getReadySTBList();
                    _cmdReturn.put("list", new JSONArray(list));
                    _cmdReturn.put(SUCCESS_KEY, true);
                } catch (JSONException e) {
                    Log.e(
                            TAG,
                            "companion/stbList: encountering exception when composing the JSON return object",
                            e);
                    throw new RuntimeException(e);
                }
            } else if (_cmd.equals("open")) {
                if (_companion != null) {
                    if (_companion.getReadyState() != Companion.ReadyState.Ready) {
                        Log.w(TAG, "Companion " + _companion.getTargetName() + " is not in Ready state.");
                    }

                    String showTitle = getStringValueFromParams("title", "warning");
                    // Title is optional and defaults to an empty string. assetId and itemId below
                    // are required.
                    if (showTitle == null) {
                        showTitle = "";
                    }
                    String contentId = getStringValueFromParams("assetId", "error");
                    String operationId = getStringValueFromParams("itemId", "error");
                    // If either assetId or itemId is missing, _cmdReturn is kept with success
                    // false and is replied at the end of run().
                    if ((contentId != null) && (operationId != null)) {
                        String optParam = getStringValueFromParams("profileId", "warning");
                        HashMap<String, String> OnDemandParams = new HashMap<String, String>();
                        OnDemandParams.put("title", showTitle);
                        OnDemandParams.put("assetId", contentId);
                        OnDemandParams.put("itemId", operationId);
                        // seriesId is looked up quietly and may be stored as null in the map when
                        // absent.
                        OnDemandParams.put("seriesId", getStringValueFromParams("seriesId", error_ignore));
                        if (optParam != null) {
                            OnDemandParams.put("profileId", optParam);
                        }

                        try {
                            _companion.playOn(_cmd, this, _cmdReturn, OnDemandParams);
                        } catch (RuntimeException e) {
                            setReturnSuccess(_cmdReturn, false);
                            ReturnFromMainThread(_cmdReturn.toString());
                        }
                        _cmdReturn = null;
                    }
                }
            } else if (_cmd.equals("tune")) {
                if (_companion != null) {
                    HashMap<String, String> OnDemandParams = new HashMap<String, String>();
                    String optParam = getStringValueFromParams("profileId", "warning");

                    // Every tune argument is optional here. A missing one is logged and stored as
                    // a null map value.
                    OnDemandParams.put("channel", getStringValueFromParams("channel", "warning"));
                    OnDemandParams.put("mediaDescriptor", getStringValueFromParams("mediaDescriptor", "warning"));
                    OnDemandParams.put("startTime", getStringValueFromParams("startTime", "warning"));
                    OnDemandParams.put("catchupDetails", getStringValueFromParams("catchupDetails",
                            error_ignore));
                    OnDemandParams.put("type", getStringValueFromParams("type", error_ignore));
                    if (optParam != null) {
                        OnDemandParams.put("profileId", optParam);
                    }

                    try {
                        _companion.playOn(_cmd, this, _cmdReturn, OnDemandParams);
                    } catch (RuntimeException e) {
                        setReturnSuccess(_cmdReturn, false);
                        ReturnFromMainThread(_cmdReturn.toString());
                    }

                    _cmdReturn = null;
                }
            } else if (_cmd.equals("remotekey")) {
                if (_companion != null) {
                    String rkey = getStringValueFromParams("key", "error");
                    if (rkey != null) {
                        // Without a "key" parameter, nothing is sent and the default failure reply
                        // goes out at the end of run().
                        _companion.sendRemoteKeyCommand(this, _cmdReturn, rkey);
                        _cmdReturn = null;
                    }
                }
            } else if (_cmd.equals("getState")) {
                if (_companion != null) {
                    _companion.getState(this, _cmdReturn, _params);
                    _cmdReturn = null;
                }
            } else if (_cmd.equals("seek")) {
                if (_companion != null) {
                    String posString = getStringValueFromParams("position", "error");
                    // Position must parse as a non-negative int. "100" sends seek 100, while "abc"
                    // or "-5" only log an error, and the reply keeps success false and is sent at
                    // the end.
                    int position = -1;

                    if (posString != null) {
                        boolean isInteger = true;
                        try {
                            position = Integer.parseInt(posString);
                        } catch (NumberFormatException ne) {
                            Log.e(TAG,
                                "companion/seek syntax error: parameter \"position\" should be an integer");
                            isInteger = false;
                        }
                        if (isInteger) {
                            if (position < 0) {
                                Log.e(TAG,
                                    "companion/seek syntax error: parameter \"position\" should be a non-negative integer");
                            } else {
                                _companion.sendSeekCommand(this, _cmdReturn, position);
                                _cmdReturn = null;
                            }
                        }
                    }
                }
            } else if (_cmd.equals("onPairingReceivedCallback")) {
                // A missing callback stores null, which turns off pair notifications; the command
                // still reports success.
                onPairingReceivedCallback = getStringValueFromParams("callback", error_ignore);
                setReturnSuccess(_cmdReturn, true);
            } else if (_cmd.equals("setCC")) {
                if (_companion != null) {
                    String onString = getStringValueFromParams("enabled", error_ignore);
                    // Only the exact string "true" enables subtitles. A missing value or any other
                    // text, such as "TRUE", disables them.
                    boolean on = "true".equals(onString);
                    _companion.sendSubtitlesCommand(this, _cmdReturn, on);
                    _cmdReturn = null;
                }
            }

            // Sends the reply synchronously for every branch that did not hand it off, including
            // unknown commands, which keep success false.
            if (_cmdReturn != null) {
                ReturnFromMainThread(_cmdReturn.toString());
            }
        }

        /**
         * Try to pair with all STB instances and report back the list of found instances.
         * <p>
         * @param pairCallType type of pair call.
         * If call was initiated from Bridge (companion/pair, companion/isAtHome) => PairCallType.PairFromBridge
         * or PairCallType.AtHomeFromBridge.
         * If call was initiated from Player use PairCallType.AtHomeFromPlayer.
         * <p>
         * For the at-home checks it is enough to get positive response from ONE instance.
         *
         */
        public void pairAllSTB(final PairCallType pairCallType) {

            // Bridge calls rebuild the companion list from the "data" parameter. Player calls keep
            // the current list and reset every companion to Tentative.
            if ((pairCallType == PairCallType.PairFromBridge)
                    || (pairCallType == PairCallType.AtHomeFromBridge)) {
                preProcessPairList();
            } else {
                for (Companion c : Companion.companions())
                    c.setReadyState(Companion.ReadyState.Tentative);
            }

            // Captured before run() nulls _cmdReturn, so the threads below still hold the reply.
            // It is null for a controller-only instance.
            final JSONObject cbData= _cmdReturn;
            /*
             * Try to contact STB with HTTP ping; Then report back to the GUI. This should be done in
             * a separate thread, and we should notify the UI thread when we're done doing it while
             * still in the separate thread.
             */
            final List<Companion> toBeTested = new ArrayList<Companion>();
            // Pairing tests every Tentative companion. The at-home checks test only Tentative
            // companions whose pairing is marked as in home.
            for (Companion c : Companion.companions())
                if ((c.getReadyState() == Companion.ReadyState.Tentative)
                        && ((pairCallType == PairCallType.PairFromBridge) || (c.getPairing().getIsInHome())))
                    toBeTested.add(c);
            // A one-element array lets the anonymous threads share a mutable flag. Reads and
            // writes inside the ping threads happen under the lock on this instance.
            final boolean[] userAtHome = new boolean[] { false };
            // One count per tested companion. With nothing to test the count is zero, await
            // returns at once, and the waiter treats the check as having no responder.
            final CountDownLatch latch = new CountDownLatch(toBeTested.size());
            for (final Companion c : toBeTested)
                (new Thread(new Runnable() {
                    Companion targetCompanion = c;

                    public void run() {
                        boolean ret = targetCompanion.pingSTB("op=hello");
                        // The lock makes the check-and-set of userAtHome atomic, so only the first
                        // successful ping reports at home, even when pings finish together.
                        synchronized (CompanionCommand.this) {
                            try {
                                if (ret) {
                                    if (pairCallType == PairCallType.PairFromBridge) {
                                        // In pair mode, every successful ping pushes the whole
                                        // current Ready list to the page callback, so the callback
                                        // may fire several times with a growing list.
                                        if (onPairingReceivedCallback != null)
                                            JSCallback(onPairingReceivedCallback, (new JSONArray(getReadySTBList()))
                                                    .toString());

                                    } else if (!userAtHome[0]) { // First responder
                                        userAtHome[0] = true;

                                        if (pairCallType == PairCallType.AtHomeFromBridge) {
                                            Log.d(TAG, "Test at-home due to bridge: " + cbData.toString());
                                            cbData.put("isUserAtHome", true);
                                            setReturnSuccess(cbData, true);
                                            String jsonCbData = cbData.toString();
                                            ReturnFromThread(jsonCbData);
                                        } else if(pairCallType == PairCallType.AtHomeFromPlayer){
                                            Log.d(TAG, "Test at-home due to player: we are At Home");
                                            controller.atHomeStatusChanged(true);
                                        }

                                        // controller is null for a bridge instance unless
                                        // setStreamPlayerController was called, in which case the
                                        // in-home status is not saved.
                                        if (controller != null) {
                                            controller.saveInHomeStatus(true);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Log.w(TAG, "JSONException: " + e.getMessage());
                            }
                        }

                        // Counted down after the result is recorded under the lock, so the waiter
                        // sees userAtHome already set by any responder.
                        latch.countDown();
                        Log.v(TAG, "HTTP " + (ret ? "succeeds" : "fails") + " when pinging "
                                + targetCompanion.getTargetId());
                    }
                })).start();

            (new Thread(new Runnable() {
                public void run() {
                    InHomeFailHandler failHandler = null;
                    try {
                        // Blocks this helper thread, not the caller, until every ping thread has
                        // counted down.
                        latch.await(); //must wait for all connections to complete.
                        // Pairing always reports success, with the Ready list as it stands after
                        // all pings.
                        if (pairCallType == PairCallType.PairFromBridge) {
                            cbData.put("list", new JSONArray(getReadySTBList()));
                            setReturnSuccess(cbData, true);
                        } else if (!userAtHome[0]) {
                            if (pairCallType == PairCallType.AtHomeFromBridge ) {
                                Log.d(TAG, "Pairing test at-home due to bridge failed");
                            } else { // AtHomeFromPlayer
                                Log.d(TAG, "Pairing test at-home due to player failed");
                            }

                            // No companion answered. The fallback is only recorded here and runs
                            // after the finally block, because it sends its own reply.
                            failHandler = new InHomeFailHandler(pairCallType, cbData);
                        }
                    } catch (InterruptedException e) {
                        Log.e(TAG, "Thread Interrupted: " + e.getMessage());
                        Log.d(TAG, "Pairing test at-home due to " + pairCallType.name() + " threw exception");
                        if (pairCallType == PairCallType.PairFromBridge) {
                            setReturnSuccess(cbData, false);
                        } else {
                            if (!userAtHome[0]) {
                                failHandler = new InHomeFailHandler(pairCallType, cbData);
                            }
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "JSON Error: " + e.getMessage());
                        setReturnSuccess(cbData, false);
                    } finally {
                        // The fallback handler or the first responder reports the result itself
                        if (failHandler == null && cbData != null && !userAtHome[0]) {
                            ReturnFromThread(cbData.toString());
                        }
                    }
                    // Runs on the waiter thread, outside the try block, after any reply from
                    // finally.
                    if (failHandler != null) {
                        failHandler.tryFallback();
                    }
                }
            })).start();
        }

        /**
         * Carries the call type and the reply object from the waiter thread into the network
         * fallback check.
         */
        private class InHomeFailHandler {
            PairCallType atHomeFrom;
            JSONObject retJSON;

            InHomeFailHandler(PairCallType pairCallType, JSONObject returnJSON) {
                atHomeFrom = pairCallType;
                retJSON = returnJSON;
            }

            void tryFallback() {
                if (controller == null) {
                    Log.e(TAG, "tryFallback: Controller is null");
                    return;
                }

                // The response is expected to be JSON whose integer "inHomeStatus" indexes
                // Constants.InHomeStatus.values(). A null response becomes "", which fails parsing
                // and leads to an empty object and "not at home".
                String fallbackResponse = controller.tryNetworkInHomeFallback();
                Log.d(TAG, "tryFallback: fallbackResponse: " + fallbackResponse);

                if (fallbackResponse == null) {
                    fallbackResponse = "";
                }
                boolean fallbackisUserAtHome = false;
                JSONObject fallbackJSON;
                try {
                    fallbackJSON = new JSONObject(fallbackResponse);
                    int fallbackInHomeStatus = fallbackJSON.getInt("inHomeStatus");
                    Constants.InHomeStatus inHomeStatus = Constants.InHomeStatus.values()[fallbackInHomeStatus];
                    Log.d(TAG, "tryFallback: fallback inHomeStatus : " + inHomeStatus.name());
                    fallbackisUserAtHome = inHomeStatus == Constants.InHomeStatus.InHome;
                    // Replaces the numeric status with the enum constant's name, so the page
                    // receives a name rather than an index.
                    fallbackJSON.put("inHomeStatus", inHomeStatus.name());

                } catch (JSONException e) {
                    Log.e(TAG, "tryFallback: fallbackResponse: Parsing Error");
                    e.printStackTrace();
                    fallbackJSON = new JSONObject();
                }

                // Saved even when parsing failed, in which case the saved status is false.
                controller.saveInHomeStatus(fallbackisUserAtHome);

                switch (atHomeFrom) {
                    case AtHomeFromBridge:
                        try {
                            // Copies every fallback field into the reply, then sets isUserAtHome.
                            // Success is true even when the fallback says the user is not at home,
                            // because the check itself completed.
                            Iterator<String> it = fallbackJSON.keys();
                            while (it.hasNext()) {
                                String key = it.next();
                                retJSON.put(key, fallbackJSON.get(key));
                            }
                            retJSON.put("isUserAtHome", fallbackisUserAtHome);
                            setReturnSuccess(retJSON, true);
                        } catch (JSONException e) {
                            Log.e(TAG, "JSONException");
                            e.printStackTrace();
                        }

                        ReturnFromThread(retJSON.toString());
                        break;

                    case AtHomeFromPlayer:
                        controller.atHomeStatusChanged(fallbackisUserAtHome);
                        break;

                    // PairFromBridge cannot reach this branch, since the waiter creates a handler
                    // only for the two at-home call types.
                    default:
                        Log.e(TAG,"Logic error: InHomeFailHandler with wrong parameters");
                        break;
                }
            }
        }

        /**
         * Returns one {"Id", "name"} object per Ready companion, taken from its Pairing. A
         * JSONException stops the loop and returns the items collected so far.
         */
        private ArrayList<JSONObject> getReadySTBList() {
            ArrayList<JSONObject> list = new ArrayList<JSONObject>();
            JSONObject item = null;
            try {
                for (Companion c : Companion.companions()) {
                    Log.v(TAG, "stbList: " + c.getTargetId() + " is in state " + c.getReadyState());
                    if (c.getReadyState() == Companion.ReadyState.Ready) {
                        item = new JSONObject();
                        Pairing p = c.getPairing();
                        item.put("Id", p.getTargetId());
                        item.put("name", p.getTargetName());
                        list.add(item);
                    }
                }
            } catch (JSONException e) {
                Log.e(TAG, "Exception while creating STBList: " + e.getMessage());
            }

            return list;
        }

        /**
         * Returns without touching any companion if the list is missing, unparsable, or has any
         * null entry. For example, three entries where the second host cannot be resolved change
         * nothing, and pairAllSTB then tests the companions that are already Tentative.
         */
        private void preProcessPairList() {
            Pairing.PairInfo[] pis = extractPairInfoFromParamsArray();
            if (pis == null)
                return;

            /* Make sure we got a complete correct list of STB */
            {
                int i;
                for (i = 0; i < pis.length; ++i)
                    if (pis[i] == null)
                        break;
                if (i < pis.length)
                    return;
            }
            /*
             * Companions missing from the new list are removed; the others are reset to Tentative.
             */
            List<Companion> delEntries = new ArrayList<Companion>();
            // Companions absent from the new list are collected first and removed after the loop,
            // so the collection is not changed while it is being iterated.
            for (Companion c : Companion.companions()) {
                String targetId = c.getTargetId();
                int i;
                for (i = 0; i < pis.length; ++i)
                    if (pis[i].targetId.equals(targetId))
                        break;
                if (i == pis.length)    // to be removed because not in parameter list.
                    delEntries.add(c);
                else
                    c.setReadyState(Companion.ReadyState.Tentative);
            }

            for (Companion c : delEntries)
                Companion.removeCompanion(c.getTargetId());

            /* Insert new pairs into pair list. */
            for (Pairing.PairInfo pi : pis)
                if (Companion.companionOfSTB(pi.targetId) == null) {
                    // Only targets without an existing Companion get a new Pairing, which starts
                    // as Tentative. Existing ones keep their pairing and were reset to Tentative
                    // above.
                    Pairing p = Pairing.createPairing(pi);
                    if (p != null) {
                        p.setReadyState(Pairing.ReadyState.Tentative);
                        new Companion(p);
                    } else
                        Log.e(TAG, "companion/pair: fails to create Pairing from PairingInfo.");
                }
        }

        /**
         * "data" holds a JSON array encoded as a string, not a nested array. Returns null when
         * parameters or data are missing or malformed. Otherwise it returns an array of the same
         * length, with a null slot for each entry that failed.
         */
        private Pairing.PairInfo[] extractPairInfoFromParamsArray() {
            /*
             * companion/pair is invoked with a list of STB information in the "data" key. Parse the
             * data in a JSON array.
             */
            if (_params == null) {
                Log.e(TAG, "companion/pair: missing parameters");
                return null;
            }
            String dataString = getStringValueFromParams("data", "quiet");
            if (dataString == null)
                return null;

            JSONArray dataArray = null;
            try {
                dataArray = new JSONArray(dataString);
            } catch (JSONException e) {
                Log.e(TAG, "command/pair json format error: " + e.getMessage());
                return null;
            }

            int dataLength = dataArray.length();
            Pairing.PairInfo[] pairTargets = new Pairing.PairInfo[dataLength];
            for (int i = 0; i < dataLength; ++i) {
                Pairing.PairInfo pi = new Pairing.PairInfo();
                try {
                    JSONObject p = dataArray.getJSONObject(i);

                    /* "IPAddress" is preferred; "deviceIp" is the deprecated fallback. */
                    String tAddr = null;
                    try {
                        tAddr = p.getString("IPAddress");
                    } catch (JSONException e) {
                    }
                    if (tAddr == null) {
                        tAddr = p.getString("deviceIp");
                        Log.w(TAG, "companion/pair: \"deviceIp\" is deprecated. Use \"IPAddress\" instead.");
                    }
                    try {
                        // InetAddress.getByName can perform a DNS lookup. The port is always
                        // HttpCompanion.COMPANION_PORT.
                        pi.targetIPAddr = new InetSocketAddress(InetAddress.getByName(tAddr), HttpCompanion.COMPANION_PORT);
                    } catch (UnknownHostException e) {
                        Log.e(TAG, "companion/pair: " + e.getMessage());
                        pairTargets[i] = null;
                        continue;
                    }
                    // "key", "Id" and "tabletId" are required. Missing any of them throws to the
                    // outer catch, which leaves this slot null.
                    pi.companionKey = CompanionUtils.hexStringToBytes(p.getString("key"));

                    /* "name" is optional. */
                    try {
                        pi.targetName = p.getString("name");
                    } catch (JSONException e) {
                        pi.targetName = "";
                    }
                    pi.targetId = p.getString("Id");
                    pi.tabletId = p.getString("tabletId");

                    try {
                        pi.isInHome = p.getBoolean("IsInHome");
                    } catch (JSONException e) {
                        pi.isInHome = false;
                    }

                    try {
                        pi.deviceType = p.getString("DeviceType");
                    } catch (JSONException e) {
                        pi.deviceType = "dummy";
                    }

                    try {
                        pi.encoding = p.getInt("enc");
                        // Only encodings 1, 98 and 99 are accepted. For example, enc 5 is logged
                        // and replaced by 1.
                        if ((pi.encoding != 0x01) && (pi.encoding != 0x62) && (pi.encoding != 0x63)) {
                            int requestedEncoding = pi.encoding;
                            pi.encoding = DEFAULT_COMPANION_ENCODING;
                            Log.w(TAG, "companion/pair: \"enc\" should be one of 1, 98, or 99. Assuming "
                                    + Integer.toString(pi.encoding) + " instead of "
                                    + Integer.toString(requestedEncoding));
                        }
                    } catch (JSONException e) {
                        pi.encoding = DEFAULT_COMPANION_ENCODING;
                        Log.w(TAG, "companion/pair: \"enc\" is missing in the parameters. "
                                + Integer.toString(pi.encoding) + " is assumed.");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "companion/pair json format error: " + e.getMessage());
                    pairTargets[i] = null;
                    continue;
                }
                pairTargets[i] = pi;
            }

            return pairTargets;
        }

        /**
         * Returns null when the key is missing. The warning argument selects the log level:
         * error_ignore logs at info, "error" and "warning" log at their own levels, and any other
         * string such as "quiet" logs nothing.
         */
        private String getStringValueFromParams(String key, String warning) {
            String value = null;
            try {
                value = _params.getString(key);
            } catch (JSONException e) {
                if (warning.equals(error_ignore))
                    Log.i(TAG, "companion/" + _cmd + ": argument " + key
                            + " is null or missing from the parameters.");
                else if (warning.equals("error"))
                    Log.e(TAG, "companion/" + _cmd + ": argument " + key
                            + " is missing from the parameters.");
                else if (warning.equals("warning"))
                    Log.w(TAG, "companion/" + _cmd + ": argument " + key
                            + " is missing from the parameters.");
            }
            return value;
        }

        /**
         * Sets _companion to null when "Id" is missing or matches no known companion.
         */
        private void getTargetCompanion() {
            try {
                String companionId = _params.getString("Id");
                _companion = Companion.companionOfSTB(companionId);
            } catch (JSONException e) {
                _companion = null;
            }
        }

        /**
         * Overwrites any existing "success" key. A JSONException is rethrown unchecked, so callers
         * do not handle it.
         */
        private static void setReturnSuccess(JSONObject cmdReturn, boolean status) {
            try {
                cmdReturn.put(SUCCESS_KEY, status);
            } catch (JSONException e) {
                Log.e(TAG, "Caught exception when adding success key to JSONObject: "
                        + e.toString());
                throw new RuntimeException(e);
            }
        }
}
