package com.huawei.hms.mlplugin.card.gcr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ml.common.utils.SmartLog;

import java.util.concurrent.CountDownLatch;

/**
 * Owns the looper DecodeHandler runs on; the handler exists only once run() has started.
 */
public class DecodeThread extends Thread {
    /**
     * Handler of the decoding thread
     */
    private Handler handler;

    private final Handler callbackHandler;

    private CaptureConfig captureConfig;

    private final Context context;

    private final CountDownLatch readyLatch;

    /**
     * Decode thread constructor
     *
     * @param callbackHandler Handler, this parameter receives decoding information
     */
    public DecodeThread(Context context, Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
        this.context = context;
        this.readyLatch = new CountDownLatch(1);
    }

    /**
     * Set the configuration files of picture size, frame size and orientation
     */
    public void setCaptureConfig(CaptureConfig captureConfig) {
        // Must be called before start(), because run reads captureConfig once when it builds the
        // handler.
        this.captureConfig = captureConfig;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(context, callbackHandler, captureConfig);
        // Released only after the handler is assigned, so getHandler sees the created handler.
        readyLatch.countDown();
        Looper.loop();
    }

    /**
     * Gets the handler of the decoding thread
     *
     * @return handler
     */
    public Handler getHandler() {
        try {
            // Blocks until run has created the handler. An interrupt ends the wait early, and the
            // current field value is returned.
            readyLatch.await();
        } catch (InterruptedException e) {
            SmartLog.e("DecodeThread", "failed to get handler:" + e.getMessage());
        }
        return handler;
    }
}
