package cipher;

import javax.crypto.Cipher;

/**
 * Hands out decryption handles.
 */
public class Decryptors {

    public static CipherHandle obtain(String transformation, byte[] key, byte[] iv) {
        return new CipherHandle(Cipher.DECRYPT_MODE, transformation, key, iv);
    }

    /** Done with a decryption handle; it keeps nothing to free. */
    public static void release(CipherHandle handle) {
    }
}
