/*
 * Adapts a JDK SHA-256 MessageDigest: feed hashes bytes, and finish returns the 32-byte digest and
 * readies it for reuse.
 */
package checksum;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha256Check extends IntegrityCheck {

    public final MessageDigest sha256;

    /**
     * Throws when the platform lacks SHA-256, and forId turns that into an unsupported-ID error.
     */
    public Sha256Check() throws NoSuchAlgorithmException {
        size = 32;
        name = "SHA-256";

        sha256 = MessageDigest.getInstance("SHA-256");
    }

    @Override
    public byte[] finish() {

        byte[] buf = sha256.digest();
        sha256.reset();

        return buf;
    }

    @Override
    public void feed(byte[] b, int off, int len) {
        sha256.update(b, off, len);
    }
}
