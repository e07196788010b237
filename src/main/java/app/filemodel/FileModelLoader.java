/*
 * Glide model loader from File to File that claims every file it is asked about and builds its
 * load data by wrapping the file in a FileFetcher, ignoring width, height and options.
 */
package app.filemodel;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

import androidx.annotation.NonNull;

public class FileModelLoader implements ModelLoader<File, File> {

    @Override
    public LoadData<File> buildLoadData(@NonNull File file, int width, int height, @NonNull Options options) {
        return new FileFetcher(file);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        return true;
    }
}
