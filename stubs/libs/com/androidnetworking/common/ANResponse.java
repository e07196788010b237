// Stand-in for Fast Android Networking's result of a synchronous request
// (com.amitshekhar.android:android-networking is not served by Maven Central): the parsed body or
// the error.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

public class ANResponse<T> {
  private final T result;
  private final ANError error;

  private ANResponse(T result, ANError error) {
    this.result = result;
    this.error = error;
  }

  public static <T> ANResponse<T> success(T result) {
    return new ANResponse<>(result, null);
  }

  public static <T> ANResponse<T> failed(ANError error) {
    return new ANResponse<>(null, error);
  }

  public T getResult() {
    return result;
  }

  public boolean isSuccess() {
    return error == null;
  }

  public ANError getError() {
    return error;
  }
}
