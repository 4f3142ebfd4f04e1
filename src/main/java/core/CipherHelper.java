package core;

import cipher.Decryptors;

/**
 * Decrypts the package list another host app of the SDK shares: the transformation and key the
 * caller names, with the initialisation vector sent beside the data.
 */
public class CipherHelper {
    public final String transformation;
    public final byte[] key;
    public final byte[] iv;

    public CipherHelper(String transformation, byte[] key, byte[] iv) {
        this.transformation = transformation;
        this.key = key;
        this.iv = iv;
    }

    public static CipherHelper create(String transformation, byte[] key, byte[] iv) {
        return new CipherHelper(transformation, key, iv);
    }

    /** The plain bytes, or null when the data does not decrypt with this key. */
    public byte[] decrypt(byte[] data) {
        return Decryptors.obtain(transformation, key, iv).process(data);
    }
}
