/*
 * HashMap from one integer code to another, filled in the constructor; keys 0 and 5 both map to 0.
 */
package com.cytetor.android.imc.cast;

import java.util.HashMap;

final class StatusCodeMap extends HashMap<Integer, Integer> {

    StatusCodeMap() {
        put(0, 0);
        put(1, 1);
        put(2, 2);
        put(3, 3);
        put(4, 4);
        put(5, 0);
        put(6, 5);
        put(7, 6);
        put(8, 7);
        put(17, 16);
    }
}
