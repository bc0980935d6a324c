/*
 * Checks how VoiceRecognitionCallback turns recognizer events into voiceSearchResults calls on the
 * core, which the UcCore shadows record as strings. The tests read those strings with
 * UcCore.drain() and expect it to hold only calls made since the previous drain. The recognizer's
 * server messages are JSON whose queryName picks the result code.
 * VoiceManager.cancelledTransactionId is static and is read by the callback, so each test starts
 * from the same value.
 */
package com.ericsson.MediaFirstUC.voice;

import launcher.UcCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UcCore.Voice.class, UcCore.Activity.class})
public class VoiceRecognitionCallbackTest {
    private final VoiceRecognitionCallback callback = new VoiceRecognitionCallback();

    @Before
    public void setUp() {
        // Discards calls left by an earlier test so each assertion sees only its own.
        UcCore.drain();
        // A cancelled id of 7 set by one test would otherwise silently drop another test's
        // transaction 7.
        VoiceManager.cancelledTransactionId = 0;
    }

    @Test
    public void serverMessagesReachTheCoreByTheirName() {
        String partial = "{\"queryName\":\"query_response\",\"transactionId\":5,\"finalResult\":0,\"message\":\"play\"}";
        String error = "{\"queryName\":\"query_error\",\"message\":\"no match\"}";
        callback.onEvent(BaseVoiceRecognizer.EventType.MESSAGE_RECEIVED, partial);
        callback.onEvent(BaseVoiceRecognizer.EventType.MESSAGE_RECEIVED, error);
        // The raw JSON is passed on unchanged as the first argument. query_response gives code 0
        // and query_error gives code 1. The last argument is the message field ("play", "no
        // match").
        assertEquals(Arrays.asList(
                "voiceSearchResults(" + partial + ", 0, nuance, play)",
                "voiceSearchResults(" + error + ", 1, nuance, no match)"), UcCore.drain());
    }

    @Test
    public void unnamedAndCancelledMessagesAreDropped() {
        VoiceManager.cancelledTransactionId = 7;
        // With no queryName there is nothing to route by, so no call is made.
        callback.onEvent(BaseVoiceRecognizer.EventType.MESSAGE_RECEIVED, "{\"message\":\"x\"}");
        // This message is named, but its transactionId matches the cancelled id 7, so it is
        // dropped too.
        callback.onEvent(BaseVoiceRecognizer.EventType.MESSAGE_RECEIVED,
                "{\"queryName\":\"query_response\",\"transactionId\":7,\"finalResult\":1}");
        assertEquals(Collections.emptyList(), UcCore.drain());
    }

    @Test
    public void captureProgressIsReportedAsStatus() {
        callback.onEvent(BaseVoiceRecognizer.EventType.VOICE_CAPTURE_STARTED, "");
        // Capture progress is not JSON from the server, so it is sent as "status" with code 3 and
        // source "shell" rather than the recognizer's own source.
        assertEquals(Collections.singletonList("voiceSearchResults(status, 3, shell, recorder started)"), UcCore.drain());
    }
}
