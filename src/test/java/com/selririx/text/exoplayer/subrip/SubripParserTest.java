/*
 * Parses a SubRip document that mixes CRLF and LF line ends, has an italic tag, and has an entry
 * with no timing line. Event times come out in microseconds.
 */
package com.selririx.text.exoplayer.subrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SubripParserTest {

    @Test
    public void parsesEntriesAndSkipsBrokenOnes() {
        String document = "1\r\n"
                + "00:00:01,000 --> 00:00:02,500\r\n"
                + "<i>First</i> line\r\n"
                + "second line\r\n"
                + "\r\n"
                + "2\n"
                + "no timing here\n"
                + "\n"
                + "3\n"
                + "01:02:03,004 --> 01:02:04,000\n"
                + "Last\n";
        byte[] data = document.getBytes(StandardCharsets.UTF_8);
        SubripParser parser = new SubripParser();
        // With only 10 bytes and the last flag false, no subtitle is returned.
        assertNull(parser.parse(data, 10, false));
        // The full data is then parsed from the start after a reset.
        parser.reset();
        SubripSubtitle subtitle = parser.parse(data, data.length, true);

        // Four times: 1 s and 2.5 s from entry 1, and the start and end of entry 3. The broken
        // entry 2 adds none.
        assertEquals(4, subtitle.getEventTimeCount());
        assertEquals(1000000L, subtitle.getEventTime(0));
        assertEquals(2500000L, subtitle.getEventTime(1));
        // 01:02:03,004 is 3723.004 s, which is 3723004000 microseconds.
        assertEquals(3723004000L, subtitle.getEventTime(2));
        // The tags are removed and the two text lines are joined with a newline.
        assertEquals("First line\nsecond line", subtitle.getCues(1000000L).get(0).text.toString());
        // 3 s falls between the cues, so nothing is shown.
        assertTrue(subtitle.getCues(3000000L).isEmpty());
        assertEquals("Last", subtitle.getCues(3723500000L).get(0).text.toString());
    }
}
