/*
 * Parses a TTML document with a tick rate, a global style, nested timing, whitespace to collapse
 * and a base64 background image. It then queries cues by time in microseconds, and it also checks
 * that a non-numeric begin value throws ParserException.
 */
package com.selririx.text.exoplayer.ttml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.selririx.text.exoplayer.Cue;
import com.selririx.text.exoplayer.ParserException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TtmlParserTest {

    private static final String DOCUMENT = "<tt xmlns=\"http://www.w3.org/ns/ttml\""
            + " xmlns:tts=\"http://www.w3.org/ns/ttml#styling\""
            + " xmlns:smpte=\"http://www.smpte-ra.org/schemas/2052-1/2010/smpte-tt\""
            + " xmlns:ttp=\"http://www.w3.org/ns/ttml#parameter\" ttp:tickRate=\"10000000\">"
            + "<head><styling><style xml:id=\"s1\" tts:backgroundColor=\"#00000080\"/></styling>"
            + "<metadata><smpte:image xml:id=\"img1\" imagetype=\"PNG\" encoding=\"Base64\">"
            + "iVBORw0KGgoAAAANSUhEUgAAAAQAAAABCAYAAAD5PA/NAAAAD0lEQVR4nGP4z8DwHxkDAEPNB/lfEPxcAAAAAElFTkSuQmCC"
            + "</smpte:image></metadata></head>"
            + "<body style=\"s1\"><div begin=\"10s\">"
            + "  <p begin=\"00:00:01.000\" end=\"00:00:03.000\">Hello\n   <span>big</span><br/>world</p>"
            + "  <p begin=\"100000000t\" dur=\"500ms\">Later</p>"
            + "</div>"
            + "<div begin=\"00:00:20.000\" end=\"00:00:21.000\" smpte:backgroundImage=\"#img1\"/>"
            + "</body></tt>";

    @Test
    public void parsesNestedTimesTextStylesAndImages() throws ParserException {
        byte[] data = DOCUMENT.getBytes(StandardCharsets.UTF_8);
        TtmlParser parser = new TtmlParser();
        // With 40 bytes and the last flag false, no subtitle is returned. A reset follows before
        // the full parse.
        assertNull(parser.parse(data, 40, false));
        parser.reset();
        TtmlSubtitle subtitle = parser.parse(data, data.length, true);

        // "#00000080" is read as RRGGBBAA and returned as AARRGGBB, so alpha 0x80 moves to the top
        // byte.
        assertEquals(0x80000000, subtitle.getGlobalStyles().get("s1").getBackgroundColor());
        // The div begins at 10 s and the paragraph 1 s after that, giving 11 s, or 11000000
        // microseconds.
        assertEquals(11000000L, subtitle.getEventTime(0));
        // The newline and indent before the span collapse to one space, and br becomes a newline.
        assertEquals("Hello big\nworld", subtitle.getCues(12000000L).get(0).text.toString());
        // The paragraph ends at 10 s + 3 s = 13 s, and nothing is shown at the end time.
        assertEquals(0, subtitle.getCues(13000000L).size());
        // 100000000 ticks at 10000000 per second is 10 s, plus the div's 10 s gives 20 s. The 500
        // ms duration ends it at 20.5 s, so 20.4 s is inside.
        assertEquals("Later", subtitle.getCues(20400000L).get(0).text.toString());

        List<Cue> image = subtitle.getCues(20600000L);
        assertEquals(1, image.size());
        assertNotNull(image.get(0).bitmap);
        // The decoded image must be 4 pixels wide. The test checks the size only.
        assertEquals(4, image.get(0).bitmap.getWidth());
        // The image div ends at 21 s, the latest time in the document.
        assertEquals(21000000L, subtitle.getEventTime(subtitle.getEventTimeCount() - 1));
    }

    @Test(expected = ParserException.class)
    public void malformedTimeThrows() throws ParserException {
        byte[] data = "<tt><body><p begin=\"soon\">x</p></body></tt>".getBytes(StandardCharsets.UTF_8);
        new TtmlParser().parse(data, data.length, true);
    }
}
