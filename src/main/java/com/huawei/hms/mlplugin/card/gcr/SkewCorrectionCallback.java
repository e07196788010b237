/*
 * Second stage of DocumentSkewCorrector's asynchronous chain. It turns a finished correction into
 * one of two outcomes: the corrected bitmap for the caller's success listener, or an Exception
 * naming the nonzero result code for the failure listener.
 */
package com.huawei.hms.mlplugin.card.gcr;

import android.graphics.Bitmap;

import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionResult;

class SkewCorrectionCallback implements com.huawei.hmf.tasks.OnSuccessListener {
    final com.huawei.hmf.tasks.OnFailureListener failureCallback;
    final com.huawei.hmf.tasks.OnSuccessListener<Bitmap> successCallback;

    public SkewCorrectionCallback(final com.huawei.hmf.tasks.OnFailureListener failureCallback, final com.huawei.hmf.tasks.OnSuccessListener<Bitmap> successCallback) {
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast assumes the correction task yields an MLDocumentSkewCorrectionResult.
        MLDocumentSkewCorrectionResult result = (MLDocumentSkewCorrectionResult)object;


        if (result.getResultCode() != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("asyncDocumentSkewCorrect fail,result code").append(result.getResultCode());
            failureCallback.onFailure(new Exception("asyncDocumentSkewCorrect fail,result code" + result.getResultCode()));
        } else {
            // The corrected bitmap is passed on exactly as the analyzer returned it.
            successCallback.onSuccess(result.getCorrected());
        }
    }

}
