/*
 * Buffers TTML bytes until a call with reset set, then makes one pass over the XML events to build
 * a tree of timed nodes, recording every element's begin and end as boundaries. Each gap between
 * neighbouring boundaries becomes a display interval. The body tree is walked at the start of each
 * interval: the text showing there makes one cue, and each image shown there makes a bitmap cue,
 * all with that interval's times. Elements named style with an id are collected and returned with
 * the cues.
 */
package com.selririx.text.exoplayer.ttml;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;

import com.selririx.text.TextUtils;
import com.selririx.text.exoplayer.Cue;
import com.selririx.text.exoplayer.ParserException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses TTML documents. Times of begin, end and dur are relative to the parent element's begin.
 * The text of the paragraphs showing at a time makes one text cue, lines split at p and br; a div
 * whose backgroundImage names a Base64 image of the document makes a bitmap cue.
 */
public class TtmlParser {
    private static final String TAG = "TtmlParser";

    /**
     * Matches hh:mm:ss followed by either a decimal fraction, kept with its dot in group 4, or a
     * frame count in group 5 whose optional sub-frame part is ignored.
     */
    private static final Pattern CLOCK_TIME =
            Pattern.compile("^(\\d+):(\\d+):(\\d+)(?:(\\.\\d+)|:(\\d+)(?:\\.\\d+)?)?$");
    /**
     * A number with one unit; s leaves the number as seconds.
     */
    private static final Pattern OFFSET_TIME = Pattern.compile("^(\\d+(?:\\.\\d+)?)(h|ms|m|s|f|t)$");
    /**
     * Spaces are not allowed here, so parseColor strips them first; the optional alpha is an
     * integer.
     */
    private static final Pattern RGB = Pattern.compile("^rgba?\\((\\d+),(\\d+),(\\d+)(?:,(\\d+))?\\)$");
    /**
     * Used when the tt root has no frameRate or tickRate; these divide f and t offsets and clock
     * frame counts.
     */
    private static final float DEFAULT_FRAME_RATE = 30;
    private static final float DEFAULT_TICK_RATE = 1;

    /**
     * Holds the chunks of one document between calls; it is emptied when a document is parsed or
     * when reset is called.
     */
    private final ByteArrayOutputStream mPending = new ByteArrayOutputStream();

    /**
     * An element, or a run of text when tag is null, with its absolute times in microseconds.
     */
    private static class Node {
        /**
         * Null for a text node, which carries text instead.
         */
        final String tag;
        final String text;
        final long beginUs;
        final long endUs;
        /**
         * The part of backgroundImage after '#'; set after construction, and null when the element
         * has none.
         */
        String imageId;
        /**
         * Kept in document order, which is the order appendContent emits text.
         */
        final List<Node> children = new ArrayList<>();

        Node(String tag, String text, long beginUs, long endUs) {
            this.tag = tag;
            this.text = text;
            this.beginUs = beginUs;
            this.endUs = endUs;
        }
    }

    /**
     * Adds length bytes of data to the document. While reset is false more chunks are expected and
     * null is returned; when it is true the whole document is parsed and the collected bytes are
     * dropped.
     */
    public TtmlSubtitle parse(byte[] data, int length, boolean reset) throws ParserException {
        mPending.write(data, 0, length);
        if (!reset) {
            return null;
        }
        byte[] document = mPending.toByteArray();
        // Cleared before parsing, so a failed document does not leak into the next one.
        mPending.reset();
        try {
            XmlPullParser xml = Xml.newPullParser();
            xml.setInput(new ByteArrayInputStream(document), null);
            // A ParserException from parseDocument, such as a wrong root or a bad time, passes
            // through without wrapping.
            return parseDocument(xml);
        } catch (XmlPullParserException | IOException e) {
            throw new ParserException(e);
        }
    }

    /**
     * Drops the bytes of an unfinished document.
     */
    public void reset() {
        mPending.reset();
    }

    private TtmlSubtitle parseDocument(XmlPullParser xml)
            throws XmlPullParserException, IOException, ParserException {
        Map<String, TtmlStyle> styles = new LinkedHashMap<>();
        Map<String, String> images = new HashMap<>();
        // Stack of open elements; its top is the parent of the next element or text.
        Deque<Node> open = new ArrayDeque<>();
        // Sorted, duplicate-free begin and end times of every element.
        TreeSet<Long> boundaries = new TreeSet<>();
        Node body = null;
        float frameRate = DEFAULT_FRAME_RATE;
        float tickRate = DEFAULT_TICK_RATE;
        String imageId = null;
        StringBuilder imageData = null;

        // Starts at the current event, START_DOCUMENT, which matches no branch.
        for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.START_TAG) {
                String tag = localName(xml.getName());
                Node parent = open.peek();
                if (parent == null) {
                    if (!tag.equals("tt")) {
                        throw new ParserException("Expected tt root element, got: " + tag);
                    }
                    // The rates are read before the root's own times below, so those times use
                    // them too.
                    String rate = attribute(xml, "frameRate");
                    frameRate = rate != null ? Float.parseFloat(rate) : frameRate;
                    rate = attribute(xml, "tickRate");
                    tickRate = rate != null ? Float.parseFloat(rate) : tickRate;
                }
                // Begin and end are offsets from the parent's begin, and dur counts from this
                // element's begin. With neither end nor dur, an element ends with its parent, and
                // the root never ends. E.g. parent begin 10s with child begin 2s and dur 3s gives
                // 12s to 15s.
                long parentBeginUs = parent == null ? 0 : parent.beginUs;
                String begin = attribute(xml, "begin");
                String end = attribute(xml, "end");
                String dur = attribute(xml, "dur");
                long beginUs = parentBeginUs + (begin != null ? parseTimeUs(begin, frameRate, tickRate) : 0);
                long endUs = end != null ? parentBeginUs + parseTimeUs(end, frameRate, tickRate)
                        : dur != null ? beginUs + parseTimeUs(dur, frameRate, tickRate)
                        : parent == null ? Long.MAX_VALUE : parent.endUs;
                Node node = new Node(tag, null, beginUs, endUs);
                String image = attribute(xml, "backgroundImage");
                // Without '#', indexOf gives -1 and the whole value becomes the id; "#logo" gives
                // "logo".
                node.imageId = image != null ? image.substring(image.indexOf('#') + 1) : null;
                if (parent != null) {
                    parent.children.add(node);
                }
                open.push(node);
                // Long.MAX_VALUE may land here and is removed before the intervals are built.
                boundaries.add(beginUs);
                boundaries.add(endUs);

                String id = attribute(xml, "id");
                if (tag.equals("body")) {
                    body = node;
                } else if (tag.equals("style") && id != null) {
                    String color = attribute(xml, "backgroundColor");
                    styles.put(id, new TtmlStyle(color != null ? parseColor(color) : 0));
                } else if (tag.equals("image") && id != null) {
                    // Text up to the next end tag is collected as this image's Base64 data instead
                    // of becoming text nodes.
                    imageId = id;
                    imageData = new StringBuilder();
                }
            } else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
                // Text outside the root is dropped; a text node takes its parent's times, which
                // are already boundaries.
                Node parent = open.peek();
                if (imageData != null) {
                    imageData.append(xml.getText());
                } else {
                    parent.children.add(new Node(null, xml.getText(), parent.beginUs, parent.endUs));
                }
            } else if (event == XmlPullParser.END_TAG) {
                // The first end tag after an image start stores the collected data under that
                // image's id.
                if (imageData != null) {
                    images.put(imageId, imageData.toString());
                    imageData = null;
                }
                open.pop();
            }
        }

        List<Cue> cues = new ArrayList<>();
        List<Long> startTimesUs = new ArrayList<>();
        List<Long> endTimesUs = new ArrayList<>();
        Map<String, Bitmap> bitmaps = new HashMap<>();
        // Without this, an endless element would add an interval starting at Long.MAX_VALUE.
        boundaries.remove(Long.MAX_VALUE);
        // Each boundary starts an interval that runs to the next boundary, with no end after the
        // last. E.g. paragraphs a at 1s–3s and b at 2s–4s in a body starting at 0 give the texts
        // "", "a", "a\nb", "b", "" at 0, 1s, 2s, 3s, 4s, so three cues.
        for (Long startUs : boundaries) {
            Long endUs = boundaries.higher(startUs);
            StringBuilder text = new StringBuilder();
            List<String> imageIds = new ArrayList<>();
            if (body != null) {
                appendContent(body, startUs, text, imageIds);
            }
            // Removes spaces beside line breaks and the leading break that a p adds.
            String lines = text.toString().replaceAll(" *\n *", "\n").trim();
            if (!lines.isEmpty()) {
                cues.add(new Cue(lines));
            }
            for (String shownId : imageIds) {
                // Caches every decode, failures included as null, so each image is decoded at most
                // once.
                if (!bitmaps.containsKey(shownId)) {
                    bitmaps.put(shownId, decodeImage(images.get(shownId)));
                }
                if (bitmaps.get(shownId) != null) {
                    cues.add(new Cue(bitmaps.get(shownId)));
                }
            }
            // Every cue added for this interval gets the interval's times, which keeps the three
            // lists index-aligned for Subtitle.
            while (startTimesUs.size() < cues.size()) {
                startTimesUs.add(startUs);
                endTimesUs.add(endUs != null ? endUs : Long.MAX_VALUE);
            }
        }
        return new TtmlSubtitle(cues, startTimesUs.stream().mapToLong(Long::longValue).toArray(),
                endTimesUs.stream().mapToLong(Long::longValue).toArray(), styles);
    }

    /**
     * Appends the text showing at timeUs under node, and collects the images it shows.
     */
    private static void appendContent(Node node, long timeUs, StringBuilder text, List<String> imageIds) {
        // An element outside its interval hides its whole subtree, so a child shows only where all
        // its ancestors do; the end is exclusive.
        if (timeUs < node.beginUs || timeUs >= node.endUs) {
            return;
        }
        if (node.tag == null) {
            // Runs of whitespace, line breaks included, collapse to one space; only p and br make
            // lines.
            text.append(node.text.replaceAll("\\s+", " "));
            return;
        }
        // The break comes before the content, so each paragraph starts on a new line.
        if (node.tag.equals("br") || node.tag.equals("p")) {
            text.append('\n');
        }
        if (node.imageId != null) {
            imageIds.add(node.imageId);
        }
        for (Node child : node.children) {
            appendContent(child, timeUs, text, imageIds);
        }
    }

    private static Bitmap decodeImage(String base64) {
        // Null when no image element defined this id; the caller then adds no cue.
        if (base64 == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64.trim(), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Skipping undecodable image", e);
            return null;
        }
    }

    private static long parseTimeUs(String value, float frameRate, float tickRate) throws ParserException {
        // E.g. "00:01:02.5" is 62.5 s, and "00:00:01:15" at 30 fps is 1.5 s; both are then scaled
        // to microseconds and rounded.
        Matcher clock = CLOCK_TIME.matcher(value.trim());
        if (clock.matches()) {
            double seconds = Long.parseLong(clock.group(1)) * 3600 + Long.parseLong(clock.group(2)) * 60
                    + Long.parseLong(clock.group(3));
            if (clock.group(4) != null) {
                seconds += Double.parseDouble(clock.group(4));
            }
            if (clock.group(5) != null) {
                seconds += Long.parseLong(clock.group(5)) / frameRate;
            }
            return Math.round(seconds * TextUtils.MICROS_PER_SECOND);
        }
        Matcher offset = OFFSET_TIME.matcher(value.trim());
        if (offset.matches()) {
            double count = Double.parseDouble(offset.group(1));
            // Scales count to seconds. E.g. "2.5m" is 150 s, and "45f" at 30 fps is 1.5 s.
            switch (offset.group(2)) {
                case "h":
                    count *= 3600;
                    break;
                case "m":
                    count *= 60;
                    break;
                case "ms":
                    count /= 1000;
                    break;
                case "f":
                    count /= frameRate;
                    break;
                case "t":
                    count /= tickRate;
                    break;
                default:
                    break;
            }
            return Math.round(count * TextUtils.MICROS_PER_SECOND);
        }
        // A time that matches neither form fails the whole document.
        throw new ParserException("Malformed time expression: " + value);
    }

    /**
     * Reads "#rrggbb", "#rrggbbaa", "rgb(r,g,b)", "rgba(r,g,b,a)" or a colour name as ARGB. A value
     * that can't be read gives 0.
     */
    private static int parseColor(String value) {
        String color = TextUtils.toLowerInvariant(value.replace(" ", ""));
        try {
            if (color.startsWith("#")) {
                long rgba = Long.parseLong(color.substring(1), 16);
                // Seven characters means #rrggbb, which is made opaque. Anything else is read as
                // rrggbbaa with the alpha moved to the top byte, and the int cast drops the rest.
                // E.g. #ff000080 gives 0x80FF0000.
                return color.length() == 7 ? (int) (0xFF000000L | rgba) : (int) ((rgba >>> 8) | (rgba << 24));
            }
            Matcher rgb = RGB.matcher(color);
            if (rgb.matches()) {
                return Color.argb(rgb.group(4) != null ? Integer.parseInt(rgb.group(4)) : 255,
                        Integer.parseInt(rgb.group(1)), Integer.parseInt(rgb.group(2)),
                        Integer.parseInt(rgb.group(3)));
            }
            // Color.parseColor throws IllegalArgumentException for unknown names, and
            // NumberFormatException from bad hex is also caught here, so both give 0.
            return color.equals("transparent") ? Color.TRANSPARENT : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Ignoring colour: " + value);
            return 0;
        }
    }

    /**
     * Compares local names, so tts:backgroundColor matches backgroundColor; the first match wins,
     * and the result is null when none matches.
     */
    private static String attribute(XmlPullParser xml, String name) {
        for (int i = 0; i < xml.getAttributeCount(); i++) {
            if (localName(xml.getAttributeName(i)).equals(name)) {
                return xml.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * With no colon, indexOf gives -1 and the whole name is kept.
     */
    private static String localName(String name) {
        return name.substring(name.indexOf(':') + 1);
    }
}
