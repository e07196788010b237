/*
 * Passes a dispatch job's events to a callback on the thread of the configured Handler. Each
 * notify or enqueue call posts a Runnable, so callbacks run later, in the order they were posted.
 * enqueue also records each event in the shared pending list, which onComplete receives.
 */
package main.dispatch;

import android.os.Handler;

import app.model.EventCallback;

import transcode.DispatchCallback;
import transcode.DispatchConfig;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class MainThreadDispatcher {
    public final Handler handler;
    public final DispatchCallback callback;
    public final List<EventCallback> pending = new ArrayList<>();

    public MainThreadDispatcher(@NonNull DispatchConfig dispatchConfig) {
        this.handler = dispatchConfig.getHandler();
        this.callback = dispatchConfig.getCallback();
    }

    public void notifyStart() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
    }

    public void notifyComplete() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The live list is passed, not a copy, so an event enqueued before this Runnable
                // runs is still included.
                callback.onComplete(pending);
            }
        });
    }

    public void notifyError(@NonNull final Throwable throwable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(throwable);
            }
        });
    }

    public void enqueue(@NonNull final EventCallback eventCallback) {
        // The event is added on the caller's thread right away, before its onEvent runs on the
        // handler thread.
        pending.add(eventCallback);
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onEvent(eventCallback);
            }
        });
    }
}
