/*
 * Turns recognizer events into VoiceManager.voiceSearchResults calls, each carrying a status code
 * and a source label, and ends or stops recognition when a session is over. When audio upload is
 * enabled, onResults turns the captured packets into a Base64 JsonRequest held in pendingUpload.
 * The next query_error, or the next final query_response, replaces its result text with that
 * request's JSON and clears it. onResults must therefore arrive before the final response for the
 * audio to be attached, and each request is attached only once.
 */
package com.ericsson.MediaFirstUC.voice;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

final class VoiceRecognitionCallback implements BaseVoiceRecognizer.RecognizerConfig {

    private static final String TAG = "VoiceManager";

    /**
     * Set by onResults and consumed and nulled by the first matching error or final response; a
     * later onResults replaces it.
     */
    private VoiceManager.JsonRequest pendingUpload;

    @Override
    public void onEvent(BaseVoiceRecognizer.EventType event, String msg) {

        // original becomes the text passed as the last argument of voiceSearchResults; results
        // holds the JSON built for local errors.
        String original = null, results = null;

        switch (event) {
        case VOICE_CAPTURE_STARTED:
            Log.d(TAG,"Voice Capture Started "+msg);
            // Capture start reports 3 and capture completion reports 4, both with fixed text under
            // "shell".
            VoiceManager.voiceSearchResults("status", 3, "shell", "recorder started");
            break;
        case VOICE_CAPTURE_COMPLETE:
            Log.d(TAG,"Voice Capture Complete "+msg);
            VoiceManager.sendVoiceSearchUpKey();
            VoiceManager.voiceSearchResults("status", 4, "shell", "thinking");
            break;
        // Recording is stopped before recognition is ended, and the reply uses the transaction id
        // from VoiceManager.options. Example: msg "timeout" produces a local_error response with
        // message "failed timeout", sent with code 1 under "nuance".
        case ERROR:
            Log.w(TAG, "ERROR: " + msg);
            VoiceManager.sendVoiceSearchUpKey();
            VoiceRecognizerFactory.getRecognizer().stopVoiceRecording();
            VoiceRecognizerFactory.getRecognizer().endRecognition();
            original = "failed " + msg;
            VoiceManager.RecognitionResponse localError = new VoiceManager.RecognitionResponse();
            localError.transactionId = VoiceManager.options.transactionId;
            localError.message = original;
            localError.type = "local_error";
            results = new Gson().toJson(localError);
            Log.w(TAG,"returning error to bridge "+results);
            VoiceManager.voiceSearchResults(results, 1, "nuance", original);
            break;
        case MESSAGE_RECEIVED:
            try {
                // Messages without a queryName, and text Gson cannot parse, are logged and dropped
                // without sending a result.
                VoiceManager.RecognitionResponse recognitionResponse = new Gson().fromJson(msg, VoiceManager.RecognitionResponse.class);
                if (recognitionResponse.queryName == null) {
                    Log.d(TAG, "MESSAGE_RECEIVED with no name " + msg);
                    return;
                }
                if (recognitionResponse.message == null) {
                    original = "";
                } else {
                    original = recognitionResponse.message;
                }
                if (recognitionResponse.queryName.equalsIgnoreCase("query_error")) {
                    Log.d(TAG,"Sending voice error results "+original);
                    // The raw message goes out with code 1. When a pending request has at least
                    // one packet and upload is still enabled, the error text becomes its label and
                    // the request JSON replaces that text.
                    if (pendingUpload!= null && pendingUpload.priority > 0 && VoiceManager.options.isAudioUploadEnabled()) {
                        pendingUpload.label = original;
                        original = pendingUpload.toJson();
                        pendingUpload = null;
                    }
                    VoiceManager.voiceSearchResults(msg, 1, "nuance", original);
                } else if (recognitionResponse.queryName.equalsIgnoreCase("query_response")) {
                    // A non-zero primary id always wins because it is checked again after the
                    // alternate. Example: 7 and 42 give 7, 0 and 42 give 42, and both 0 leave -1,
                    // which is only logged and still compared below.
                    int transactionId = -1;
                    if (recognitionResponse.transactionId != 0) {
                        transactionId = recognitionResponse.transactionId;
                    }
                    if (recognitionResponse.altTransactionId != 0) {
                        transactionId = recognitionResponse.altTransactionId;
                    }
                    if (recognitionResponse.transactionId != 0) {
                        transactionId = recognitionResponse.transactionId;
                    }
                    if (transactionId <= 0) {
                        Log.w(TAG,"response missing transaction id");
                    }
                    // A response for the transaction VoiceManager marked as cancelled sends
                    // nothing and does not end recognition.
                    if (transactionId == VoiceManager.cancelledTransactionId) {
                        Log.d(TAG,"cancelled transaction, no results");
                        return;
                    }
                    // The alternates feed only the log; ["a","b"] becomes "a,b,".
                    StringBuilder alternates = new StringBuilder();
                    if (recognitionResponse.alternates != null) {
                        for (String s : recognitionResponse.alternates) {
                            alternates.append(s);
                            alternates.append(",");
                        }
                    }
                    Log.d(TAG, "sending voice results for "+recognitionResponse.query+" "+recognitionResponse.type+(recognitionResponse.finalResult == 0 ? " partial" : " final") + " transaction "+recognitionResponse.transactionId+" : "+ alternates.toString());
                    // Partial responses (finalResult 0) go out with their own message text. Only a
                    // final response can carry the pending request, and only a final one ends
                    // recognition after it is sent.
                    if(recognitionResponse.finalResult!=0 && pendingUpload!= null && pendingUpload.priority > 0 && VoiceManager.options.isAudioUploadEnabled()) {
                        pendingUpload.label = original;
                        original = pendingUpload.toJson();
                        pendingUpload = null;
                    }
                    VoiceManager.voiceSearchResults(msg, 0, "nuance", original);
                    // at end of interaction, end the recognition
                    if(recognitionResponse.finalResult!=0) {
                        VoiceRecognizerFactory.getRecognizer().endRecognition();
                    }
                } else {
                    Log.v(TAG, "MESSAGE_RECEIVED "+recognitionResponse.queryName);
                }
            } catch (JsonSyntaxException ex) {
                Log.d(TAG, "error decoding message "+ex.getMessage());
            }
            break;
        case STOPPED:
            Log.d(TAG,"STOPPED: "+msg);
            VoiceManager.sendVoiceSearchUpKey();
            VoiceRecognizerFactory.getRecognizer().endRecognition();
            break;
        // The CHNVOICE events are forwarded under "baidu" with null text; NLU results and errors
        // end recognition, UI messages do not.
        case CHNVOICE_NLU_RECEIVED:
            Log.d(TAG, "CHNVOICE_NLU_RECEIVED = " + msg);
            VoiceManager.voiceSearchResults(msg, 0, "baidu", null);
            VoiceRecognizerFactory.getRecognizer().endRecognition();
            break;
        case CHNVOICE_UI_MESSAGE:
            Log.d(TAG, "CHNVOICE_ASR_RECEIVED = " + msg);
            VoiceManager.voiceSearchResults(msg, 0, "baidu", null);
            break;
        case CHNVOICE_ERROR:
            Log.d(TAG, "CHNVOICE_ERROR = " + msg);
            VoiceManager.voiceSearchResults(msg, 1, "baidu", null);
            VoiceRecognizerFactory.getRecognizer().endRecognition();
            break;
        default:
            // ignore
        }
    }

    @Override
    public void onResults(VoiceAudioRecorder.AudioPacket[] audioData, String deviceId, int sessionId) {
        // When upload is disabled nothing is built and any earlier pending request stays in place.
        // priority holds the packet count, so an empty array gives a request that onEvent never
        // attaches.
        if (! VoiceManager.options.isAudioUploadEnabled()) {
            return;
        }
        Log.d(TAG,"audio packets "+ audioData.length);
        pendingUpload = new VoiceManager.JsonRequest();
        pendingUpload.title = deviceId;
        pendingUpload.count = sessionId;
        pendingUpload.priority = audioData.length;
        String[] audioBase64 = new String[audioData.length];
        for (int i = 0; i < audioData.length; i++) {
            // Base64.DEFAULT inserts line breaks into longer output.
            byte[] encoded = Base64.encode(audioData[i].getData(), Base64.DEFAULT);
            try {
                audioBase64[i] = new String(encoded, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.w(TAG,e.getMessage());
                // A failed conversion discards the whole request, so no partial set of packets is
                // uploaded.
                pendingUpload = null;
                return;
            }
        }
        pendingUpload.tags = audioBase64;
    }
}
