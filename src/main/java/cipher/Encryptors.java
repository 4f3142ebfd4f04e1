package cipher;

import javax.crypto.Cipher;

/**
 * Hands out encryption handles.
 */
public class Encryptors {

    public static CipherHandle obtain(String transformation, byte[] key, byte[] iv) {
        return new CipherHandle(Cipher.ENCRYPT_MODE, transformation, key, iv);
    }

    /** Done with an encryption handle; it keeps nothing to free. */
    public static void release(CipherHandle handle) {
    }
}
