package com.selririx.text.exoplayer.webvtt;

import android.util.Log;

import com.selririx.text.exoplayer.ParsableByteArray;
import com.selririx.text.exoplayer.ParserException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses WebVTT documents into cues timed in microseconds. A document may come in several chunks.
 */
public class WebvttParser {
    private static final String TAG = "WebvttParser";

    private static final Pattern HEADER = Pattern.compile("^\uFEFF?WEBVTT([ \t].*)?$");
    private static final String TIMESTAMP = "(?:\\d+:)?\\d{2}:\\d{2}\\.\\d{3}";
    private static final Pattern TIMING = Pattern.compile(
            "^(" + TIMESTAMP + ")[ \t]+-->[ \t]+(" + TIMESTAMP + ")([ \t].*)?$");
    private static final Pattern TAG_PATTERN = Pattern.compile("<[^>]*>");

    private final ByteArrayOutputStream mPending = new ByteArrayOutputStream();

    /**
     * Set once a document with a WEBVTT header was parsed. Later samples of the same stream may
     * then hold cue blocks alone.
     */
    private boolean mHeaderSeen;

    /**
     * Adds length bytes of data to the document. While reset is false more chunks are expected and
     * null is returned; when it is true the whole document is parsed and the collected bytes are
     * dropped.
     */
    public WebvttSubtitle parse(byte[] data, int length, boolean reset) throws ParserException {
        mPending.write(data, 0, length);
        if (!reset) {
            return null;
        }
        byte[] document = mPending.toByteArray();
        mPending.reset();
        return new WebvttSubtitle(parseCues(new ParsableByteArray(document)));
    }

    /**
     * Drops the bytes of an unfinished document.
     */
    public void reset() {
        mPending.reset();
    }

    /**
     * Drops the bytes of an unfinished document and forgets the stream's header, so the next
     * document must start with one.
     */
    public void hardReset() {
        reset();
        mHeaderSeen = false;
    }

    private List<WebvttCue> parseCues(ParsableByteArray input) throws ParserException {
        String line = input.readLine();
        if (line != null && HEADER.matcher(line).matches()) {
            mHeaderSeen = true;
            // The header block ends at the first empty line.
            while (line != null && !line.isEmpty()) {
                line = input.readLine();
            }
        } else if (mHeaderSeen) {
            input.setPosition(0);
        } else {
            throw new ParserException("Expected WEBVTT header, got: " + line);
        }

        List<WebvttCue> cues = new ArrayList<>();
        while ((line = input.readLine()) != null) {
            if (line.isEmpty()) {
                continue;
            }
            Matcher timing = TIMING.matcher(line);
            if (!timing.matches()) {
                // An identifier line comes before the timing line; NOTE, STYLE and REGION blocks
                // have none and are skipped.
                line = input.readLine();
                timing = TIMING.matcher(line == null ? "" : line);
                if (!timing.matches()) {
                    Log.w(TAG, "Skipping block without cue timing: " + line);
                    skipBlock(input, line);
                    continue;
                }
            }
            StringBuilder text = new StringBuilder();
            while ((line = input.readLine()) != null && !line.isEmpty()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line);
            }
            cues.add(new WebvttCue(parseCueText(text.toString()), parseTimestampUs(timing.group(1)),
                    parseTimestampUs(timing.group(2))));
        }
        return cues;
    }

    private static void skipBlock(ParsableByteArray input, String line) {
        while (line != null && !line.isEmpty()) {
            line = input.readLine();
        }
    }

    /**
     * Turns [hh:]mm:ss.ttt into microseconds.
     */
    static long parseTimestampUs(String timestamp) {
        String[] parts = timestamp.split("[:.]");
        long value = 0;
        for (int i = 0; i < parts.length - 1; i++) {
            value = value * 60 + Long.parseLong(parts[i]);
        }
        return (value * 1000 + Long.parseLong(parts[parts.length - 1])) * 1000;
    }

    /**
     * Drops the markup tags of a cue payload and replaces its character references.
     */
    static String parseCueText(String payload) {
        return TAG_PATTERN.matcher(payload).replaceAll("")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&nbsp;", "\u00A0")
                .replace("&lrm;", "\u200E")
                .replace("&rlm;", "\u200F")
                .replace("&amp;", "&");
    }
}
