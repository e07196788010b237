// Stand-in for Huawei Mobile Services' task factory (com.huawei.hmf.tasks; HMS is not served by
// Maven Central): only the members the ML Kit stand-ins use, a task that has already failed.
package com.huawei.hmf.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> fromException(Exception exception) {
        return new FailedTask<>(exception);
    }

    /** Never succeeds; each failure listener is told at once. */
    private static final class FailedTask<TResult> extends Task<TResult> {
        private final Exception exception;

        FailedTask(Exception exception) {
            this.exception = exception;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            listener.onFailure(exception);
            return this;
        }
    }
}
