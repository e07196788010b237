// Stand-in for Fast Android Networking's error (com.amitshekhar.android:android-networking is not
// served by Maven Central). errorCode is the HTTP status of an error reply, else 0; a failure
// carries its cause, whose toString() is the message (e.g. "java.net.UnknownHostException: ...").
package com.androidnetworking.error;

public class ANError extends Exception {
  public static final String CONNECTION_ERROR = "connectionError";
  public static final String PARSE_ERROR = "parseError";
  public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";

  private final int errorCode;
  private final String errorBody;
  private final String errorDetail;

  // An HTTP reply of 400 or more.
  public ANError(int errorCode, String errorBody) {
    this.errorCode = errorCode;
    this.errorBody = errorBody;
    this.errorDetail = RESPONSE_FROM_SERVER_ERROR;
  }

  public ANError(Throwable cause, String errorDetail) {
    super(cause);
    this.errorCode = 0;
    this.errorBody = null;
    this.errorDetail = errorDetail;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorBody() {
    return errorBody;
  }

  public String getErrorDetail() {
    return errorDetail;
  }
}
