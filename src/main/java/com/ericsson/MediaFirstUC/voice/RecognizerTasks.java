package com.ericsson.MediaFirstUC.voice;

import java.io.IOException;
import java.util.List;

/**
 * Command and concept operations. Each may throw IllegalArgumentException, IOException or
 * UnsupportedOperationException.
 */
public interface RecognizerTasks {
    // basic
    void sendCommand(String command, String parameter) throws IllegalArgumentException,
            IOException, UnsupportedOperationException;

    // concept
    void sendAddConceptValue(String literal, ConceptItem item)
            throws IllegalArgumentException, IOException, UnsupportedOperationException;

    /**
     * Sends a list of concept items under one literal.
     */
    void sendConceptData(String literal, List<ConceptItem> items)
            throws IllegalArgumentException, IOException, UnsupportedOperationException;

    void sendDeleteAllConcepts() throws IllegalArgumentException, IOException, UnsupportedOperationException;
}
