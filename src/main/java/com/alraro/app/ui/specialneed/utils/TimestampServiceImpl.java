/*
 * Supplies OAuth timestamps as whole epoch seconds, and nonces built from those seconds plus a
 * random int from the Random held in Timer.
 */
package com.alraro.app.ui.specialneed.utils;

import java.util.Random;

public class TimestampServiceImpl implements TimestampService {
    public Timer timer = new Timer();

    public static class Timer {
        public final Random rand = new Random();
    }

    private Long getTs() {
        return System.currentTimeMillis() / 1000;
    }

    @Override
    public String getNonce() {
        // The addition happens in long, so it cannot overflow, but a negative random int can make
        // the nonce smaller than the timestamp.
        return String.valueOf(getTs() + Integer.valueOf(timer.rand.nextInt()));
    }


    @Override
    public String getTimestampInSeconds() {
        return String.valueOf(getTs());
    }



}
