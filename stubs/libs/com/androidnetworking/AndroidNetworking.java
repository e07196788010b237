// Stand-in for Fast Android Networking's entry class (com.amitshekhar.android:android-networking is
// not served by Maven Central): holds the OkHttp client the app hands it for its requests and
// starts the request builders.
package com.androidnetworking;

import android.content.Context;
import com.androidnetworking.common.ANRequest;
import okhttp3.OkHttpClient;

public final class AndroidNetworking {
  private static OkHttpClient client;

  private AndroidNetworking() {
  }

  public static void initialize(Context context, OkHttpClient okHttpClient) {
    client = okHttpClient;
  }

  public static ANRequest.GetRequestBuilder get(String url) {
    return new ANRequest.GetRequestBuilder(url, client());
  }

  public static ANRequest.PostRequestBuilder post(String url) {
    return new ANRequest.PostRequestBuilder(url, client());
  }

  public static ANRequest.MultiPartBuilder upload(String url) {
    return new ANRequest.MultiPartBuilder(url, client());
  }

  public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
    return new ANRequest.DownloadBuilder(url, dirPath, fileName, client());
  }

  // Without initialize the library sends through a client of its own.
  private static OkHttpClient client() {
    if (client == null) {
      client = new OkHttpClient();
    }
    return client;
  }
}
