/*
 * Static helpers that copy bundled assets to disk, compare two streams byte for byte, and read or
 * write whole files. Most report failure by logging and returning null or a status code instead of
 * throwing; the int results use 0 for success and 1 for failure. The asset copy reaches the asset
 * manager through AppRuntime's current activity, so an activity must be registered there first.
 */
package com.ericsson.MediaFirstUC.core;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class contains utilities for handling files
 *
 */
public class FileUtilities {
    static final String TAG = "FileUtilities";

    /**
     * Private constructor to prevent instantiation.
     */
    private FileUtilities() {
    }

    /**
     * Walks the asset tree depth first. An empty listing is treated as a file and copied; anything
     * else gets a matching folder under destPath before each child is copied. For example, asset
     * "web" holding "a.js" creates destPath/web and then copies web/a.js to destPath/web/a.js.
     * Parents are created before children, so a single-level mkdir suffices, but destPath itself
     * must already exist.
     */
    public static int copyAssets(String asset, String destPath) {
        AssetManager assetMgr = AppRuntime.getActivity().getAssets();

        int result = 0;

        try {
            String[] files = assetMgr.list(asset);

            if (files.length == 0) {
                // Probably a file, not a folder
                copyAssetFile(asset, destPath);
            } else {
                File destFolder = new File(destPath + "/" + asset);
                if (!destFolder.exists()) {
                    destFolder.mkdir();
                }
                for (int i = 0; i < files.length; i++) {
                    copyAssets(asset + "/" + files[i], destPath);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            result = 1;
        }
        return result;
    }

    /**
     * Streams the asset in 4 KB chunks to destPath/asset, overwriting any existing file, and
     * returns 0 on success or 1 on any exception. The finally block closes both streams again in
     * case the copy failed midway; closing a stream that is already closed has no effect.
     */
    private static int copyAssetFile(String asset, String destPath) {
        AssetManager assetMgr = AppRuntime.getActivity().getAssets();

        int result = 0;
        InputStream in = null;
        FileOutputStream destStream = null;

        try {
            in = assetMgr.open(asset);
            final int DEFAULT_BUFFER_SIZE = 1024 * 4;
            String destFileName = destPath + "/" + asset;
            destStream = new FileOutputStream(destFileName);

            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            int bytesRead = 0;
            while ((bytesRead = in.read(buffer)) != -1) {
                destStream.write(buffer, 0, bytesRead);
            }
            // close the stream
            in.close();
            destStream.flush();
            destStream.close();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            result = 1;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "Could not close asset " + asset, e);
            }
            try {
                if (destStream != null) {
                    destStream.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "Could not close file for asset " + asset, e);
            }
        }
        return result;
    }

    /**
     * Compare the data in two input streams. Both streams are closed afterwards.
     *
     * @param input1 The first input stream to compare.
     * @param input2 The second input stream to compare.
     * @return true if and only if both streams hold the same data.
     * @throws IOException if a stream cannot be read
     */
    public static boolean contentsEqual(InputStream input1, InputStream input2) throws IOException {
        boolean equals = false;

        int chunkSize = 4096;
        byte[] chunk1 = new byte[chunkSize];
        byte[] chunk2 = new byte[chunkSize];

        try {
            if (input1 == null ||
                input2 == null) {
                Log.d(TAG, "Cannot compare inputstreams, null detected.");
                return false;
            }

            // Reads input1 in chunks of up to 4096 bytes and takes exactly as many bytes from
            // input2 via readFully, which throws EOFException if input2 runs out first. For
            // example, 10 bytes against 7: the first chunk needs 10 bytes from input2, which has
            // only 7, so the result is false.
            DataInputStream dis1 = new DataInputStream(input2);
            int nread = 0;
            while ((nread = input1.read(chunk1)) > 0) {
                dis1.readFully(chunk2, 0, nread);
                for (int i = 0; i < nread; i++) {
                    if (chunk1[i] != chunk2[i]) {
                        return false;
                    }
                }
            }

            // Once input1 is exhausted, the streams match only if input2 has nothing left. For
            // example, 7 bytes against 10 leaves 3 bytes in input2, so the result is false.
            equals = (dis1.read() < 0);
            return equals;
        } catch (EOFException eof) {
            Log.d(TAG, "Second stream is shorter than first", eof);
            return false; // second stream is shorter than first
        } finally {
            // Both streams are closed on every path, including the null check and the early
            // mismatch return.
            if (input1 != null) {
                input1.close();
            }
            if (input2 != null) {
                input2.close();
            }
        }
    }

    /**
     * Helper function to calls contentsEqual without the exception, functions as false if exception occurs because streams can't be equal when they can't be read
     */
    public static boolean contentsEqualQuietly(InputStream input1, InputStream input2) {
        // Any read or close failure counts as unequal.
        try {
            return contentsEqual(input1, input2);
        } catch (IOException ioe) {
            return false;
        }
    }

    /**
     * Returns the encoding used in the specified file
     *
     * @return the textual name of the encoding, or null if cannot be determined
     */
    public static String getFileEncoding(File logFile) {
        String result = null;

        if (logFile == null) {
            throw new IllegalArgumentException("file");
        }

        if (logFile.exists() == false) {
            return null;
        }

        FileReader reader = null;

        try {
            // FileReader uses the platform default charset, so this names that charset rather than
            // one detected from the file's bytes; a missing file gives null.
            reader = new FileReader(logFile);
            result = reader.getEncoding();
        } catch (FileNotFoundException e) {
            Log.e(TAG, "Could not get encoding from file " + logFile, e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e(TAG, "Could not close after checking for encoding from file " + logFile, e);
                }
            }
        }

        return result;
    }

    /**
     * Returns null when the file does not exist or cannot be opened. The caller owns the returned
     * stream and must close it.
     */
    public static InputStream openInputStream(File file) {
        if (file == null) {
            throw new IllegalArgumentException("file");
        }

        if (!file.exists()) {
            return null;
        }

        InputStream input = null;

        try {
            input = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "Could not read specified file " + file, e);
        }

        return input;
    }

    /**
     * Null means the file was missing, could not be opened or failed while being read; the stream
     * opened here is always closed.
     */
    public static String readFileToString(File file) {
        if (file == null) {
            throw new IllegalArgumentException("file");
        }

        String result = null;

        InputStream input = openInputStream(file);

        if (input != null) {
            try {
                result = StreamUtils.readString(input);
            } catch (IOException e) {
                Log.e(TAG, "Could not read specified file " + file, e);
            } finally {
                try {
                    input.close();
                } catch (IOException e) {
                    Log.e(TAG, "Could not close specified file " + file, e);
                }
            }
        }

        return result;
    }

    /**
     * Creates missing parent folders, then replaces the file's content with data using
     * FileWriter's default charset. Returns 0 only if both the write and the close succeed. A
     * failed close turns an earlier 0 into 1, since buffered text is flushed on close.
     */
    public static int writeStringToFile(File file, String data) {
        if (file == null) {
            throw new IllegalArgumentException("file");
        }
        if (data == null) {
            throw new IllegalArgumentException("data");
        }

        int result = 1;

        BufferedWriter output = null;

        try {
            File dir = file.getParentFile();

            if (!dir.exists()) {
                dir.mkdirs();
            }

            Log.d(TAG, "Writing file: " + file);

            output = new BufferedWriter(new FileWriter(file));
            output.write(data);
            result = 0;
        } catch (IOException e) {
            Log.e(TAG, "IO exception writing file " + file, e);
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    Log.e(TAG, "IO exception closing file " + file, e);
                    result = 1;
                }
            }
        }

        return result;
    }

    /**
     * Copies data to the file in 4 KB chunks until read returns -1, creating parent folders first.
     * The input stream is closed in every case, so the caller hands over ownership of it. The
     * result is 0 only when both the copy and the file close succeed.
     */
    public static int writeStreamToFile(File file, InputStream data) {
        if (file == null) {
            throw new IllegalArgumentException("file");
        }
        if (data == null) {
            throw new IllegalArgumentException("data");
        }

        int result = 1;

        FileOutputStream output = null;

        try {
            File dir = file.getParentFile();

            if (!dir.exists()) {
                dir.mkdirs();
            }

            Log.d(TAG, "Writing file: " + file);

            output = new FileOutputStream(file);

            final int BUFFER_SIZE = 4096;

            byte[] buffer = new byte[BUFFER_SIZE];

            int bytesRead = 0;

            // Loops while bytesRead >= 0, so a zero-length read just retries and only -1 ends the
            // copy.
            while (bytesRead >= 0) {
                bytesRead = data.read(buffer, 0, buffer.length);

                if (bytesRead > 0) {
                    output.write(buffer, 0, bytesRead);
                }
            }

            result = 0;
        } catch (IOException e) {
            Log.e(TAG, "IO exception writing file " + file, e);
        } finally {
            try {
                data.close();
            } catch (IOException e) {
                Log.e(TAG, "IO exception closing input stream writing to " + file, e);
            }

            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    Log.e(TAG, "IO exception closing file " + file, e);
                    result = 1;
                }
            }
        }

        return result;
    }
}
