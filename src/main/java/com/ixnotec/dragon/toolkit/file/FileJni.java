package com.ixnotec.dragon.toolkit.file;

import android.content.res.AssetFileDescriptor;

import app.json3.Logger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Wraps either a File or an AssetFileDescriptor. Each constructor sets exactly one of them, and
 * the other stays null.
 */
public final class FileJni {
    public final File                file;
    
    public AssetFileDescriptor assetFileDescriptor = null;
    
    /**
     * Creates a new {@link FileJni} from a given {@link File}.
     * @param file The {@link File} to create the {@link FileJni} from.
     */
    public FileJni(File file) {
        this.file = file;
    }

    /**
     * Creates a new {@link FileJni} from a given {@link AssetFileDescriptor}.
     * @param fd The {@link AssetFileDescriptor} to create the {@link FileJni} from.
     */
    public FileJni(AssetFileDescriptor fd) {
        this.assetFileDescriptor = fd;
        this.file = null;
    }

    /**
     * Only an asset descriptor is closed; a File-based instance has nothing to release. The field
     * is nulled, so a second call does nothing, and close errors are logged rather than thrown.
     */
    public final void close() {
        if(this.assetFileDescriptor != null) {
            try {
                this.assetFileDescriptor.close();
            } catch (IOException e) {
                Logger.error(this, "Error closing file", e);
            }

            // After close, getFD, getStartOffset and getLength return the same defaults as for a
            // File-based instance.
            this.assetFileDescriptor = null;
        }
    }

    public final FileDescriptor getFD() {
        FileDescriptor retval = null;
        if(this.assetFileDescriptor != null) {
            retval = this.assetFileDescriptor.getFileDescriptor();
        }

        return retval;
    }
    
    public final int getStartOffset() {
        int retval = 0;
        if(this.assetFileDescriptor != null) {
            // The long offset is narrowed to int, so values above Integer.MAX_VALUE wrap.
            retval = (int) this.assetFileDescriptor.getStartOffset();
        }
        return retval;
    }
    
    public final int getLength() {
        // -1 means there is no descriptor. The declared length can also be -1 when Android reports
        // it as unknown.
        int retval = -1;
        if(this.assetFileDescriptor != null) {
            retval = (int) this.assetFileDescriptor.getDeclaredLength();
        }
        
        return retval;
    }

    public final String getFileName() {
        String retval = null;
        if(this.file != null) {
            retval = this.file.getAbsolutePath();
        }
        
        return retval;
    }
}
