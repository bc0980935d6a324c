/*
 * Frames and parses a binary message format and builds small JSON payloads with Gson. Each frame
 * is a 4-byte type, then a 4-byte content length, then the content, with both integers big endian.
 * The builders return byte arrays in that layout, and parseMessages walks a buffer frame by frame,
 * using each frame's length to find the next. literalJson wraps a string under "ui_literal", and
 * getElement reads one member, returning null when the object or the member is missing.
 */
package com.ericsson.MediaFirstUC.voice;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class VoiceMessageUtil {

    private static final String LOG_TAG = "CHNVoiceUtil";


    /*
    Literal: type = 0x10 lenght string
    audio: type = 0x11 audio data
    audio end: type = 0x12
    result: type = 0x50 ,string value follow
    result end: type = 0x51
    */

    public static final int TYPE_LITERAL = 0x10;
    public static final int TYPE_AUDIO = 0x11;
    public static final int TYPE_AUDIO_END = 0x12;

    public static final int TYPE_RESULT = 0x50;
    public static final int TYPE_RESULT_END = 0x51;

    /**
     * 4 bytes
     */
    public static final int INT_SIZE = 4;

    /**
     * 4 bytes for the length of the message content
     */
    public static final int LENGTH_SIZE = 4;

    /**
     * @param literal
     * @return format: 4 bytes(type) 4bytes(msg length) + msg
     * data will convert to big endian byte order
     */
    public static byte[] literalMessage(String literal) {
        // Encodes with the platform default charset and passes -1 so the whole encoded array is
        // framed; a null literal throws NullPointerException.
        return buildMessage(TYPE_LITERAL, literal.getBytes(), -1);
    }

    public static byte[] audioMessage(byte[] raw, int voiceSize) {
        // voiceSize sets how many leading bytes of raw are sent, and must not exceed raw.length.
        return buildMessage(TYPE_AUDIO, raw, voiceSize);
    }

    public static byte[] audioEndMessage() {
        // Yields an 8-byte frame with type 0x12, length 0 and no content.
        return buildMessage(TYPE_AUDIO_END, new byte[0], 0);
    }

    public static byte[] buildMessage(int type, byte[] content, int size) {
        // A negative size means the whole content; for example, a 5-byte content with size -1
        // gives a 13-byte frame.
        int length = size < 0 ? content.length : size;
        byte[] tmp = new byte[length + INT_SIZE + LENGTH_SIZE];

        ByteBuffer bb = ByteBuffer.allocate(tmp.length);
        // ByteBuffer defaults to big endian, and writes through the int view do not move bb's
        // position, which is why it must be set to 8 before the content is written.
        bb.asIntBuffer().put(type).put(length);
        bb.position(INT_SIZE + LENGTH_SIZE);
        // Throws IndexOutOfBoundsException if length exceeds content.length.
        bb.put(content, 0, length);
        bb.position(0);

        // Resetting the position has no effect on array(), which returns the whole backing array.
        return bb.array();
    }

    /**
     * One parsed frame; reserved is not set by parseMessage, and text is null for zero-length
     * content.
     */
    public static class Message {
        int type;
        int reserved;
        /**
         * Offset just past this frame's content, where the next frame starts.
         */
        int nextOffset;
        String text;

        @Override
        public String toString() {
            return "type:" + Integer.toHexString(type) + " ; str :" + text;
        }
    }

    public static ArrayList<Message> parseMessages(byte[] bytes) {
        // Requires at least one full header, so an empty or short buffer throws rather than
        // yielding an empty list.
        if(bytes.length < (INT_SIZE + LENGTH_SIZE)) {
            throw new RuntimeException("bytes length is :" + bytes.length);
        }
        int start = 0;
        ArrayList<Message> list = new ArrayList<>();
        // Stops once fewer than 8 bytes remain, ignoring any trailing partial header; for example,
        // a 16-byte buffer holding an 8-byte header and 3 content bytes yields one message and
        // leaves 5 bytes unread.
        while (true) {
            Message message = parseMessage(bytes, start);
            if (message != null) {
                list.add(message);
                start = message.nextOffset;
            } else {
                break;
            }
        }
        return list;
    }

    /**
     * @param bytes
     * @param start
     * @return parsed message, or null when fewer than 8 bytes remain after start
     */
    private static Message parseMessage(byte[] bytes, int start) {
        if (bytes.length - start < INT_SIZE + LENGTH_SIZE) {
            return null;
        }
        //first integer for type:4 bytes
        ByteBuffer buf = ByteBuffer.wrap(bytes, start, INT_SIZE).order(ByteOrder.BIG_ENDIAN);
        int type = buf.asIntBuffer().get();
        start += INT_SIZE;
        //second integer is length: 4bytes
        ByteBuffer lenBuf = ByteBuffer.wrap(bytes, start, LENGTH_SIZE).order(ByteOrder.BIG_ENDIAN);
        int length = lenBuf.asIntBuffer().get();
        start += LENGTH_SIZE;
        // Rejects negative lengths and lengths that run past the buffer; this also keeps
        // nextOffset increasing by at least 8, so the parse loop ends.
        if (length < 0 || length > bytes.length - start) {
            throw new RuntimeException("message length is :" + length);
        }
        String str = null;
        if (length > 0) {
            // Decodes with the platform default charset.
            str = new String(bytes, start, length);
        }
        Message message = new Message();
        message.type = type;
        message.nextOffset = length + start;
        message.text = str;
        return message;
    }

    public static String literalJson(String str) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ui_literal", str);

        // Gson escapes the string, so quotes or control characters in str still produce valid
        // JSON.
        String json = new Gson().toJson(jsonObject);
        return json;
    }

    /**
     * A member holding JSON null comes back as JsonNull rather than null; only a missing member or
     * a null object gives null.
     */
    public static JsonElement getElement(JsonObject json, String name) {
        JsonElement element = null;
        if (json != null) {
            if (json.has(name))
                element = json.get(name);
            else
                Log.d(LOG_TAG, "No such element [" + name + "] in jsonObject " + json);
        } else
            Log.d(LOG_TAG, "Invalid JsonObject param");
        return element;
    }


}
