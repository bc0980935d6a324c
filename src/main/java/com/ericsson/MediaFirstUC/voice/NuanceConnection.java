/*
 * Speaks the Nuance recognizer protocol over a web socket, sending JSON control messages and
 * binary audio frames. Each message is a small nested class that Gson turns into JSON, so its
 * field names, including inherited ones, become the JSON keys. Every state move goes through
 * changeState, which sends connect on entering WEB_SOCKET_READY and flushes a queued app command
 * on entering CONNECT_RECEIVED. New queries (commands, concept uploads) may only start in
 * CONNECT_RECEIVED, QUERY_ENDED or RESET_NEEDED. An audio query runs query_begin, audio info, an
 * optional request info, query_end and audio start, then addAudio streams packets until the last
 * one sends audio_end.
 */
package com.ericsson.MediaFirstUC.voice;

import android.util.Log;

import com.ericsson.MediaFirstUC.net.VoiceWebSocketClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;

public class NuanceConnection {
    private final String LOG_TAG = "VoiceNuanceConnection";
    private final boolean logEnabled = false;

    private static final boolean VERBOSE = false;

    /*
     * Web socket related objects
     */
    VoiceWebSocketClient webSocketClient = null;
    /**
     * Starts as NOT_CONNECTED and is changed only through changeState, so that entering
     * WEB_SOCKET_READY or CONNECT_RECEIVED triggers its follow-up send.
     */
    private ConnectionState state = ConnectionState.NOT_CONNECTED;
    /**
     * One listener bound to this connection, handed to every web socket client made in
     * connectToServer; QueryErrorTimerTask also injects messages through it.
     */
    final VoiceWebSocketClient.VoiceSocketListener callback = new WebSocketEventHandler(this);

    /*
     * Fields shared with recognizer
     */
    boolean active;
    boolean started = false;
    /**
     * Set while a disconnect asked for by this side is under way.
     */
    boolean stopping = false;
    BaseVoiceRecognizer.RecognizerConfig listener = null;

    /**
     * Options and fields for each recognition
     */
    private String nluContext = null;
    private String appId = null;
    private String user = null;
    private String language = null;
    private String grammar = null;
    /**
     * Copied from the config in configure and stamped on every query message until the next
     * configure.
     */
    private int transactionId;
    /**
     * Stays true until the first configure, which overwrites it from the config, whose own default
     * is false.
     */
    private boolean requestInfo = true;
    private VoiceAudioRecorder.Codec audioCodec;

    /**
     * Starts at 1 and is bumped by sendAudioInfo before each audio query; startAudio and
     * sendAudioTermination reuse the current value.
     */
    private int audioSequence = 1;
    /**
     * This counter and audioPacketCount are reset by startAudio and by sendAudioTermination, so
     * they cover one audio query.
     */
    private int audioBytesSent;
    private int audioPacketCount;

    private static final int MAX_SEQUENCE = 255;


    /**
     * Holds an app command that could not be sent yet; sendAppCommand sets it and it is cleared
     * only after a successful send.
     */
    private String pendingAppCommand = null;

    private ByteBuffer audioBuffer;

    /**
     * Created at most once and kept across configure calls, so a later sample rate or codec does
     * not rebuild it.
     */
    private VoiceAudioRecorder.AudioPlayback audioCollector;

    /**
     * Takes over the settings for the next recognition and prepares the audio buffer and,
     * if requested, the audio collector for the given codec
     */
    public void configure(RecognitionConfig config, VoiceAudioRecorder.Codec codec,
                          BaseVoiceRecognizer.RecognizerConfig recognizerListener) throws IllegalArgumentException {
        // These values are read by every later send, so configure has to run before a command for
        // its settings to apply.
        nluContext = config.getNluContext();
        appId = config.getAppId();
        user = config.getUser();
        language = config.getLanguage();
        grammar = config.getGrammar();
        requestInfo = config.getRequestInfo();
        transactionId = config.getTransactionId();
        listener = recognizerListener;
        // A null codec leaves the previous codec, buffer and collector untouched.
        if (codec != null) {
            audioCodec = codec;
            // 800 bytes for OPUS and 2800 for any other codec.
            int bufferSize = codec == VoiceAudioRecorder.Codec.OPUS ? 800 : 2800;
            // An existing buffer is only cleared, so it keeps its first capacity: after an OPUS
            // configure (800), a later L16 configure still has 800.
            if (audioBuffer != null) {
                ((Buffer) audioBuffer).clear();
            } else {
                audioBuffer = ByteBuffer.allocate(bufferSize);
            }
            // The collector needs both the flag and a positive rate, so a rate of 0 turns
            // collection off even when the flag is set.
            if (config.getCollectAudio() && config.getSampleRate() > 0) {
                try {
                    if (audioCollector == null) {
                        audioCollector = new VoiceAudioRecorder.AudioPlayback(config.getSampleRate(), codec);
                    }
                } catch (IllegalArgumentException e) {
                    Log.w(LOG_TAG, "failed to make audioCollector");
                    // Rethrown after logging; the fields assigned above have already taken the new
                    // values.
                    throw e;
                }
            }
        }
    }

    /**
     * Accessor to the Audio packets collected if the option was set to true
     */
    public VoiceAudioRecorder.AudioPlayback getAudioCollector() {
        return audioCollector;
    }

    /**
     * Accessor to the connection state
     */
    public ConnectionState getState() {
        return state;
    }



    /**
     * Helper method to send App Commands
     *
     * @throws IOException
     */
    public void sendAppCommand(String action) throws IOException {
        // Stored first so that a command that cannot go out now is sent by changeState once the
        // state becomes CONNECT_RECEIVED.
        pendingAppCommand = action;
        // Only these three states let a query start at once; in any other state the command stays
        // pending.
        switch (getState()) {
            case RESET_NEEDED:
            case QUERY_ENDED:
            case CONNECT_RECEIVED:
                sendCommand("NDSP_APP_CMD", pendingAppCommand);
                // Reached only if sendCommand did not throw, so a failed send leaves the command
                // pending.
                pendingAppCommand = null;
                break;
        }
    }

    /**
     * Internal method called whenever there was a state change
     */
    void changeState(ConnectionState newState) {
        // Setting the current state again does nothing, so each follow-up send runs once per entry
        // into a state.
        if (newState != state) {
            Log.v(LOG_TAG, "State changed from " + state + " to " + newState);
            state = newState;
            if (state == ConnectionState.WEB_SOCKET_READY) {
                try {
                    // sendConnect calls changeState(CONNECT_SENT) from inside this call; state is
                    // already updated, so that nested call goes through. If the send fails, state
                    // stays WEB_SOCKET_READY and the failure is only logged.
                    sendConnect(); // speak first to Recognizer server
                } catch (IOException e) {
                    Log.w(LOG_TAG, "exception on sendConnect" + e.getMessage());
                }
            } else if (state == ConnectionState.CONNECT_RECEIVED) {
                if (pendingAppCommand != null) {
                    // in case of a pending app command just send this.
                    try {
                        sendCommand("NDSP_APP_CMD", pendingAppCommand);
                        pendingAppCommand = null;
                    } catch (IOException e) {
                        Log.w(LOG_TAG, "exception in changeState " + e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Adds a sequence number to a query message; for example an AudioMessage serializes with the
     * keys type, transactionId and sequenceNumber.
     */
    private class SequencedMessage extends QueryMessage {
        final int sequenceNumber;

        SequencedMessage(String type, int id, int sequence) {
            super(type, id);
            this.sequenceNumber = sequence;
        }
    }

    private class AudioMessage extends SequencedMessage {
        AudioMessage(int id, int sequence) {
            super("audio", id, sequence);
        }
    }

    private class AudioEndMessage extends SequencedMessage {
        AudioEndMessage(int id, int sequence) {
            super("audio_end", id, sequence);
        }
    }

    /**
     * Base for every message that belongs to a transaction and carries its id.
     */
    private class QueryMessage extends NuanceMessage {
        final int transactionId;

        QueryMessage(String command, int id) {
            super(command);
            this.transactionId = id;
        }
    }

    private class ConnectMessage extends NuanceMessage {
        final String audioFormat;
        final String appId;
        final String user;

        ConnectMessage(String format, String app, String name) {
            super("connect");
            this.audioFormat = format;
            this.appId = app;
            this.user = name;
        }
    }

    /**
     * Root of all JSON messages; type is the protocol message name.
     */
    private class NuanceMessage {
        final String type;

        NuanceMessage(String type) {
            this.type = type;
        }
    }

    /**
     * Every JSON message goes through here; binary audio does not. The message is serialized
     * before the connection check, a JSON failure is turned into an IOException, and an
     * unconnected client also raises an IOException.
     */
    private void sendNuanceMessage(NuanceMessage message) throws IOException {
        try {
            String json = new Gson().toJson(message);
            if (isConnected()) {
                Log.v(LOG_TAG, "sendNuanceMessage " + json);
                webSocketClient.sendText(json);
            } else {
                throw new IOException("webSocketClient not connected in sendNuanceMessage");
            }
        } catch (JsonSyntaxException e) {
            String errStr = "sendNuanceMessage bad JSON message " + e.getMessage();
            Log.w(LOG_TAG, errStr);
            throw new IOException(errStr);
        } catch (IOException e) {
            Log.w(LOG_TAG, "sendNuanceMessage exception " + e.getMessage());
            throw e;
        }
    }

    private void sendConnect() throws IOException {
        // Gives "audio/opus;rate=16000" for OPUS and "audio/L16;rate=16000" otherwise, including
        // when no codec has been configured. The rate is fixed whatever sample rate the config
        // holds.
        String descriptor = String.format("audio/%s;rate=%d", audioCodec == VoiceAudioRecorder.Codec.OPUS ? "opus" : "L16", 16000);
        sendNuanceMessage(new ConnectMessage(descriptor, appId, user));
        // Reached only after the send succeeded.
        changeState(ConnectionState.CONNECT_SENT);
    }

    private class QueryBeginMessage extends QueryMessage {
        final String command;
        final String language;
        final String grammar;
        final String context;

        QueryBeginMessage(int id, String context, String language, String command, String grammar) {
            super("query_begin", id);
            this.command = command;
            this.language = language;
            this.grammar = grammar;
            this.context = context;
        }
    }

    /**
     * The app command types need an NLU context, the speech-only command works without one, and
     * any other name is rejected before anything is sent.
     */
    private void sendCommandBegin(String command) throws IOException {
        switch (command) {
            case "NDSP_ASR_APP_CMD":
            case "NDSP_APP_CMD":
                if (nluContext == null) {
                    throw new IOException("missing NLU context " + command);
                }
                break;
            case "NMDP_ASR_CMD":
                Log.v(LOG_TAG, "using speech only no NLU");
                break;
            default:
                throw new IOException("invalid command " + command);
        }

        // Gson leaves out null fields by default, so an unset grammar or context is simply absent
        // from the JSON.
        sendNuanceMessage(new QueryBeginMessage(transactionId, nluContext, language, command, grammar));
    }

    /**
     * Internal Message classes for communication with the Nuance Server
     */
    private class DictionaryRequest extends QueryMessage {
        /**
         * These constant fields are serialized like the others, so every request carries target
         * and infoType keys.
         */
        final String target = "dictionary";
        final String infoType = "REQUEST_INFO";
        final RequestPayload payload;

        DictionaryRequest(int id, String text) {
            super("query_parameter", id);
            payload = new RequestPayload(text);
        }
    }

    private class RequestPayload {
        final PayloadText value;

        RequestPayload(String text) {
            value = new PayloadText(text);
        }
    }

    private class PayloadText {
        final String text;

        PayloadText(String text) {
            this.text = text;
        }
    }

    /**
     * Sends the app text using a DictionaryRequest
     */
    private void sendAppText(String text) throws IOException {
        sendNuanceMessage(new DictionaryRequest(transactionId, text));
    }

    /**
     * Serialized as the value object of the REQUEST_INFO parameter, with fixed progressive
     * settings.
     */
    private class ProgressiveSettings {
        final String mode = "progressive";
        final int startOffset = 0;
        final int endOffset = 0;
        final String text = "";
    }

    private class ParameterMessage extends QueryMessage {
        final String target = "dictionary";
        final String key;
        final Object value;

        ParameterMessage(int id, String key, Object value) {
            super("query_parameter", id);
            this.key = key;
            this.value = value;
        }
    }

    private void sendRequestInfo() throws IOException {
        sendNuanceMessage(new ParameterMessage(transactionId, "REQUEST_INFO", new ProgressiveSettings()));
    }

    private class AudioInfoMessage extends SequencedMessage {
        final String format = "audio";
        final String infoType =  "AUDIO_INFO";

        AudioInfoMessage(int id, int seq) {
            super("query_parameter", id, seq);
        }
    }

    /**
     * The number is increased before it is used, so the first audio query after construction uses
     * 2. At 255 the next increment gives 256, which wraps back to 1.
     */
    private void sendAudioInfo() throws IOException {
        // wrap the sequence number around to 1 after MAX_SEQUENCE
        if (++audioSequence > MAX_SEQUENCE || audioSequence <= 0) {
            audioSequence = 1;
        }
        Log.d(LOG_TAG, "sendAudioInfo " + audioSequence);
        sendNuanceMessage(new AudioInfoMessage(transactionId, audioSequence));
    }

    private class QueryEndMessage extends QueryMessage {
        QueryEndMessage(int id) { super("query_end", id); }
    }

    private class DisconnectMessage extends QueryMessage {
        DisconnectMessage(int id) { super("disconnect", id); }
    }

    private void sendQueryEnd() throws IOException {
        sendNuanceMessage(new QueryEndMessage(transactionId));
    }

    /**
     * Uses the sequence number that sendAudioInfo just set. Resetting the counters and moving to
     * AUDIO_START_SENT is what lets addAudio accept packets.
     */
    private void startAudio() throws IOException {
        AudioMessage message = new AudioMessage(transactionId, audioSequence);
        audioBytesSent = 0;
        audioPacketCount = 0;
        sendNuanceMessage(message);
        changeState(ConnectionState.AUDIO_START_SENT);
        ((Buffer) audioBuffer).clear(); // begin transaction, clear the audio buffer
    }

    private void sendAudioBytes(byte[] data)  throws IOException {
        sendAudioChunk(new VoiceAudioRecorder.AudioPacket(data));
    }

    private void sendAudioChunk(VoiceAudioRecorder.AudioPacket chunk) throws IOException {
        // audio sent in bad state
        if (getState() != ConnectionState.AUDIO_START_SENT) {
            throw new IOException("audio sent in bad state");
        }

        // The collector gets the whole packet object, while the socket gets only the trimmed copy
        // made below.
        if (audioCollector != null) {
            // add packet to the collector for the record
            audioCollector.addPacket(chunk);
        }
        // Sends only the valid length: a packet whose array holds 1024 bytes with a length of 640
        // sends 640 bytes.
        byte[] data = Arrays.copyOf(chunk.getData(), chunk.getLength());
        Log.v(LOG_TAG, "sendAudioData (" + data.length + ") " + audioPacketCount);
        webSocketClient.sendBytes(data);
        audioBytesSent += data.length;
        audioPacketCount++;
    }

    /**
     * Streams one packet of an audio query; passing last as true closes the audio with audio_end
     * and moves the state to AUDIO_END_SENT.
     */
    public void addAudio(VoiceAudioRecorder.AudioPacket chunk, boolean last) throws IOException {
        if (getState() != ConnectionState.AUDIO_START_SENT) {
            throw new IOException("sending audio in wrong state");
        }
        Log.v(LOG_TAG, "addAudioToSend " + chunk.getLength() + " for " + audioSequence + " transaction " + transactionId);

        sendAudioChunk(chunk);

        if (last) {
            sendAudioTermination();

            if (audioCollector != null) {
                Log.d(LOG_TAG, "addAudioToSend final");
            }
        }
    }

    private void sendAudioTermination() throws IOException {
        // Uses the same sequence number as the audio start of this query.
        sendNuanceMessage(new AudioEndMessage(transactionId, audioSequence));
        changeState(ConnectionState.AUDIO_END_SENT);
        Log.d(LOG_TAG, "sendAudioTermination " + audioSequence + " transaction "
                + transactionId + " after " + audioPacketCount + " packets");
        // Only warns: for example two 40-byte packets total 80 bytes, which is under the 100-byte
        // threshold.
        if (audioBytesSent < 100) {
            Log.w(LOG_TAG, "Made request without much audio " + audioBytesSent);
        }
        audioBytesSent = 0;
        audioPacketCount = 0;
    }

    private void sendDisconnect() throws IOException {
        sendNuanceMessage(new DisconnectMessage(transactionId));
    }

    /**
     * Public entry point to send command to Nuance Server
     */
    public void sendCommand(String command, String text) throws IOException {
        // The same three states in which a query may start; any other state throws before anything
        // is sent.
        switch (getState()) {
            case CONNECT_RECEIVED:
            case QUERY_ENDED:
            case RESET_NEEDED:
                break;
            default:
                throw new IOException("wrong state for SendCommands " + command + " " + getState());
        }
        // query_begin always goes first and also validates the command name and NLU context.
        sendCommandBegin(command);

        // The app command path sends query_begin, the text as a REQUEST_INFO dictionary request,
        // then query_end, with no audio. Both other command types take the audio path, where text
        // is ignored.
        if ("NDSP_APP_CMD".equals(command)) {
            // we don't send the continuous recorded audio but instead
            // just the app command
            if (text == null) {
                // This check runs after query_begin has already gone out, so the query has begun
                // when it throws.
                throw new IOException("missing specified text " + command);
            }

            sendAppText(text);
            sendQueryEnd();
        } else {
            // Audio path order: audio info, an optional request info, query_end, then the audio
            // start message, after which the caller feeds packets through addAudio.
            sendAudioInfo();
            if (requestInfo) {
                sendRequestInfo();
            }
            sendQueryEnd();
            startAudio();
        }
    }

    private class DictionaryMessage extends QueryMessage {
        final String target = "dictionary";
        final String contentType = "CONTENT_DATA";
        final ConceptDictionary items;

        DictionaryMessage(int id, ConceptDictionary items) {
            super("query_parameter", id);
            this.items = items;
        }
    }

    /**
     * The start, chunk and end messages carry consecutive slices of one concept list that is too
     * long for a single DictionaryMessage.
     */
    private class SequenceStartMessage extends QueryMessage {
        final String command = "sequence_start";
        final String contentType = "CONTENT_DATA";
        final ConceptDictionary items;

        SequenceStartMessage(int id, ConceptDictionary items) {
            super("query_parameter", id);
            this.items = items;
        }
    }

    private class SequenceChunkMessage extends QueryMessage {
        final String command = "sequence_chunk";
        final String contentType = "CONTENT_DATA";
        final ConceptDictionary items;

        SequenceChunkMessage(int id, ConceptDictionary items) {
            super("query_parameter", id);
            this.items = items;
        }
    }

    private class SequenceEndMessage extends QueryMessage {
        final String command = "sequence_end";
        final String contentType = "CONTENT_DATA";
        final ConceptDictionary items;

        SequenceEndMessage(int id, ConceptDictionary items) {
            super("query_parameter", id);
            this.items = items;
        }
    }

    private class ConceptFullUploadMessage extends QueryMessage {
        final String command = "NDSP_CONCEPT_UPLOAD_FULL_CMD";
        final String context;

        ConceptFullUploadMessage(int id, String context) {
            super("query_begin", id);
            this.context = context;
        }
    }

    /**
     * "add" keeps the value; "remove" nulls the value so that only the literal is sent; any other
     * action throws while the message is still being built, so nothing is sent for it.
     */
    private class ConceptItemModification extends ConceptItem {
        final String action;

        ConceptItemModification(ConceptItem value, String action) throws IllegalArgumentException{
            super(value.literal, value.value);
            if (action.equals("add")) {
                this.action = action;
            } else if (action.equals("remove")) {
                this.action = action;
                this.value = null;
            } else {
                throw new IllegalArgumentException("NuanceConceptItemMod action not valid");
            }
        }
    }

    private class ConceptItemModMessage extends QueryMessage {
        final String target = "dictionary";
        final String contentType = "CONTENT_DATA";
        final ConceptItemModification item;

        ConceptItemModMessage(int id, String action, ConceptItem value) throws  IllegalArgumentException {
            super("query_parameter", id);
            this.item = new ConceptItemModification(value, action);
        }
    }

    private class ConceptIncrementalUploadMessage extends QueryMessage {
        final String command = "NDSP_CONCEPT_UPLOAD_INCREMENTAL_CMD";
        final String word;

        ConceptIncrementalUploadMessage(int id, String word) {
            super("query_begin", id);
            this.word = word;
        }
    }

    private class DeleteAllConceptsMessage extends QueryMessage {
        final String command = "NDSP_DELETE_ALL_CONCEPTS_DATA_CMD";

        DeleteAllConceptsMessage(int id) {
            super("query_begin", id);
        }

    }

    /**
     * One upload slice: at most 100 items with a combined size of at most 156000, and each item
     * must pass its own validate.
     */
    private class ConceptDictionary {
        static final int MAX_ITEMS = 100;
        static final int MAX_TOTAL_SIZE = 156 * 1000;

        final ConceptItem[] items;

        /**
         * A null list skips all checks and gives an empty array, which is used to close a sequence
         * that failed.
         */
        ConceptDictionary(List<ConceptItem> vocab) throws IllegalArgumentException{
            int list_length = 0;

            if (vocab != null) {
                list_length = vocab.size();

                if (list_length <= MAX_ITEMS) {
                    // validate each concept item and accumulate the total size
                    int totalSize = 0;
                    for (ConceptItem item : vocab) {
                        item.validate();
                        totalSize += item.size();
                    }

                    if (totalSize > MAX_TOTAL_SIZE) {
                        throw new IllegalArgumentException("NuanceConceptDictionary too large");
                    }
                } else {
                    throw new IllegalArgumentException("NuanceConceptDictionary too many items");
                }
            }

            items = (vocab != null) ? vocab.toArray(new ConceptItem[list_length]) : new ConceptItem[0];
        }
    }

    /**
     * Opens a full upload with query_begin, sends the dictionary in one message or in a sequence
     * of 50-item slices, then ends with query_end. In any other state it only logs a warning and
     * returns without throwing.
     */
    public void sendConceptData(String context, List<ConceptItem> conceptObjects) throws IOException, IllegalArgumentException {
        // check concept dictionary, we don't send anything really big.
        boolean sequence_sent = false;
        int base_idx = 0;

        if (getState() == ConnectionState.CONNECT_RECEIVED ||
                getState() == ConnectionState.QUERY_ENDED ||
                getState() == ConnectionState.RESET_NEEDED) {
            ConceptFullUploadMessage msg = new ConceptFullUploadMessage(transactionId, context);
            try {
                sendNuanceMessage(msg);
                // Fifty or fewer items fit in one DictionaryMessage; the 100-item limit in
                // ConceptDictionary is never reached by these slices.
                if (conceptObjects.size() <= 50) {
                    // create one dictionary object
                    ConceptDictionary cd = new ConceptDictionary(conceptObjects);
                    // one message
                    DictionaryMessage cdMsg = new DictionaryMessage(transactionId, cd);
                    sendNuanceMessage(cdMsg);
                } else {
                    // create multiple dictionaries of 50 items each
                    int list_remaining = conceptObjects.size();
                    // With 120 items: the start takes 0–49 (70 left), the loop sends 50–99 (20
                    // left), and the end takes 100–119.
                    List<ConceptItem> subList = conceptObjects.subList(base_idx, base_idx + 50);
                    ConceptDictionary cd = new ConceptDictionary(subList);
                    SequenceStartMessage cdMsg = new SequenceStartMessage(transactionId, cd);
                    sendNuanceMessage(cdMsg);
                    list_remaining -= 50;
                    sequence_sent = true;
                    base_idx += 50;
                    // The strict comparison keeps at least one item for the end message: with 100
                    // items the start takes 0–49, the loop does not run, and the end takes 50–99.
                    while (list_remaining > 50) {
                        // send a sequence chunk for each further 50 items of the list
                        subList = conceptObjects.subList(base_idx, base_idx + 50);
                        cd = new ConceptDictionary(subList);
                        SequenceChunkMessage cdChunkMsg = new SequenceChunkMessage(transactionId, cd);
                        sendNuanceMessage(cdChunkMsg);
                        list_remaining -= 50;
                        base_idx += 50;
                    }
                    // send remaining list elements as end-of-sequence chunk
                    subList = conceptObjects.subList(base_idx, base_idx + list_remaining);
                    cd = new ConceptDictionary(subList);
                    SequenceEndMessage cdEndMsg = new SequenceEndMessage(transactionId, cd);
                    sendNuanceMessage(cdEndMsg);
                }
            } catch (IllegalArgumentException e) {
                Log.e(LOG_TAG, e.getMessage());
                if (sequence_sent) {
                    // send the end of the sequence with no contents
                    // (because ConceptDictionary is invalid or too large)
                    ConceptDictionary cdEmpty = new ConceptDictionary(null);
                    SequenceEndMessage cdEndMsg = new SequenceEndMessage(transactionId, cdEmpty);
                    sendNuanceMessage(cdEndMsg);
                }
                // send query_end (ends transaction), and return
                sendQueryEnd();
                throw e;
            }
            // dictionaries sent, send QueryEnd to end transaction
            sendQueryEnd();
        } else {
            Log.w(LOG_TAG, "sendConceptData ignored in state " + getState());
        }
    }

    /**
     * An incremental upload of one added item, framed by query_begin and query_end; in other
     * states it does nothing.
     */
    public void sendAddConceptValue(String context, ConceptItem conceptItem) throws IOException {
        if (getState() == ConnectionState.CONNECT_RECEIVED ||
                getState() == ConnectionState.QUERY_ENDED ||
                getState() == ConnectionState.RESET_NEEDED) {
            sendNuanceMessage(new ConceptIncrementalUploadMessage(transactionId, context));
            // On an IllegalArgumentException the query_begin has already gone out and no query_end
            // follows.
            try {
                sendNuanceMessage(new ConceptItemModMessage(transactionId, "add", conceptItem));
                sendQueryEnd();
            } catch (IllegalArgumentException e) {
                Log.e(LOG_TAG, "sendAddConceptValue " + e.getMessage());
                throw e; // just throw to caller: don't supply Add
            }
        }
    }

    /**
     * Same framing as sendAddConceptValue; the key becomes a ConceptItem whose value is dropped by
     * the remove action.
     */
    public void sendRemoveConceptValue(String context, String key) throws IOException {
        if (getState() == ConnectionState.CONNECT_RECEIVED ||
                getState() == ConnectionState.QUERY_ENDED ||
                getState() == ConnectionState.RESET_NEEDED) {
            sendNuanceMessage(new ConceptIncrementalUploadMessage(transactionId, context));
            try {
                sendNuanceMessage(new ConceptItemModMessage(transactionId, "remove", new ConceptItem(key)));
                sendQueryEnd();
            } catch (IllegalArgumentException e) {
                Log.e(LOG_TAG, "sendRemoveConceptValue " + e.getMessage());
                throw e; // just throw to caller: don't supply Remove
            }
        }
    }

    /**
     * Sends a standalone query_begin and query_end with no payload between; in other states it
     * does nothing.
     */
    public void sendDeleteAllConcepts() throws IOException {
        if (getState() == ConnectionState.CONNECT_RECEIVED ||
                getState() == ConnectionState.QUERY_ENDED ||
                getState() == ConnectionState.RESET_NEEDED) {
            sendNuanceMessage(new DeleteAllConceptsMessage(transactionId));
            sendQueryEnd();
        }
    }

    /*
     *	Method: schedule a timer task that reports a query error if no response has come to a command
     *			after a random delay of 500 to 2499 ms.
     */
    private void scheduleQueryErrorTimeout() {
        // Each call starts its own Timer, and the task runs once.
        Timer timer = new Timer();
        int timeout = (new Random()).nextInt(2000) + 500;
        timer.schedule(new QueryErrorTimerTask(this), timeout);
    }

    /*
     *	Method: schedule a timer task that makes the web socket client emit an exception if no response
     *			has come to a stop command after a random delay of 500 to 4499 ms.
     */
    private void scheduleStopTimeout() {
        Timer timer = new Timer();
        int timeout = (new Random()).nextInt(4000) + 500;
        timer.schedule(new StopTimerTask(this), timeout);
    }

    /*
     *	Method: disconnect from server
     */
    public void disconnect() throws IOException {
        // Does nothing when not connected, leaving stopping unchanged. stopping is set before the
        // message goes out, so it is already true when any reply arrives.
        if (isConnected()) {
            stopping = true;
            sendDisconnect();
        }
    }

    /*
     *	Method: connect to the Recognizer server at the given URL, using the connection's socket listener.
     * throws: IOException when no URL is given or the connection cannot be made
     */
    public void connectToServer(String url) throws IOException, IllegalArgumentException {
        VoiceWebSocketClient.VoiceSocketListener socketListener = callback;
        // Cleared on every connect attempt, so a stop from an earlier session does not carry over.
        stopping = false;
        Log.d(LOG_TAG, "connectToServer: uri = " + url);

        // An existing connection is kept and only marked RESET_NEEDED, which still allows new
        // queries.
        if (isConnected()) {
            changeState(ConnectionState.RESET_NEEDED);
            Log.d(LOG_TAG,"connectToServer: already connected. Skip.");
            return;
        }

        if (url == null || url.isEmpty()) {
            changeState(ConnectionState.NOT_CONNECTED);
            throw new IOException("no URL specified for connection");
        }

        Log.d(LOG_TAG,"connectToServer: creating WebSocketClient");
        // The client is created once and reused for later connects with the same listener.
        if (webSocketClient == null) {
            webSocketClient = new VoiceWebSocketClient(socketListener);
        }

        Log.d(LOG_TAG,"connectToServer: connecting...");
        // Moves to NOT_CONNECTED before connecting; changeState makes this a no-op if that is
        // already the state.
        if (!webSocketClient.isConnected()) {
            changeState(ConnectionState.NOT_CONNECTED);
            webSocketClient.connect(url);
        }
    }

    /*
     * return true if the web client connection is up
     */
    public boolean isConnected() {
        return (webSocketClient != null) && webSocketClient.isConnected();
    }

    /*
     * Class that defines the per recognition settings for Nuance Server.
     */
    public static class RecognitionConfig {

        /**
         * Defaults for one recognition, copied into the connection by configure.
         */
        protected String nluContext = null;
        protected String appId = null;
        protected String user = null;
        protected String language = "eng-USA";   // Default language code for US English
        protected String grammar = null;
        protected int transactionId = 0;
        /**
         * Used only to build the audio collector; a value of 0 or less turns collection off.
         */
        protected int sampleRate = 16000;
        protected boolean requestInfo = false;
        protected boolean collectAudio = false;

        public boolean getRequestInfo() {
            return requestInfo;
        }

        /**
         * Sets the requestInfo variable. If the requestInfo option is set, a REQUEST_INFO
         * parameter is sent with each audio query.
         */
        public void setRequestInfo(boolean requestInfo) {
            this.requestInfo = requestInfo;
        }


        public String getLanguage() {
            return language;
        }

        /**
         * Set the language code. Valid codes have at least 7 characters.
         */
        public void setLanguage(String language) {
            // "eng-USA" has exactly 7 characters and is accepted; "en-US" (5) or null throws
            // IllegalArgumentException and leaves the old value.
            if (language != null && language.length() >= 7) {
                this.language = language;
            } else {
                throw new IllegalArgumentException("Invalid language code provided: " + ((language == null) ? "null" : language));
            }
        }


        public String getNluContext() {
            return nluContext;
        }

        public void setNluContext(String nluContext) {
            this.nluContext = nluContext;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String id) {
            this.appId = id;
        }

        public String getGrammar() {
            return grammar;
        }

        public void setGrammar(String g) {
            this.grammar = g;
        }

        public void setTransactionId(int id) {
            transactionId = id;
        }

        public int getTransactionId() {
            return transactionId;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        /**
         * Set the sample rate for the audio collector. If the rate is zero, audio collection
         * will not be performed, regardless of the flag set via setCollectAudio
         *
         * @see #setCollectAudio(boolean)
         */
        public void setSampleRate(int sampleRate) {
            // Not validated; configure treats any value of 0 or less as turning collection off.
            this.sampleRate = sampleRate;
        }

        /**
         * Enable or disable collecting the sent audio packets. If set to false, audio
         * collection is bypassed.
         */
        public void setCollectAudio(boolean b) {
            collectAudio = b;
        }

        public boolean getCollectAudio() {
            return collectAudio;
        }
    }



}
