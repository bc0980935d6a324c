/*
 * Orders user log files by last-modified time, oldest first, so LogcatRecorder can delete the file
 * at index 0 once the user log directory holds more than ten files.
 */
package com.selririx.logger;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator instance for sorting user logs according to date modified
 * 
 *
 */
class UserFileDateComparator implements Comparator<File> {
    final LogcatRecorder mLogcatRecorder;

    UserFileDateComparator(LogcatRecorder mLoggerRecorderService) {
        mLogcatRecorder = mLoggerRecorderService;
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
