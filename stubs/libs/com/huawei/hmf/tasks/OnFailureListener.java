// Stand-in for Huawei Mobile Services' task listeners (com.huawei.hmf.tasks; HMS is not served by
// Maven Central): only the members the ML Kit stand-ins and the card-reader plugin use.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
