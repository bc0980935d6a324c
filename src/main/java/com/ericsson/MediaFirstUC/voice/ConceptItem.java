/*
 * Holds a concept literal with an optional value, and rejects any item whose literal is null or
 * empty or whose combined length exceeds MAX_SIZE when it is constructed.
 */
package com.ericsson.MediaFirstUC.voice;

class ConceptItem {
    static final int MAX_SIZE = 256;

    final String literal;
    String value;

    ConceptItem(String literal, String value) throws IllegalArgumentException {
        this.literal = literal;
        this.value = value;

        validate();
    }

    ConceptItem(String literal) throws IllegalArgumentException {
        this.literal = literal;
        this.value = null;

        validate();
    }

    /**
     * Sums the character lengths of literal and value, counting null as zero; for example, literal
     * "abc" with value "de" gives 5.
     */
    public int size() {
        int size = 0;
        if (literal == null) {
            size = 0;
        }
        else {
            size = literal.length();
        }

        if (value != null) {
            size += value.length();
        }

        return size;
    }

    public void validate() throws IllegalArgumentException {
        if(literal == null || literal.isEmpty()) {
            throw new IllegalArgumentException("required literal missing or empty");
        }
        // The limit is inclusive, so a combined length of exactly 256 passes and 257 throws.
        if (size() > MAX_SIZE) {
            throw new IllegalArgumentException("concept size violation");
        }
    }
}
