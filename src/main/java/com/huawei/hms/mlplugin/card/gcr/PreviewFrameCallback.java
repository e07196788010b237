/*
 * Forwards each camera preview frame's bytes to the owner's handler as a decode-preview message,
 * so frame decoding runs on that handler's thread.
 */
package com.huawei.hms.mlplugin.card.gcr;

import android.os.Message;

import com.huawei.hms.ml.camera.CameraManager;

public class PreviewFrameCallback implements CameraManager.FrameCallback {
    private FollowupTransaction owner;

    public PreviewFrameCallback(FollowupTransaction owner) {
        this.owner = owner;
    }

    @Override
    public void onFrame(byte[] data) {
        Message msg = owner.getHandler().obtainMessage(R.id.mlkit_gcr_decode_preview, data);
        msg.sendToTarget();
    }
}
