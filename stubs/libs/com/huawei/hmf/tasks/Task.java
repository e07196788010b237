// Stand-in for Huawei Mobile Services' task (com.huawei.hmf.tasks; HMS is not served by Maven
// Central): only the members the ML Kit stand-ins and the card-reader plugin use.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
