package streams;

import app.xml.XmlTreeIterable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's own class (used by its bundled face module), missing from its sources and written for
 * the build, not a library stand-in: copies a JPEG and puts the XMP packet in an APP1 segment right
 * after the start-of-image marker.
 */
public final class StreamUtils {
    private static final byte[] XMP_NAMESPACE =
            "http://ns.adobe.com/xap/1.0/\0".getBytes(StandardCharsets.ISO_8859_1);

    private StreamUtils() {
    }

    public static void copy(InputStream in, OutputStream out, XmlTreeIterable xmp) throws IOException {
        if (in.read() != 0xFF || in.read() != 0xD8) {
            throw new IOException("Not a JPEG image");
        }
        byte[] packet = xmp.xml.getBytes(StandardCharsets.UTF_8);
        int length = 2 + XMP_NAMESPACE.length + packet.length;
        if (length > 0xFFFF) {
            throw new IOException("XMP packet too large for one APP1 segment");
        }
        out.write(0xFF);
        out.write(0xD8);
        out.write(0xFF);
        out.write(0xE1);
        out.write(length >> 8);
        out.write(length & 0xFF);
        out.write(XMP_NAMESPACE);
        out.write(packet);
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
