/*
 * Forwards each captured photo's bytes to the owner's handler as a decode-photo message, so
 * decoding runs on that handler's thread.
 */
package com.huawei.hms.mlplugin.card.gcr;

import android.os.Message;

import com.huawei.hms.ml.camera.CameraManager;

/**
 * The owner must already have its handler when a photo arrives, because it is fetched per call.
 */
public class PhotoCallback implements CameraManager.ImageCallback {
    private FollowupTransaction owner;

    public PhotoCallback(FollowupTransaction owner) {
        this.owner = owner;
    }

    @Override
    public void onImage(byte[] data) {
        Message msg = owner.getHandler().obtainMessage(R.id.mlkit_gcr_decode_photo, data);
        msg.sendToTarget();
    }
}
