/*
 * Static helpers that read a whole stream into a String or byte array, wrap a String as a stream,
 * and join multi-valued header maps. A null input gives a null result. Both readers size their
 * buffer from one shared, mutable field.
 */
package com.ericsson.MediaFirstUC.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A few utility functions to help with I/O.
 */
public final class StreamUtils {
	/**
	 * Shared by all callers, so a change affects every later read in the process.
	 */
	private static int bufferSize = 1024;
	
	private StreamUtils() {
		// Forbid object construction
	}

	public static int getBufferSize() {
		return bufferSize;
	}
	
	public static void setBufferSize(int bufferSize) {
		StreamUtils.bufferSize = bufferSize;
	}
	
	public static String readString(InputStream stream) throws IOException {
		if (stream == null) {
	    	return null;
	    }
		
		StringBuilder builder = new StringBuilder();
		// Decodes with the platform default charset; the stream is left open for the caller to
		// close.
		InputStreamReader reader = new InputStreamReader(stream);
		
		final char[] buffer = new char[bufferSize];
		int read;
		
		while ((read = reader.read(buffer, 0, buffer.length)) != -1) {
			builder.append(buffer, 0, read);
	    }
		
		return builder.toString();
	}
	
	public static byte[] readBytes(InputStream stream) throws IOException {
		if (stream == null) {
			return null;
		}
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] data = new byte[bufferSize];
		int count;
		
		// Stops when read returns 0 or -1; with a buffer size of 0, this returns an empty array at
		// once.
		while ((count = stream.read(data)) > 0) {
			bos.write(data, 0, count);
		}

		return bos.toByteArray();
	}
	
	//Convert string to inputStream
	public static InputStream toInputStream(String str) {
		if( str == null ) {
			return null;
		}
		// getBytes uses the platform default charset, the same one readString decodes with.
		return new ByteArrayInputStream(str.getBytes());
	}
	
	public static Map<String, String> flattenHeaders(Map<String, List<String>> headerFields) {
		if (headerFields == null) {
			return null;
		}
		
		Map<String, String> result = new HashMap<String, String>();
		
		for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
			// Values are joined with ", ": the list ["a", "b"] becomes "a, b", and an empty list
			// becomes "".
			String headerValue = "";
			
			for (String header : entry.getValue()) {
				if (!headerValue.isEmpty()) {
					headerValue += ", ";
				}
				
				headerValue += header;
			}
			
			// A null key, which HttpURLConnection uses for the status line, is kept as it is in
			// the HashMap.
			result.put(entry.getKey(), headerValue);
		}
		
		return result;
	}
}
