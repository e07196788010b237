/*
 * Entry point for transcoding. Static helpers start a TranscodeRequest.Builder from a file
 * descriptor, a path or a DataSource, and transcode submits a built request to a shared executor.
 * The returned Future completes when TranscodeRunner.run returns, and any exception it throws
 * surfaces from get as an ExecutionException.
 */
package transcode;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.FileDescriptor;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import app.transcode.TranscodeRunner;
import com.otaliastudios.transcoder.source.DataSource;
import app.logging.TranscoderPool;

public class Transcoder {
    public static final int MODE_READ = 0x00000000;
    public static final int MODE_WRITE = 1;

    @NonNull
    public static Transcoder create() {
        return new Transcoder();
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static TranscodeRequest.Builder fromFileDescriptor(@NonNull FileDescriptor fileDescriptor) {
        return new TranscodeRequest.Builder(fileDescriptor);
    }

    @NonNull
    public static TranscodeRequest.Builder fromPath(@NonNull String path) {
        return new TranscodeRequest.Builder(path);
    }

    @NonNull
    public static TranscodeRequest.Builder fromMediaInput(@NonNull DataSource mediaInput) {
        return new TranscodeRequest.Builder(mediaInput);
    }

    @NonNull
    public Future<Void> transcode(@NonNull TranscodeRequest request) {
        // The work runs on a pool thread, so transcode returns at once without waiting for it.
        return TranscoderPool.getExecutor().submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                TranscodeRunner.run(request);
                return null;
            }
        });
    }
}
