package com.alraro.app.connection;

/**
 * The API key the appmaster/saveSettings answer gives this device (SplashViewModel sets it).
 */
public final class Url {

    public static String API_KEY = "";

    private Url() {
    }
}
