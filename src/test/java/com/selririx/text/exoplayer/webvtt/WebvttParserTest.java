/*
 * Tests the WebVTT parsers on a full document and on chunked input, on a bad header, and on MP4
 * box samples. Times are in microseconds. The parser joins a sample split across calls, and after
 * one header it accepts cue-only samples until hardReset. The MP4 parser reads size-prefixed boxes
 * and gives one cue for each vttc box.
 */
package com.selririx.text.exoplayer.webvtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selririx.text.exoplayer.ParserException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class WebvttParserTest {

    /**
     * The document starts with a byte order mark and holds a timestamp map, a NOTE block, a cue
     * with an id and a setting, and a final cue with CRLF line ends.
     */
    private static final String DOCUMENT = "\uFEFFWEBVTT\n"
            + "X-TIMESTAMP-MAP=LOCAL:00:00:00.000,MPEGTS:900000\n"
            + "\n"
            + "NOTE a comment\n"
            + "\n"
            + "intro\n"
            + "00:01.000 --> 00:02.500 line:0\n"
            + "<v Anna>Hello</v> &amp; <b>welcome</b>\n"
            + "\n"
            + "01:00:03.000 --> 01:00:04.000\n"
            + "two\r\nlines\r\n";

    @Test
    public void parsesTimedCuesAndAnswersByTime() throws ParserException {
        byte[] data = DOCUMENT.getBytes(StandardCharsets.UTF_8);
        WebvttSubtitle subtitle = new WebvttParser().parse(data, data.length, true);

        // The NOTE block gives no cue, so two remain.
        assertEquals(2, subtitle.getCues().size());
        WebvttCue first = subtitle.getCues().get(0);
        // The voice and bold tags are removed and &amp; becomes &.
        assertEquals("Hello & welcome", first.text.toString());
        // 00:01.000 is 1 s. These values show that the timestamp map does not shift cue times
        // here.
        assertEquals(1000000L, first.startTime);
        assertEquals(2500000L, first.endTime);
        // 01:00:03.000 is 3603 s.
        assertEquals(3603000000L, subtitle.getCues().get(1).startTime);
        assertEquals("two\nlines", subtitle.getCues().get(1).text.toString());

        // Four times: 1, 2.5, 3603 and 3604 s.
        assertEquals(4, subtitle.getEventTimeCount());
        assertEquals(0, subtitle.getNextEventTimeIndex(0));
        // The next event is the first one strictly after the given time, so at 1 s it is index 1,
        // the 2.5 s end.
        assertEquals(1, subtitle.getNextEventTimeIndex(1000000L));
        // After the last event, -1 is returned.
        assertEquals(-1, subtitle.getNextEventTimeIndex(3604000000L));
        assertEquals("Hello & welcome", subtitle.getCues(1500000L).get(0).text.toString());
        // At its end time of 2.5 s the first cue is no longer shown.
        assertTrue(subtitle.getCues(2500000L).isEmpty());
    }

    @Test
    public void joinsChunksAndAcceptsHeaderlessSamplesUntilHardReset() throws ParserException {
        WebvttParser parser = new WebvttParser();
        byte[] head = "WEBVTT\n\n00:01.000 --> 00:02.000\nHel".getBytes(StandardCharsets.UTF_8);
        byte[] tail = "lo\n".getBytes(StandardCharsets.UTF_8);
        // The first chunk ends inside the cue text, so nothing is returned yet.
        assertNull(parser.parse(head, head.length, false));
        assertEquals("Hello", parser.parse(tail, tail.length, true).getCues().get(0).text.toString());

        byte[] cueOnly = "00:03.000 --> 00:04.000\nNext\n".getBytes(StandardCharsets.UTF_8);
        // The header seen earlier lets this sample without a header parse.
        assertEquals(3000000L, parser.parse(cueOnly, cueOnly.length, true).getCues().get(0).startTime);

        parser.hardReset();
        try {
            parser.parse(cueOnly, cueOnly.length, true);
            fail("a sample without header after a hard reset must be rejected");
        } catch (ParserException expected) {
        }
    }

    @Test(expected = ParserException.class)
    public void malformedHeaderThrows() throws ParserException {
        byte[] data = "WEBVTX\n\n00:01.000 --> 00:02.000\nHello\n".getBytes(StandardCharsets.UTF_8);
        new WebvttParser().parse(data, data.length, true);
    }

    @Test
    public void mp4SampleGivesOneCuePerVttcBox() throws ParserException {
        byte[] payload = "<i>Hi</i> there".getBytes(StandardCharsets.UTF_8);
        // One 8-byte vttc header, one 8-byte payl header with the 15-byte payload, and an empty
        // 8-byte vtte box: 39 bytes.
        byte[] sample = new byte[8 + 8 + payload.length + 8];
        // The vttc size, 16 + 15 = 31, covers its own header and the whole payl box, so vtte
        // starts at offset 31.
        writeBox(sample, 0, 16 + payload.length, "vttc");
        writeBox(sample, 8, 8 + payload.length, "payl");
        System.arraycopy(payload, 0, sample, 16, payload.length);
        writeBox(sample, 16 + payload.length, 8, "vtte");

        Mp4WebvttSubtitle subtitle = new Mp4WebvttParser().parse(sample, sample.length, true);
        assertEquals(1, subtitle.getCues(0).size());
        assertEquals("Hi there", subtitle.getCues(0).get(0).text.toString());

        try {
            // With only 12 bytes, the vttc box's size of 31 runs past the end of the sample.
            new Mp4WebvttParser().parse(sample, 12, true);
            fail("a box running past the sample must be rejected");
        } catch (ParserException expected) {
        }
    }

    /**
     * Writes the size as a big-endian 32-bit value followed by the 4-character ASCII type. A size
     * of 31 becomes the bytes 0, 0, 0, 31.
     */
    private static void writeBox(byte[] data, int offset, int size, String type) {
        data[offset] = (byte) (size >>> 24);
        data[offset + 1] = (byte) (size >>> 16);
        data[offset + 2] = (byte) (size >>> 8);
        data[offset + 3] = (byte) size;
        System.arraycopy(type.getBytes(StandardCharsets.US_ASCII), 0, data, offset + 4, 4);
    }
}
