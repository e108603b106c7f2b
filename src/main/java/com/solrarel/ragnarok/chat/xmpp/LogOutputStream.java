/*
 * Output stream that turns every write into a ChatLog debug line prefixed with the tag. Its write
 * methods never pass data on to a pipe. Each call logs on its own line, so a single-byte write
 * gives a one-character line.
 */
package com.solrarel.ragnarok.chat.xmpp;

import java.io.IOException;
import java.io.PipedOutputStream;

public class LogOutputStream extends PipedOutputStream {

    private String tag;

    public LogOutputStream(String tag) {
        this.tag = tag;
    }

    private void log(String text) {
        ChatLog.debug(tag + ": " + text);
    }

    @Override
    public void write(int oneByte) throws IOException {
        char[] chars = new char[1];
        // The byte is masked to 0–255 and used directly as one char.
        chars[0] = (char) (oneByte & 0xFF);

        log(new String(chars));
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        // Bytes are decoded with the platform default charset.
        log(new String(buffer));
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        log(new String(buffer, offset, count));
    }
}
