package com.alraro.app.ui.specialneed.utils;

/**
 * Supplies the nonce and timestamp that OauthUtils reads once at construction.
 */
public interface TimestampService {
    String getNonce();

    /**
     * Returns a timestamp (number of seconds since the epoch)
     *
     * @return timestamp as string
     */
    String getTimestampInSeconds();

}
