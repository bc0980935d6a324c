package com.selririx.text.exoplayer.webvtt;

import com.selririx.text.TextUtils;
import com.selririx.text.exoplayer.Cue;
import com.selririx.text.exoplayer.ParsableByteArray;
import com.selririx.text.exoplayer.ParserException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses MP4 WebVTT samples: a list of boxes where each "vttc" box holds one cue, its text in a
 * "payl" box. Other boxes, such as the empty cue "vtte", are skipped.
 */
public class Mp4WebvttParser {

    private static final int BOX_HEADER_SIZE = 8;
    private static final int TYPE_vttc = TextUtils.getIntegerCodeForString("vttc");
    private static final int TYPE_payl = TextUtils.getIntegerCodeForString("payl");

    private final ByteArrayOutputStream mPending = new ByteArrayOutputStream();

    /**
     * Adds length bytes of data to the sample. While reset is false more chunks are expected and
     * null is returned; when it is true the whole sample is parsed and the collected bytes are
     * dropped.
     */
    public Mp4WebvttSubtitle parse(byte[] data, int length, boolean reset) throws ParserException {
        mPending.write(data, 0, length);
        if (!reset) {
            return null;
        }
        ParsableByteArray sample = new ParsableByteArray(mPending.toByteArray());
        mPending.reset();
        List<Cue> cues = new ArrayList<>();
        while (sample.bytesLeft() > 0) {
            int end = readBoxHeader(sample);
            if (sample.readInt() == TYPE_vttc) {
                String text = null;
                while (sample.getPosition() < end) {
                    int childEnd = readBoxHeader(sample);
                    if (sample.readInt() == TYPE_payl) {
                        text = new String(sample.data, sample.getPosition(), childEnd - sample.getPosition(),
                                StandardCharsets.UTF_8);
                    }
                    sample.setPosition(childEnd);
                }
                if (text != null) {
                    cues.add(new Cue(WebvttParser.parseCueText(text.trim())));
                }
            }
            sample.setPosition(end);
        }
        return new Mp4WebvttSubtitle(cues);
    }

    /**
     * Drops the bytes of an unfinished sample.
     */
    public void reset() {
        mPending.reset();
    }

    /**
     * Reads a box's size and returns where the box ends; the box type is read next.
     */
    private static int readBoxHeader(ParsableByteArray sample) throws ParserException {
        int start = sample.getPosition();
        if (sample.bytesLeft() < BOX_HEADER_SIZE) {
            throw new ParserException("Incomplete MP4 WebVTT box header");
        }
        int size = sample.readInt();
        if (size < BOX_HEADER_SIZE || size > sample.capacity() - start) {
            throw new ParserException("Bad MP4 WebVTT box size: " + size);
        }
        return start + size;
    }
}
