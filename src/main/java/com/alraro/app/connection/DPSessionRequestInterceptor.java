package com.alraro.app.connection;

import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.utils.AppUser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session headers of the app's backend to every request: deviceID and apiKey, and the
 * signed-in user's sessionToken when addSessionToken is set.
 */
public class DPSessionRequestInterceptor implements Interceptor {

    public boolean addSessionToken;
    public String deviceID;
    public String apiKey;
    public AppPreferencesHelper preferencesHelper;

    public DPSessionRequestInterceptor(boolean addSessionToken, String deviceID, String apiKey,
            AppPreferencesHelper preferencesHelper) {
        this.addSessionToken = addSessionToken;
        this.deviceID = deviceID;
        this.apiKey = apiKey;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();
        // The client can be built before the settings answer stores the key, so an empty key is
        // read again from preferences on each request.
        String key = (apiKey == null || apiKey.isEmpty()) ? preferencesHelper.getApiKey() : apiKey;
        if (deviceID != null)
            builder.header("deviceID", deviceID);
        builder.header("apiKey", key);
        AppUser user = AppUser.Companion.instance();
        if (addSessionToken && user.isLoggedIn() && user.getUserSessionIDToken() != null)
            builder.header("sessionToken", user.getUserSessionIDToken());
        return chain.proceed(builder.build());
    }
}
