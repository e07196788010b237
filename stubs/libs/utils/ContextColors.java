package utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Stand-in for the face SDK's image store (vendor code no registry serves): saves a face image as
 * JPEG in the app's private "faceDir" folder (where SDK.generateXMPData reads it back), and gives
 * the bytes of the HMAC key code that are appended to the image (its 8 bytes, big-endian).
 */
public final class ContextColors {
    private static final ContextColors INSTANCE = new ContextColors();

    private ContextColors() {
    }

    public static ContextColors getInstance() {
        return INSTANCE;
    }

    public void saveFaceImage(Bitmap image, String name, Context context) {
        File directory = new ContextWrapper(context).getDir("faceDir", Context.MODE_PRIVATE);
        try (FileOutputStream out = new FileOutputStream(new File(directory, name + ".jpg"))) {
            image.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static byte[] encodeHmacKey(long code) {
        return ByteBuffer.allocate(Long.BYTES).putLong(code).array();
    }
}
