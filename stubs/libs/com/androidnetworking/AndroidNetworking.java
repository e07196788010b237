// Stand-in for Fast Android Networking's entry class (com.amitshekhar.android:android-networking is
// not served by Maven Central): holds the OkHttp client the app hands it for its requests.
package com.androidnetworking;

import android.content.Context;
import okhttp3.OkHttpClient;

public final class AndroidNetworking {
  private static OkHttpClient client;

  private AndroidNetworking() {
  }

  public static void initialize(Context context, OkHttpClient okHttpClient) {
    client = okHttpClient;
  }
}
