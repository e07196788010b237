package app.retry;

import functions.ErrorMapper;

public enum RetryAction implements ErrorMapper<Long, Throwable, RetryAction> {
    STOP,
    ERROR,
    SKIP,
    RETRY;

    /**
     * Ignores attempt and throwable; each constant maps every error to itself.
     */
    @Override
    public RetryAction apply(Long attempt, Throwable throwable) {
        return this;
    }
}
