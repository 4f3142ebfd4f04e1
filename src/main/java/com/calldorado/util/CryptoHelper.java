package com.calldorado.util;

import cipher.CipherHandle;
import cipher.Decryptors;
import cipher.Encryptors;
import cipher.GridMath;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

public final class CryptoHelper {
    public static char[] charTable;
    public static char charKey;
    public static int flowState;
    public static final String TAG = CryptoHelper.class.getSimpleName();
    public static int flowCounter;

    /**
     * Returns 16 random bytes taken from a SecureRandom.
     */
    public static byte[] randomBytes()
    {
        SecureRandom r = new SecureRandom();
        byte[] iv = new byte[16];
        r.nextBytes(iv);
        int counter = flowCounter + 13;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            // deliberately throws a NullPointerException on this path
            int length = ((Object[]) null).length;
        }
        return iv;
    }


    public static String decodeString(int n, String base64Str, byte padding) {
        char[] characterVector = base64Str != null ? base64Str.toCharArray() : null;
        char[] fromVector = charTable;
        char key = charKey;
        char[] resultDecoded = new char[n];

        if (n % 2 != 0) {
            --n;
            resultDecoded[n] = (char) (characterVector[n] - padding);
        }

        if (n > 1) {
            for (int i = 0; i < n; i += 2) {
                char fromChar = characterVector[i];
                int next = i + 1;
                char toChar = characterVector[next];

                if (fromChar != toChar) {
                    // pairs are decoded through the character grid
                    int fromRow = GridMath.row(fromChar, key);
                    int fromColumn = GridMath.column(fromChar, key);
                    int toRow = GridMath.row(toChar, key);
                    int toColumn = GridMath.column(toChar, key);

                    if (fromColumn == toColumn) {
                        int counter = flowCounter + 83;
                        flowState = counter % 128;
                        int parity = counter % 2;
                        int shiftedFromRow = GridMath.shift(fromRow, key);
                        int shiftedToRow = GridMath.shift(toRow, key);
                        int fromIndex = GridMath.cellIndex(shiftedFromRow, fromColumn, key);
                        int toIndex = GridMath.cellIndex(shiftedToRow, toColumn, key);
                        resultDecoded[i] = fromVector[fromIndex];
                        resultDecoded[next] = fromVector[toIndex];
                    } else if (fromRow == toRow) {
                        int counter = flowCounter + 75;
                        flowState = counter % 128;
                        int parity = counter % 2;
                        int shiftedFromColumn = GridMath.shift(fromColumn, key);
                        int shiftedToColumn = GridMath.shift(toColumn, key);
                        int fromIndex = GridMath.cellIndex(fromRow, shiftedFromColumn, key);
                        int toIndex = GridMath.cellIndex(toRow, shiftedToColumn, key);
                        resultDecoded[i] = fromVector[fromIndex];
                        resultDecoded[next] = fromVector[toIndex];
                    } else {
                        int fromIndex = GridMath.cellIndex(fromRow, toColumn, key);
                        int toIndex = GridMath.cellIndex(toRow, fromColumn, key);
                        resultDecoded[i] = fromVector[fromIndex];
                        resultDecoded[next] = fromVector[toIndex];
                        int counter = flowState + 41;
                        flowCounter = counter % 128;
                        if (counter % 2 == 0) {}
                    }
                } else {
                    int counter = flowState + 29;
                    flowCounter = counter % 128;
                    if (counter % 2 == 0) {
                        resultDecoded[i] = (char) (fromChar - padding);
                        resultDecoded[i >> 0] = (char) (toChar >>> padding);
                    } else {
                        resultDecoded[i] = (char) (fromChar - padding);
                        resultDecoded[next] = (char) (toChar - padding);
                    }
                }
            }
        }

        return new String(resultDecoded);

    }

    public static byte[] encryptBytes(byte[] input, byte[] ivKey) {
        int counter = flowCounter + 51;
        flowState = counter % 128;
        int parity = counter % 2;

        CipherHandle zmObject = Encryptors.obtain(decodeString(24, "", (byte) 51).intern(),
                decodeString(24, "", (byte) 24).intern().getBytes(), ivKey);
        byte[] answer = zmObject.process(input);

        Encryptors.release(zmObject);

        int nextCounter = flowState + 1;
        flowCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;

        return answer;
    }

    public static String decryptToString(byte[] input, byte[] ivKey) throws UnsupportedEncodingException {
        int counter = flowCounter + 99;
        flowState = counter % 128;
        int parity = counter % 2;
        byte[] decrypted;

        if (parity != 0) {
            CipherHandle handle = Decryptors.obtain(
                    decodeString(67, "", (byte) 96).intern(),
                    decodeString(52, "", (byte) 108).intern().getBytes(),
                    ivKey
            );
            decrypted = handle.process(input);
            Decryptors.release(handle);
            if (decrypted == null) {
                return null;
            }
        } else {
            CipherHandle handle = Decryptors.obtain(
                    decodeString(24, "", (byte) 51).intern(),
                    decodeString(24, "", (byte) 24).intern().getBytes(),
                    ivKey
            );
            decrypted = handle.process(input);
            Decryptors.release(handle);
            if (decrypted == null) {
                return null;
            }
        }

        String answer = new String(decrypted, 0, decrypted.length, "");

        int nextCounter = flowCounter + 95;
        flowState = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            // deliberately throws a NullPointerException on this path
            int length = ((Object[]) null).length;
        }

        return answer;
    }


    public static String decryptWithIv(byte[] input) throws UnsupportedEncodingException {


        if (input == null || input.length == 0) {
            return "";
        }

        int counter = flowState + 53;
        flowCounter = counter % 128;
        int parity = counter % 2;

        byte[] ivBytes = new byte[16];
        byte[] inputNoSalt = new byte[input.length - 16];

        System.arraycopy(input, 0, ivBytes, 0, 16);
        System.arraycopy(input, 16, inputNoSalt, 0, input.length - 16);


        CipherHandle handle = Decryptors.obtain(decodeString(24, "", (byte) 51).intern(),
                decodeString(24, "", (byte) 24).intern().getBytes(),
                ivBytes);
        byte[] decrypted = handle.process(inputNoSalt);
        Decryptors.release(handle);

        if (decrypted == null) {
            int nextCounter = flowState + 71;
            flowCounter = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                // deliberately throws a NullPointerException on this path
                int length = ((Object[]) null).length;
            }
            return null;
        }

        return new String(decrypted, 0, decrypted.length, "");

    }

    public static void initStatics() {
        charTable = new char[]{};
        charKey = '\u0006';
    }

    static {
        flowCounter = 1;
        initStatics();
        int counter = flowState + 31;
        flowCounter = counter % 128;
        int parity = counter % 2;
    }
}
