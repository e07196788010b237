/*
 * Passes a failed correction task's exception unchanged to the caller's failure listener, the same
 * one that receives bad result codes.
 */
package com.huawei.hms.mlplugin.card.gcr;

class SkewFailureForwarder implements com.huawei.hmf.tasks.OnFailureListener {
    final com.huawei.hmf.tasks.OnFailureListener callback;

    public SkewFailureForwarder(final com.huawei.hmf.tasks.OnFailureListener failureCallback) {
        this.callback = failureCallback;
    }

    @Override
    public void onFailure(Exception exception) {
        this.callback.onFailure(exception);
    }
}
