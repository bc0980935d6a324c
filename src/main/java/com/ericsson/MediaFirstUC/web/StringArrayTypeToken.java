/*
 * Captures the String[] type so Gson can deserialize JSON arrays into string arrays.
 */
package com.ericsson.MediaFirstUC.web;

import com.google.gson.reflect.TypeToken;

final class StringArrayTypeToken extends TypeToken<String[]> {

        protected StringArrayTypeToken() {
            super();
        }
    }
