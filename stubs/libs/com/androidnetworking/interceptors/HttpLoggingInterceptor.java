// Stand-in for Fast Android Networking's logging interceptor
// (com.amitshekhar.android:android-networking is not served by Maven Central). Only the level the
// app sets, NONE, is here: it logs nothing and passes the request on.
package com.androidnetworking.interceptors;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class HttpLoggingInterceptor implements Interceptor {
  public enum Level {
    NONE
  }

  private Level level = Level.NONE;

  public HttpLoggingInterceptor setLevel(Level level) {
    this.level = level;
    return this;
  }

  public Level getLevel() {
    return level;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }
}
