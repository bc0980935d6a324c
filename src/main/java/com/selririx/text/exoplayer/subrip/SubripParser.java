package com.selririx.text.exoplayer.subrip;

import android.util.Log;

import com.selririx.text.exoplayer.Cue;
import com.selririx.text.exoplayer.ParsableByteArray;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses SubRip documents: numbered entries, each a timing line "hh:mm:ss,mmm --> hh:mm:ss,mmm"
 * followed by text lines and an empty line. Entries that don't fit are skipped.
 */
public class SubripParser {
    private static final String TAG = "SubripParser";

    private static final String TIMESTAMP = "(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})";
    private static final Pattern TIMING = Pattern.compile(
            "^\\s*" + TIMESTAMP + "\\s*-->\\s*" + TIMESTAMP + ".*$");
    private static final Pattern TAG_PATTERN = Pattern.compile("<[^>]*>|\\{\\\\[^}]*\\}");

    private final ByteArrayOutputStream mPending = new ByteArrayOutputStream();

    /**
     * Adds length bytes of data to the document. While reset is false more chunks are expected and
     * null is returned; when it is true the whole document is parsed and the collected bytes are
     * dropped.
     */
    public SubripSubtitle parse(byte[] data, int length, boolean reset) {
        mPending.write(data, 0, length);
        if (!reset) {
            return null;
        }
        ParsableByteArray input = new ParsableByteArray(mPending.toByteArray());
        mPending.reset();

        List<Cue> cues = new ArrayList<>();
        List<Long> startTimesUs = new ArrayList<>();
        List<Long> endTimesUs = new ArrayList<>();
        String line;
        while ((line = input.readLine()) != null) {
            line = line.replace("\uFEFF", "").trim();
            if (line.isEmpty()) {
                continue;
            }
            if (!line.matches("\\d+")) {
                Log.w(TAG, "Skipping invalid index: " + line);
                continue;
            }
            line = input.readLine();
            Matcher timing = TIMING.matcher(line == null ? "" : line);
            if (!timing.matches()) {
                Log.w(TAG, "Skipping invalid timing: " + line);
                continue;
            }
            StringBuilder text = new StringBuilder();
            while ((line = input.readLine()) != null && !line.trim().isEmpty()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(TAG_PATTERN.matcher(line.trim()).replaceAll(""));
            }
            startTimesUs.add(parseTimestampUs(timing, 1));
            endTimesUs.add(parseTimestampUs(timing, 5));
            cues.add(new Cue(text.toString()));
        }
        return new SubripSubtitle(cues, startTimesUs.stream().mapToLong(Long::longValue).toArray(),
                endTimesUs.stream().mapToLong(Long::longValue).toArray());
    }

    /**
     * Drops the bytes of an unfinished document.
     */
    public void reset() {
        mPending.reset();
    }

    private static long parseTimestampUs(Matcher matcher, int group) {
        long hours = Long.parseLong(matcher.group(group));
        long minutes = Long.parseLong(matcher.group(group + 1));
        long seconds = Long.parseLong(matcher.group(group + 2));
        long millis = Long.parseLong(matcher.group(group + 3));
        return (((hours * 60 + minutes) * 60 + seconds) * 1000 + millis) * 1000;
    }
}
