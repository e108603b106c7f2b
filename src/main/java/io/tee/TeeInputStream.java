/*
 * Reads from one stream and writes each byte it returns to another, so consumed data is mirrored.
 * Single-byte reads copy one byte, and array reads copy the count actually read. close shuts both
 * streams, input first.
 */
package io.tee;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TeeInputStream extends InputStream {

    private final InputStream input;
    private final OutputStream output;

    public TeeInputStream(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    @Override
    public void close() throws IOException {
        input.close();
        output.close();
    }

    @Override
    public int read() throws IOException {
        final int data = input.read();
        // -1 signals end of stream and is not copied.
        if (data >= 0)
            output.write(data);
        return data;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        final int result = input.read(b, off, len);
        // Writes only the bytes filled by this call, so a result of -1 or 0 copies nothing.
        if (result > 0)
            output.write(b, off, result);
        return result;
    }
}
