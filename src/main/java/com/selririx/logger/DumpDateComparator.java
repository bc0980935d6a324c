/*
 * Orders files by last-modified time, oldest first, so LogcatRecorder finds the oldest dump at
 * index 0; the stored recorder reference plays no part in comparing.
 */
package com.selririx.logger;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator instance for sorting log dumps according to date modified
 * 
 *
 */
class DumpDateComparator implements Comparator<File> {
    final LogcatRecorder mRecorder;

    DumpDateComparator(LogcatRecorder mRecorderTask) {
        mRecorder = mRecorderTask;
    }

    @Override
    public int compare(File o1, File o2) {
        if (o1.lastModified() < o2.lastModified()) {
            return -1;
        }
        if (o1.lastModified() > o2.lastModified()) {
            return 1;
        }
        return 0;
    }
}
