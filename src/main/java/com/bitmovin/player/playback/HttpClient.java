package com.bitmovin.player.playback;

import java.net.URL;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

/**
 * Abstraction over an HTTP client.
 */
public interface HttpClient {
    Object post(URL url,
                ContentType contentType,
                Map<String, String> headers,
                String body,
                Long timeout,
               Continuation<? super LoadResult> continuation);


    final class PostDefaults {
        /**
         * Bit flags in i mark omitted arguments, e.g. i = 20 (4 | 16) replaces both headers and
         * timeout.
         */
        public static Object post(HttpClient client, URL url, ContentType contentType, Map headers, String body, Long timeout, Continuation continuation, int i, Object obj) {
            // A non-null marker object means a super call with defaults, which is rejected.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: post");
            } else {
                // Bit 4 marks headers as omitted, so an empty map is used.
                if ((i & 4) != 0) {
                    headers = MapsKt.emptyMap();
                }
                // Bit 16 marks timeout as omitted, so it defaults to 30000.
                if ((i & 16) != 0) {
                    timeout = 30000L;
                }
                return client.post(url, contentType, headers, body, timeout, continuation);
            }
        }
    }
}
