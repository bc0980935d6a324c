/*
 * Sorts map entries whose values are integer pairs by the first integer, in ascending order. Keys
 * and second integers are ignored, so entries with equal first values compare as equal.
 */
package com.ericsson.MediaFirstUC.player;

import android.util.Pair;

import java.util.Comparator;
import java.util.Map;

final class EntryComparator implements Comparator<Map.Entry<String, Pair<Integer, Integer>>> {
    EntryComparator() {
    }

    @Override
    public int compare(Map.Entry<String, Pair<Integer, Integer>> e1, Map.Entry<String, Pair<Integer, Integer>> e2) {
        return compareEntries(e1, e2);
    }

    public int compareEntries(Map.Entry<String, Pair<Integer, Integer>> e1, Map.Entry<String, Pair<Integer, Integer>> e2) {
        return e1.getValue().first.compareTo(e2.getValue().first);
    }
}
