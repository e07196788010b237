/*
 * Wraps either a File or an AssetFileDescriptor. Each constructor sets one source and leaves the
 * other null. Each accessor returns a fallback (null, -1 or 0) when its source is absent.
 */
package app.files;

import android.content.res.AssetFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

import app.json3.Logger;

public final class AssetFileHandle {

    public final File file;
    public AssetFileDescriptor assetFileDescriptor = null;


    public AssetFileHandle(File file) {
        this.file = file;
    }

    public AssetFileHandle(AssetFileDescriptor assetFileDescriptor) {
        this.assetFileDescriptor = assetFileDescriptor;
        this.file = null;
    }

    /**
     * Closes the descriptor only once and then clears it, so later calls do nothing and the
     * accessors return their fallbacks. A failure to close is logged, not thrown.
     */
    public final void close() {
       if (this.assetFileDescriptor != null) {
           try {
               this.assetFileDescriptor.close();
           } catch (IOException e) {
           Logger.error(this, "Error closing file", e);
           }
           this.assetFileDescriptor = null;
        }
    }

    public final FileDescriptor getFileDescriptor() {
        return assetFileDescriptor != null ? assetFileDescriptor.getFileDescriptor() : null;
    }

    public final String getPath() {
        return file != null ? file.getAbsolutePath() : null;
    }

    /**
     * Narrows the descriptor's long length to int; returns -1 when there is no descriptor.
     */
    public final int getDeclaredLength() {
        return assetFileDescriptor != null ? (int) assetFileDescriptor.getDeclaredLength() : -1;
    }

    public final int getStartOffset() {
        return assetFileDescriptor != null ? (int) assetFileDescriptor.getStartOffset() : 0;
    }
    
}
