/*
 * Declares operations that remove, add, upload and delete named concepts, each of which may fail
 * with an invalid argument, an I/O error or an unsupported operation.
 */
package com.ericsson.MediaFirstUC.voice;

import java.io.IOException;
import java.util.List;

public interface RecognizerTasks {
    // basic
    void beginConceptRemove(String literal, String items) throws IllegalArgumentException,
            IOException, UnsupportedOperationException;

    // concept
    void beginConceptAdd(String literal, ConceptItem item)
            throws IllegalArgumentException, IOException, UnsupportedOperationException;

    /**
     * Takes a whole list of ConceptItem entries under one literal, whereas beginConceptAdd takes a
     * single item.
     */
    void beginConceptUpload(String literal, List<ConceptItem> items)
            throws IllegalArgumentException, IOException, UnsupportedOperationException;

    void beginConceptDelete() throws IllegalArgumentException, IOException, UnsupportedOperationException;
}
