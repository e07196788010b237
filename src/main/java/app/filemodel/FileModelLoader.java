package app.filemodel;

import load.DecodeOptions;
import load.Decoder;

import java.io.File;

import engine.DecodedResource;

import androidx.annotation.NonNull;

/**
 * Decoder whose result for a File is that same File; nothing is read or decoded.
 */
public class FileModelLoader implements Decoder<File, File> {

    @Override
    public DecodedResource<File> buildLoadData(@NonNull File file, int width, int height, @NonNull DecodeOptions options) {
        // Width, height and options do not affect the result.
        return new FileFetcher(file);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull DecodeOptions options) {
        // Every File is accepted, whatever the options.
        return true;
    }
}
