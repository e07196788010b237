package ie.velvinor.safetrx.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utilities for interacting with the file system.
 */
public class FileUtils {

    /**
     * Creates a file from an asset resource.
     * @param context The context to get resources from.
     * @param filename The name of the asset to copy.
     * @return A file in the cache directory which holds a copy of the asset.
     * @throws IOException Thrown on IO error.
     */
    public static File fileFromAsset(Context context, String filename) throws IOException {
        File f = new File(context.getCacheDir(), filename);
        if (!f.exists()) {
            f.createNewFile();
        }

        copy(context.getAssets().open(filename), f);

        return f;
    }

    /**
     * Copies a file from an input stream to an output file.
     * @param in The input stream.
     * @param file The destination file.
     * @throws IOException Thrown on IO error.
     */
    public static void copy(InputStream in, File file) throws IOException {
        OutputStream out = null;

        try {
            out = new FileOutputStream(file);
            byte[] buff = new byte[1024];
            for (int len = 0; (len = in.read(buff)) != -1; ) {
                out.write(buff, 0, len);
            }
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            }
            finally {
                if (out != null) {
                    out.close();
                }
            }
        }
    }
}
