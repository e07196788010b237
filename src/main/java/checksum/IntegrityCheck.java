/*
 * Base type for stream integrity checks: callers push data through feed or update and then call
 * finish for the check bytes. Subclasses set name and size in their constructors, and forId maps
 * an XZ check ID to a fresh instance or throws UnsupportedOptionsException.
 */
package checksum;

import java.security.NoSuchAlgorithmException;

import org.tukaani.xz.UnsupportedOptionsException;

public abstract class IntegrityCheck {

    public String name;
    public int size;

    public abstract void feed(byte[] data, int off, int len);

    /**
     * Feeds the whole array; a null array throws NullPointerException on b.length.
     */
    public void update(byte[] b) {
        feed(b, 0, b.length);
    }

    /**
     * Each subclass here returns its check bytes and clears its state, so one instance can check
     * several streams in turn.
     */
    public abstract byte[] finish();

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public static IntegrityCheck forId(int checkId) throws UnsupportedOptionsException {

        // XZ check IDs: 0 = none, 1 = CRC32, 4 = CRC64, 10 = SHA-256
        switch (checkId) {
            case 0:
                return new NoneCheck();
            case 1:
                return new Crc32Check();
            case 4:
                return new Crc64Check();
            case 10:
                try {
                    return new Sha256Check();
                } catch (NoSuchAlgorithmException ignored) {
                    // SHA-256 unavailable; reported as unsupported below
                }
                // Leaves the switch so that the throw after it runs.
                break;
            default:
                break;
        }

        throw new UnsupportedOptionsException("Unsupported Check ID " + checkId);
    }
}
