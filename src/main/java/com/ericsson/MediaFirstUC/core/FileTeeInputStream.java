/*
 * Wraps an input stream and writes every byte a caller reads into a file as well, so the file
 * holds exactly what was consumed. The output file is opened on the first read, creating any
 * missing parent folders, and its old content is replaced rather than appended to. Skip, mark and
 * reset throw, so every byte has to pass through read. Close shuts both streams.
 */
package com.ericsson.MediaFirstUC.core;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tees all data read from the stream and writes a copy to the file.
 *
 */
public class FileTeeInputStream extends InputStream {
    private static final String TAG = "FileTeeInputStream";

    private final InputStream source;

    /**
     * Stays null until the first read opens it, and is reset to null by close.
     */
    private FileOutputStream teeOutput = null;

    private File file = null;

    /**
     * Creates a stream that copies everything read from source into file
     */
    public FileTeeInputStream(final InputStream source, File file) {
        this.source = source;
        this.file = file;
    }

    /**
     * With a null file nothing is opened, so reads pass through without copying. FileOutputStream
     * truncates an existing file.
     */
    private void openOutput() throws IOException {
        if (file != null) {
            File dir = file.getParentFile();

            if (!dir.exists()) {
                dir.mkdirs();
            }

            teeOutput = new FileOutputStream(file);
        }
    }

    /**
     * Reads 1 byte. At the end of stream, returns -1.
     */
    @Override
    public int read() throws IOException {
        // Returns 0 without reading when the source is null.
        int result = 0;

        if (source != null) {
            result = source.read();

            // The file is opened after the source read, so a stream that is empty from the start
            // still leaves an empty file behind.
            if (teeOutput == null) {
                openOutput();
            }

            // End of stream (-1) is not written. Write errors are only logged, so the caller still
            // gets its data while the copy may be incomplete.
            if (teeOutput != null &&
                result != -1) {
                try {
                    teeOutput.write(result);
                } catch (IOException e) {
                    Log.d(TAG, String.format("Error writing to file '%s'", file), e);
                }
            }
        }
        return result;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        int result = 0;

        if (source != null) {
            result = source.read(buffer);

            if (teeOutput == null) {
                openOutput();
            }

            if (teeOutput != null &&
                result != -1) {
                try {
                    teeOutput.write(buffer, 0, result);
                } catch (IOException e) {
                    Log.d(TAG, String.format("Error writing to file '%s'", file), e);
                }
            }
        }

        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int result = 0;

        if (source != null) {
            result = source.read(buffer, offset, length);

            if (teeOutput == null) {
                openOutput();
            }

            if (teeOutput != null &&
                result != -1) {
                try {
                    // Copies from offset, not 0, for exactly the count just read; e.g. offset 8
                    // with 100 bytes read writes buffer[8..107].
                    teeOutput.write(buffer, offset, result);
                } catch (IOException e) {
                    Log.d(TAG, String.format("Error writing to file '%s'", file), e);
                }
            }
        }

        return result;
    }

    /**
     * Not implemented
     */
    @Override
    public long skip(long n) throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    /**
     * Mark not supported
     */
    @Override
    public boolean markSupported() {
        return false;
    }

    /**
     * Mark not supported
     */
    @Override
    public synchronized void mark(int readlimit) throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    /**
     * Reset not supported
     */
    @Override
    public synchronized void reset() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    /**
     * Close stream
     */
    @Override
    public void close() throws IOException {
        if (source != null) {
            source.close();
        }

        if (teeOutput != null) {
            try {
                teeOutput.close();
            } catch (IOException e) {
                Log.d(TAG, String.format("Error closing file '%s'", file), e);
            }

            // Cleared so that a second close does not touch the file stream again.
            teeOutput = null;
        }
    }
}
