/*
 * Orders logcat files by last-modified time, oldest first, so LogcatRecorderThread can delete the
 * file at index 0 when rotating; equal times compare as 0.
 */
package com.selririx.logger;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator instance for sorting logcat logs according to date modified
 * 
 *
 */

class LogFileDateComparator implements Comparator<File>{

    final  LogcatRecorderThread mThread;

    LogFileDateComparator(LogcatRecorderThread thread) {
        mThread = thread;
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
