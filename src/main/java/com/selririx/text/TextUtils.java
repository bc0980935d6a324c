package com.selririx.text;

import android.util.Log;

import com.selririx.text.exoplayer.Assertions;
import com.selririx.text.exoplayer.Cue;
import com.selririx.text.exoplayer.webvtt.WebvttCue;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Locale;

public class TextUtils {
    public static final String TAG = "TextUtils";

    private final static char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    /**
     * Each byte becomes two uppercase hex digits and a space. For example, {0x0A, 0xFF} gives "0A
     * FF " with a trailing space, and the output length is 3 times the input length.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 3];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking to 0..255 keeps negative bytes from giving a negative index.
            int v = bytes[j] & 0xFF;
            hexChars[j * 3] = HEX_ARRAY[v >>> 4];
            hexChars[j * 3 + 1] = HEX_ARRAY[v & 0x0F];
            hexChars[j * 3 + 2] = ' ';
        }
        return new String(hexChars);
    }

    /**
     * A null path writes to a timestamped ".raw" file. Mode "rw" writes from offset 0 without
     * truncating, so a longer existing file keeps its tail.
     */
    public static void dumpBitmap(byte[] data, String path) {
        final String SUBTITLE_DUMP_PATH = "/data/data/com.selririx.comedia.service/files/";
        String name;

        if (path == null) {
            name = SUBTITLE_DUMP_PATH + System.currentTimeMillis() + ".raw";
        } else {
            name = path;
        }
        try {
            RandomAccessFile file = new RandomAccessFile(name, "rw");
            file.write(data);
            file.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void dumpToLog(byte[] data) {
        String content = "content " + bytesToHex(data);
        Log.d(TAG,
              "[webvtt]["
              + "WebvttEngine"
              + "]["
              + "WebvttEngine"
              + "][content: "
              + content
              + " length in bytes: "
              + data.length
              + "]");
    }

    /**
     * Pads to two digits; values of 100 or more keep all their digits.
     */
    private static String fillWithZeros2(long number) {
        return number < 10 ? "0" + number : number + "";
    }

    private static String fillWithZeros3(long number) {
        return number < 10 ? "00" + number : (number < 100 ? "0" + number : number + "");
    }

    /**
     * Formats microseconds as HH:MM:SS.mmm, dropping sub-millisecond parts. For example,
     * 3723004000 us is 3723004 ms, which gives "01:02:03.004".
     */
    private static String usToTimeWithDot(long us) {
        long time = us;
        time = time / 1000; /* convert to milliseconds */
        long hours = time / 1000 / 60 / 60;
        time = time - hours * 60 * 60 * 1000;
        long minutes = time / 1000 / 60;
        time = time - minutes * 60 * 1000;
        long seconds = time / 1000;
        time = time - seconds * 1000;
        return fillWithZeros2(hours) + ":" + fillWithZeros2(minutes) + ":" +
                fillWithZeros2(seconds) + "." + fillWithZeros3(time);
    }

    /**
     * Same as usToTimeWithDot but with a comma before the milliseconds, as SubRip timestamps use.
     */
    private static String usToTimeWithComma(long us) {
        long time = us;
        time = time / 1000; /* convert to milliseconds */
        long hours = time / 1000 / 60 / 60;
        time = time - hours * 60 * 60 * 1000;
        long minutes = time / 1000 / 60;
        time = time - minutes * 60 * 1000;
        long seconds = time / 1000;
        time = time - seconds * 1000;
        return fillWithZeros2(hours) + ":" + fillWithZeros2(minutes) + ":" +
                fillWithZeros2(seconds) + "," + fillWithZeros3(time);
    }

    /**
     * When init is set and the file is missing, only the "WEBVTT" header is written and the cue is
     * ignored. Otherwise each cue is appended as a timing line, its text and a blank line.
     */
    public static void dumpToFile(WebvttCue cue, boolean init) {
        try {
            final String SUBTITLE_DUMP_PATH = "/data/data/com.selririx.comedia.service/files/webvtt.txt";
            File file = new File(SUBTITLE_DUMP_PATH);
            if (init && !file.exists()) {
                file.createNewFile();
                RandomAccessFile txt = new RandomAccessFile(file, "rw");
                txt.write(new String("WEBVTT\n\n").getBytes());
                txt.close();
                return;
            }

            if (cue == null || cue.text == null) {
                return;
            }

            long sizeBeforeAppending = file.length();

            RandomAccessFile txt = new RandomAccessFile(file, "rw");
            // Seeking to the old length makes every write append.
            txt.seek(sizeBeforeAppending);

            String timeStart = usToTimeWithDot(cue.startTime);
            String timeEnd = usToTimeWithDot(cue.endTime);
            String times = timeStart + " --> " + timeEnd + "\n";
            txt.write(new String(times).getBytes());
            txt.write(cue.text.toString().getBytes());
            txt.write(new String("\n\n").getBytes());
            txt.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * State kept between calls: a SubRip entry is written only when a later call marks its end.
     */
    private static int mSubripCounter;
    private static long mSubripStartTimeUs;
    private static String mSubripText;

    /**
     * A cue with text records its start time and text and increments the counter. A null cue, or
     * one with null text, appends the pending entry ending at timeUs. The counter is reset only
     * when init creates the file.
     */
    public static void dumpToFile(Cue cue, long timeUs, boolean init) {
        try {
            final String SUBTITLE_DUMP_PATH = "/data/data/com.selririx.comedia.service/files/subrip.txt";
            File file = new File(SUBTITLE_DUMP_PATH);
            if (init && !file.exists()) {
                file.createNewFile();
                mSubripCounter = 0;
                return;
            }

            long sizeBeforeAppending = file.length();

            RandomAccessFile txt = new RandomAccessFile(file, "rw");
            if ((cue == null || cue.text == null) && mSubripText != null) {
                txt.seek(sizeBeforeAppending);
                String counter = mSubripCounter + "\n";
                txt.write(new String(counter).getBytes());
                String timeStart = usToTimeWithComma(mSubripStartTimeUs);
                String timeEnd = usToTimeWithComma(timeUs);
                String times = timeStart + " --> " + timeEnd + "\n";
                txt.write(new String(times).getBytes());
                txt.write(mSubripText.getBytes());
                txt.write(new String("\n\n").getBytes());
            } else if (cue != null && cue.text != null) {
                mSubripCounter++;
                mSubripStartTimeUs = timeUs;
                mSubripText = cue.text.toString();
            }

            txt.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static void dumpToFile(byte[] text) {
        try {
            final String SUBTITLE_DUMP_PATH = "/data/data/com.selririx.comedia.service/files/generic-subtitle.txt";
            File file = new File(SUBTITLE_DUMP_PATH);
            // A null text with no file just creates an empty file; otherwise the bytes are
            // appended.
            if (text == null && !file.exists()) {
                file.createNewFile();
                return;
            }
            long sizeBeforeAppending = file.length();

            RandomAccessFile txt = new RandomAccessFile(file, "rw");
            txt.seek(sizeBeforeAppending);

            if (text != null) {
                txt.write(text);
            }
            txt.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Index value meaning that no index is set.
     */
    public static final int INDEX_UNSET = -1;

    /**
     * Constant for time.
     */
    public static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Holds the conversion factor from micro seconds to seconds.
     */
    public static final long MICROS_PER_SECOND = 1000000L;

    /**
     * Searches a sorted {@code array} for the smallest index with {@code array[index] >= value} if
     * {@code inclusive} is true or with {@code array[index] > value} if inclusive is false.
     * <p>
     * If {@code canReturnLength} is {@code true} the result is limited to {@code a.length - 1}.
     *
     * @param a The sorted array to search.
     * @param value The search value.
     * @param inclusive Whether the search should return include elements equal to {@code value}.
     * @param canReturnLength Whether the result is limited to the last index of the array.
     * @return The smallest index satisfying {@code array[index] >= value} or
     *     {@code array[index] > value} (if {@code inclusive} is true or false respectively),
     *     or {@code a.length} if no elements are larger and {@code canReturnLength} is false.
     */
    public static int binarySearchCeil(long[] a, long value, boolean inclusive,
            boolean canReturnLength) {
        int index = Arrays.binarySearch(a, value);
        // When the value is absent, binarySearch returns -(insertion point) - 1, and ~index
        // recovers the insertion point. For example, {10,20,30} with value 25 gives -3, which
        // becomes 2.
        if (index < 0) {
            index = ~index;
        } else if (inclusive) {
            while (index > 0 && a[index - 1] == value) {
                index--;
            }
        } else {
            while (index < a.length && a[index] == value) {
                index++;
            }
        }
        // Clamping means a value past the end, which would give a.length, returns the last index
        // instead.
        return canReturnLength ? Math.min(a.length - 1, index) : index;
    }

    /**
     * Searches a sorted {@code array} for the largest index with {@code array[index] <= value} if
     * {@code inclusive} is true or with {@code array[index] < value} if inclusive is false.
     * When the value is present, {@code inclusive} returns the first occurrence of it.
     *
     * @param a The sorted array to search.
     * @param value The search value.
     * @param inclusive Whether the search should return include elements equal to {@code value}.
     * @param stayInBounds Whether the return value should not be smaller than {@code 0}.
     * @return The largest index satisfying {@code array[index] <= value} or
     *     {@code array[index] < value} (if {@code inclusive} is true or false respectively).
     *     If no elements are smaller, returns -1, or 0 if {@code stayInBounds} is true.
     */
    public static int binarySearchFloor(long[] a, long value, boolean inclusive,
            boolean stayInBounds) {
        int index = Arrays.binarySearch(a, value);
        if (index < 0) {
            // The insertion point minus one is the last smaller element, or -1 if there is none.
            index = ~index - 1;
        } else {
            // step back past all elements equal to the value
            while (--index >= 0 && a[index] == value) {
            }
            // After the loop, index sits just before the first equal element. For example,
            // {10,20,20,30} with value 20 gives 0, and inclusive moves it to 1.
            if (inclusive) {
                index++;
            }
        }
        // Clamps -1 to 0.
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Converts the string to lower case using {@link Locale#US}, so the result does not depend
     * on the default locale.
     *
     * @param str
     *     The input string to return the lower-case for.
     * @return The string in lower-case, or null if {@code str} is null.
     */
    public static String toLowerInvariant(String str) {
        return str == null ? null : str.toLowerCase(Locale.US);
    }

    /**
     * Converts an ASCII string of at most four characters to integer
     *
     * @param code
     *     String of at most four characters
     * @return Integer representation of string.
     */
    public static int getIntegerCodeForString(String code) {
        // Packs the characters big-endian, with the first character in the highest byte used. For
        // example, "ab" gives 0x6162 and an empty string gives 0. Each character is expected to
        // fit in 8 bits.
        int length = code.length();
        Assertions.checkArgument(length <= 4);
        int result = 0;
        for (int i = 0; i < length; i++) {
            result <<= 8;
            result |= (int) code.charAt(i);
        }
        return result;
    }
}
