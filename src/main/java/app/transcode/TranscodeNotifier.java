/*
 * Forwards transcode lifecycle events to a listener by posting each call onto the handler taken
 * from the request, so the callbacks run on that handler's thread rather than on the caller's. The
 * handler and the listener are captured once, at construction.
 */
package app.transcode;

import android.os.Handler;

import transcode.TranscodeListener;

import transcode.TranscodeRequest;

import androidx.annotation.NonNull;

public class TranscodeNotifier {

    public final Handler handler;

    public final TranscodeListener listener;

    /**
     * Both values are read only here; a null handler makes each notify call throw at once, and a
     * null listener throws later on the handler's thread.
     */
    public TranscodeNotifier(@NonNull final TranscodeRequest request) {
        handler = request.getHandler();
        listener = request.getListener();
    }

    public void notifyCanceled() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTranscodeCanceled();
            }
        });
    }

    /**
     * Parameters are final so the anonymous Runnable can capture them; calls posted to the same
     * handler run in the order they were posted.
     */
    public void notifyFailed(@NonNull final Throwable throwable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTranscodeFailed(throwable);
            }
        });
    }

    public void notifyProgress(final double progress) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTranscodeProgress(progress);
            }
        });
    }

    public void notifyCompleted(final int status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTranscodeCompleted(status);
            }
        });
    }

}
