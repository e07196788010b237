// Stand-in for Fast Android Networking's listener for the raw OkHttp reply, whatever its status
// (com.amitshekhar.android:android-networking is not served by Maven Central). Called on the main
// thread; the body is left open for the listener to read.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;
import okhttp3.Response;

public interface OkHttpResponseListener {
  void onResponse(Response response);

  void onError(ANError anError);
}
