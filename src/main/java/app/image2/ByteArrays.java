/*
 * Copies a slice of a byte array into a new array, checking the bounds before the copy.
 */
package app.image2;

public class ByteArrays {

    public static byte[] copyRange(byte[] in, int pos, int len) {
        // A request for the whole array returns the input itself rather than a copy.
        if (pos==0 && len == in.length) {
            return in;
        } else {
            if (pos<0 || pos>=in.length || (pos+len > in.length)) {
                throw new IllegalArgumentException("Copy range out of array bounds");
            }

            byte[] out = new byte[len];
            System.arraycopy(in, pos, out, 0 , len);
            return out;
        }


    }

}
