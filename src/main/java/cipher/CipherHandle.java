package cipher;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One encryption or decryption with a transformation, a key and an initialisation vector.
 */
public class CipherHandle {
    public final int mode;
    public final String transformation;
    public final byte[] key;
    public final byte[] iv;

    public CipherHandle(int mode, String transformation, byte[] key, byte[] iv) {
        this.mode = mode;
        this.transformation = transformation;
        this.key = key;
        this.iv = iv;
    }

    /** The data run through the cipher, or null when it does not go through with this key. */
    public byte[] process(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(mode, new SecretKeySpec(key, transformation.split("/")[0]), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
