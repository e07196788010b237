// Stand-in for com.google.android.libraries.places.api.Places (Places SDK, which Maven Central
// does not serve; only Google's Maven has it): initialize(), which keeps the API key.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }
}
