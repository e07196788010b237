/*
 * Retry decisions that also act as a BiFunction returning the constant itself, whatever attempt or
 * error is given.
 */
package app.retry;

import io.reactivex.functions.BiFunction;

public enum RetryAction implements BiFunction<Long, Throwable, RetryAction> {
    STOP,
    ERROR,
    SKIP,
    RETRY;

    @Override
    public RetryAction apply(Long attempt, Throwable throwable) {
        return this;
    }
}
