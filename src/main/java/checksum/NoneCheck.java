/*
 * Check of size zero: feed ignores its input, and finish returns an empty array.
 */
package checksum;

public class NoneCheck extends IntegrityCheck {

    public NoneCheck() {
        size = 0;
        name = "None";
    }

    @Override
    public void feed(byte[] b, int off, int len) {}

    @Override
    public byte[] finish() {
        return new byte[0];
    }
}
