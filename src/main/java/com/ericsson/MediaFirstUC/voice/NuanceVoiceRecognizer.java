/*
 * Runs speech, text and concept-list requests against a Nuance server through a NuanceConnection,
 * as a BaseVoiceRecognizer. initRecognition has to run first: it creates or reuses the connection,
 * configures it for Opus and takes the connection's audio collector as the codec. Each begin
 * method checks that no task is active and that the service mode matches, records the task and
 * passes a list of strings to beginTask; executeTask reads such a list by its first element and
 * sends the matching server command. Recorded audio arrives in onAudioPacket, which holds packets
 * in the leading silence and speech buffers until the connection is ready, then sends them ahead
 * of the live audio.
 */
package com.ericsson.MediaFirstUC.voice;

import android.content.Context;
import android.util.Log;

import com.ericsson.MediaFirstUC.core.CircularBuffer;
import com.ericsson.MediaFirstUC.voice.VoiceAudioRecorder.AudioPacket;
import com.ericsson.MediaFirstUC.voice.VoiceAudioRecorder.Codec;

import java.io.IOException;
import java.util.List;

public class NuanceVoiceRecognizer extends BaseVoiceRecognizer implements RecognizerTasks
{
    private static final boolean DEBUG_ENABLED = false;

    /**
     * Task names placed first in the task arguments and matched by executeTask; executeTask
     * matches VOICE_MODE only as a task that needs no action.
     */
    private static final String TEXT_MODE = "text";
    private static final String VOICE_MODE = "voice";
    private static final String CONCEPT_MODE = "concept";
    private static final String DELETE_MODE = "delete";
    private static final String CONCEPT_ADD_MODE = "concept_add";
    private static final String CONCEPT_REMOVE_MODE = "concept_remove";

    private static final Codec DEFAULT_CODEC = Codec.OPUS;
    /**
     * Created once by initRecognition and kept across later calls; the other methods assume it
     * exists, and only prepareRecognition checks it for null.
     */
    private NuanceConnection nuanceConnection;
    /**
     * Set by beginConceptUpload and read later by startConceptUpload when the CONCEPT_MODE task
     * runs.
     */
    private List<ConceptItem> conceptItems;
    /**
     * True once the buffered leading audio has been sent on the current connection;
     * prepareRecognition clears it, and so does a send failure, so the buffers are sent again
     * before live audio.
     */
    private boolean leadingAudioSent;
    private final String tag = "NuanceVoiceRecognizer";

    public NuanceVoiceRecognizer() {
    }

    @Override
    public synchronized void initRecognition(RecognitionConfig config, RecognizerConfig listener, Context context)
            throws IllegalArgumentException,
                   UnsupportedOperationException
    {
        super.initRecognition(config, listener, context);

        // A second call keeps the existing connection and only configures it again.
        if (nuanceConnection == null) {
            nuanceConnection = new NuanceConnection();
        } else {
            Log.d("NuanceVoiceRecognizer", "nuanceConnection (Nuance) is already created, reusing");
        }
        NuanceConnection.RecognitionConfig nuanceConfig = new NuanceConnection.RecognitionConfig();
        nuanceConfig.setCollectAudio(false);
        nuanceConfig.setNluContext(config.contextTag);
        nuanceConfig.setAppId(config.deviceId);
        nuanceConfig.setGrammar(config.deviceModel);
        nuanceConfig.setLanguage(config.language);
        nuanceConfig.setRequestInfo(config.continuous);
        nuanceConfig.setSampleRate(getSampleRate());
        nuanceConfig.setTransactionId(config.transactionId);
        nuanceConfig.setUser(config.userId);
        // The codec is always Opus here, and configure gets the same listener object that the base
        // class received.
        nuanceConnection.configure(nuanceConfig, DEFAULT_CODEC, listener);

        // Replaces the codec field with the audio collector of the connection that was just
        // configured.
        codec = nuanceConnection.getAudioCollector();
    }

    @Override
    public void recognizeText(String in_text) throws IOException, UnsupportedOperationException {
        // Accepted only when no task is active and the service mode is TextNLU; each begin method
        // below opens with the same guard for its own mode.
        if (getTask() != null || getMode() != ServiceMode.TextNLU) {
            throw new java.lang.UnsupportedOperationException("Text with incorrect mode");
        }

        // The task is recorded before beginTask, so a second begin call made during this task
        // fails the guard above.
        setTask(TEXT_MODE);

        // The argument order matches what executeTask reads: mode at index 0 and text at index 1;
        // the timeout sits at index 2 as a string and executeTask does not read it.
        beginTask(TEXT_MODE, in_text, Integer.toString(timeoutMs));
    }

    @Override
    public void beginConceptUpload(String in_tag, List<ConceptItem> items) throws IllegalArgumentException, IOException, UnsupportedOperationException
    {
        if (getTask() != null || getMode() != ServiceMode.ConceptUpload) {
            throw new java.lang.UnsupportedOperationException("listening with incorrect mode");
        }

        // Kept for startConceptUpload, which sends these items when the task runs; only the tag
        // travels in the task arguments.
        conceptItems = items;

        Log.d(tag, "beginConceptUpload " + getMode());

        setTask(CONCEPT_MODE);

        beginTask(CONCEPT_MODE, in_tag, Integer.toString(timeoutMs));
    }

    @Override
    public void beginConceptDelete() throws IllegalArgumentException, IOException, UnsupportedOperationException {
        if (getTask() != null || getMode() != ServiceMode.ConceptDelete) {
            throw new java.lang.UnsupportedOperationException("listening with incorrect mode");
        }

        Log.d(tag, "beginConceptUpload " + getMode());

        setTask(DELETE_MODE);

        // Deleting all concepts needs no tag, so index 1 is null.
        beginTask(DELETE_MODE, null, Integer.toString(timeoutMs));
    }

    @Override
    public void beginConceptAdd(String in_tag, ConceptItem item) throws IllegalArgumentException, IOException, UnsupportedOperationException
    {
        if (getTask() != null || getMode() != ServiceMode.ConceptAddItem) {
            throw new java.lang.UnsupportedOperationException("listening with incorrect mode");
        }

        Log.d(tag, "beginConceptAdd " + getMode());

        setTask(CONCEPT_ADD_MODE);

        // Five values, the count executeTask requires for this mode; there the item's literal at
        // index 3 and its value at index 4 are rebuilt into a new ConceptItem.
        beginTask(CONCEPT_ADD_MODE, in_tag, Integer.toString(timeoutMs), item.literal, item.value);
    }

    @Override
    public void beginConceptRemove(String in_tag, String in_items) throws IllegalArgumentException, IOException, UnsupportedOperationException
    {
        if (getTask() != null || getMode() != ServiceMode.ConcepRemoveItem) {
            throw new java.lang.UnsupportedOperationException("listening with incorrect mode");
        }

        Log.d(tag, "beginConceptRemove " + getMode());

        setTask(CONCEPT_REMOVE_MODE);

        // Four values, the count executeTask requires for this mode; in_items travels at index 3.
        beginTask(CONCEPT_REMOVE_MODE, in_tag, Integer.toString(timeoutMs), in_items);
    }

    @Override
    public void prepareRecognition() throws IOException, java.lang.UnsupportedOperationException {

        // Fails when initRecognition has not run.
        if (nuanceConnection == null) {
            throw new UnsupportedOperationException("no connection");
        }
        nuanceConnection.connectToServer(serverUri);

        leadingAudioSent = false;

        // The listening timeout is 500 when the connection reports itself connected after
        // connectToServer, otherwise 0.
        setListeningTimeout(nuanceConnection.isConnected() ? 500 : 0);
    }

    @Override
    public void executeTask(String...taskArgs) throws IOException {
        if (taskArgs == null || taskArgs.length < 1) {
            throw new IllegalArgumentException("missing parameters to RecognizerTask");
        }
        // Index 0 names the task and index 1 carries its tag or text; executeTask never reads
        // index 2.
        String mode = taskArgs[0];
        String param = taskArgs[1];

        switch (mode)
        {
            case TEXT_MODE:
                startTextTask(param);
                break;

            // onAudioPacket sends the speech audio, so a voice task needs no action here.
            case VOICE_MODE:
                Log.d(tag, mode + " task already handled");
                break;

            case CONCEPT_MODE:
                startConceptUpload(param);
                break;

            // Deletes all concepts on the server; no item data is needed.
            case DELETE_MODE:
                startListening();
                break;

            case CONCEPT_ADD_MODE:
                // Both extra values have to be present: the begin method passes mode, tag,
                // timeout, literal and value, five in all.
                if (taskArgs.length != 5) {
                    throw new IllegalArgumentException("missing parameters to RecognizerTask");
                }
                startConceptAdd(param, new ConceptItem(taskArgs[3], taskArgs[4]));
                break;

            case CONCEPT_REMOVE_MODE:
                if (taskArgs.length != 4) {
                    throw new IllegalArgumentException("missing parameters to RecognizerTask");
                }
                startConceptRemove(param, taskArgs[3]);
                break;

            default:
                throw new IllegalArgumentException("unknown task " + mode);

        }
    }

    private void startTextTask(String in_text) throws IOException, IllegalArgumentException, java.lang.UnsupportedOperationException
    {
        // A null text is refused before any connection is made.
        if (in_text != null) {
            nuanceConnection.connectToServer(serverUri);
            nuanceConnection.sendAppCommand(in_text);
        } else {
            throw new java.lang.UnsupportedOperationException("no text in beginTextRecognition");
        }
    }

    private void startConceptUpload(String in_tag) throws IOException, IllegalArgumentException, java.lang.UnsupportedOperationException
    {
        // Sends the items stored by beginConceptUpload; if that method did not run first,
        // conceptItems is null or still holds the list from an earlier upload.
        nuanceConnection.connectToServer(serverUri);
        nuanceConnection.sendConceptData(in_tag, conceptItems);
    }

    private void startListening() throws IOException, IllegalArgumentException, java.lang.UnsupportedOperationException
    {
        nuanceConnection.connectToServer(serverUri);
        nuanceConnection.sendDeleteAllConcepts();
    }

    private void startConceptAdd(String in_tag, ConceptItem item) throws IOException, IllegalArgumentException, java.lang.UnsupportedOperationException
    {
        nuanceConnection.connectToServer(serverUri);
        // This item was rebuilt in executeTask from its literal and value strings.
        nuanceConnection.sendAddConceptValue(in_tag, item);
    }

    private void startConceptRemove(String in_tag, String in_items) throws IOException, IllegalArgumentException, java.lang.UnsupportedOperationException
    {
        nuanceConnection.connectToServer(serverUri);
        nuanceConnection.sendRemoveConceptValue(in_tag, in_items);
    }

    @Override
    protected void onAudioPacket(AudioPacket packet) {
        // Until speech is detected, packets only go into the leading silence buffer.
        if (!speechDetected) {
            leadingSilenceBuffers.add(packet);
            return;
        }
        else {
            // After speech is detected and until endOfSpeech is set, packets go into the leading
            // speech buffer and nothing is sent; a full buffer only logs a warning before the add.
            if (!endOfSpeech) {
                Log.v(tag, "buffering audio before speech confirmed");
                if (leadingSpeechBuffers.getSize() == leadingSpeechBuffers.getCapacity()) {
                    Log.w(tag, "leadingSpeechCQ wrapped");
                }
                leadingSpeechBuffers.add(packet);
                return;
            }
        }

        // Once the end of audio has been sent, further packets are dropped, not buffered.
        if (nuanceConnection.getState() == ConnectionState.AUDIO_END_SENT) {
            Log.w(tag, "ignoring audio after termination");
            return;
        }
        // Keep buffering while not connected or while the websocket is not yet accepted
        if ((!stopRequested && !nuanceConnection.isConnected()) ||
            nuanceConnection.getState() == ConnectionState.WEB_SOCKET_READY) {
            Log.v(tag, "buffering audio while disconnected");
            leadingSpeechBuffers.add(packet);
            return;
        }

        // If connected, check the state and send appropriate Nuance initiation message
        switch (nuanceConnection.getState()) {
            // In each of these three states a start command for the current mode is sent before
            // any audio: one phrase for SpeechNLU, another for SpeechText.
            case CONNECT_RECEIVED:
            case QUERY_ENDED:
            case RESET_NEEDED:
            {
                try {
                    String initiationPhrase;
                    if (getMode() == ServiceMode.SpeechNLU) {
                        initiationPhrase = "NDSP_ASR_APP_CMD";
                    } else if (getMode() == ServiceMode.SpeechText) {
                        initiationPhrase = "NMDP_ASR_CMD";
                    } else {
                        // Any other mode counts as an error: the listener gets an ERROR event and
                        // this packet is dropped without being buffered.
                        throw new IOException("mode not set for audio");
                    }
                    Log.d(tag, "sendCommands from state " + nuanceConnection.getState());
                    nuanceConnection.sendCommand(initiationPhrase, (String) null);
                }
                catch (IOException e) {
                    String s = "exception in sendCommands " + e.getMessage();
                    Log.w(tag, s);
                    listener.onEvent(EventType.ERROR, s);
                    return;
                }
            }  // fall through to sending packet

            // The start command was already sent, so there is nothing to send before the audio.
            case AUDIO_START_SENT: {
                break;
            }

            // Other states send nothing; the check below then chooses between sending and
            // buffering.
            default: {
                Log.d(tag, "addRecordedAudio when state is " + nuanceConnection.getState());
                break;
            }
        }

        // Audio is sent only if the state is now AUDIO_START_SENT, whether it already was or
        // became so after the start command; otherwise the packet joins the leading speech buffer.
        if (nuanceConnection.getState() == ConnectionState.AUDIO_START_SENT) {
            try {
                // The first packet sent on a connection is preceded by the buffered audio, silence
                // first and then speech, so the server receives it in recording order.
                if (!leadingAudioSent) {
                    leadingAudioSent = true;
                    Log.d(tag, "sending accumulated audio");
                    // Keeps only the last 8 silence packets: with 20 buffered, skip is 12 and
                    // packets 13 to 20 are sent; with 5 buffered, skip is -3 and all 5 are sent.
                    int skip = leadingSilenceBuffers.getSize() - 8;
                    sendAccumulatedAudio(leadingSilenceBuffers, skip);
                    Log.d(tag, "sent leading silence");
                    sendAccumulatedAudio(leadingSpeechBuffers, 0);
                    Log.d(tag, "sent leading speech");
                    // note if no packets in either buffer sendAccumulatedAudio performs no action
                }
                // The live packet goes last and passes stopRequested as its second argument, where
                // the buffered packets pass false.
                nuanceConnection.addAudio(packet, stopRequested);
            }
            catch (IOException e) {
                // On failure both buffers are emptied and the flag is reset, so the lost audio is
                // not sent again and the next successful send starts with only newly buffered
                // packets.
                leadingAudioSent = false;
                leadingSpeechBuffers.clear();
                leadingSilenceBuffers.clear();
                listener.onEvent(EventType.ERROR, "error sending audio " + e.getMessage());
            }
        } else {
            Log.d(tag, "buffering audio while state " + nuanceConnection.getState());
            leadingSpeechBuffers.add(packet);
        }
    }

    /**
     * Empties the whole buffer in removal order, dropping the first skipNumber packets and sending
     * the rest with false as the flag; a zero or negative skipNumber sends every packet, and an
     * empty buffer sends nothing.
     */
    private void sendAccumulatedAudio(CircularBuffer<AudioPacket> buffer, int skipNumber) throws IOException
    {
        int totalBytes = 0;
        int totalPackets = 0;
        AudioPacket packet;
        while (!buffer.isEmpty()) {
            packet = buffer.remove();
            // The post-decrement tests the value before lowering it: with skipNumber 2, the first
            // two packets are dropped and the third is sent.
            if (skipNumber-- <= 0) {
                nuanceConnection.addAudio(packet, false);
                totalBytes += packet.getLength();
                totalPackets++;
            }
        }
        Log.d(tag, "sent: " + totalBytes + " bytes " + totalPackets + " packets ");
    }

    @Override
    public void release() {
        super.release();
    }
}
