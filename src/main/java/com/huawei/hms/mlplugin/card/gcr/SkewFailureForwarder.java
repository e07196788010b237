package com.huawei.hms.mlplugin.card.gcr;

/**
 * Passes a correction-step failure to the caller's failure callback unchanged.
 */
class SkewFailureForwarder implements pl.h_2 {
    final pl.h_2 callback;

    public SkewFailureForwarder(final pl.h_2 failureCallback) {
        this.callback = failureCallback;
    }

    @Override
    public void onFailure(Exception exception) {
        this.callback.onFailure(exception);
    }
}
