/*
 * Builds one byte array by joining three fixed-length chunks, each filled by copying the leading
 * bytes of an ISO-8859-1 encoded string into a buffer of that length; a failure stops the joining
 * and returns whatever was already appended.
 */
package com.calldorado.util;

import java.io.ByteArrayOutputStream;

public final class ZeroPaddingBuilder {

    /**
     * Joins three fixed-size chunks, each copied from an ISO-8859-1 encoded string.
     *
     * @return the bytes written before any error occurred.
     */
    public static byte[] buildZeroPadding() {
        // Created outside the try block so that bytes written before a failure are still returned.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // The array length sets how many bytes are copied, so the encoded string must supply
            // at least that many, 6193 here.
            byte[] chunk = new byte[6193];
            String chunkStr = "";
            System.arraycopy(chunkStr.getBytes("ISO-8859-1"), 0, chunk, 0, chunk.length);
            byteArrayOutputStream.write(chunk);

            chunk = new byte[6230];
            chunkStr = "";
            System.arraycopy(chunkStr.getBytes("ISO-8859-1"), 0, chunk, 0, chunk.length);
            byteArrayOutputStream.write(chunk);

            chunk = new byte[6173];
            chunkStr = "";
            System.arraycopy(chunkStr.getBytes("ISO-8859-1"), 0, chunk, 0, chunk.length);
            byteArrayOutputStream.write(chunk);

        } catch (Exception e) {
            // An exception is only printed and not rethrown, so callers get a shorter array rather
            // than an error.
            e.printStackTrace();
        }

        return byteArrayOutputStream.toByteArray();
    }
}
