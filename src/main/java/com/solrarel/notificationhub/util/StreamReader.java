/*
 * Reads a whole character stream into a string one character at a time until end of stream, then
 * closes the reader; the byte-stream overload decodes as UTF-8 before delegating.
 */
package com.solrarel.notificationhub.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamReader {

    public static String readAll(InputStreamReader reader) throws IOException {
        StringBuffer sb = new StringBuffer();
        int charInt;
        do {
            charInt = reader.read();
            if (charInt == -1) {
                break;
            } else {
                sb.append((char) charInt);
            }
        } while (true);
        // Closing the reader also closes the underlying stream for callers of either overload.
        reader.close();

        return sb.toString();
    }

    public static String readAll(InputStream stream) throws IOException {
        InputStreamReader reader = new InputStreamReader(stream, "UTF-8");
        return readAll(reader);
    }
}
