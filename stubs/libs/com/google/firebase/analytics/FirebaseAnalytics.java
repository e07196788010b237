// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics is not served by Maven
// Central). No analytics server can be reached from here: events and user properties are written
// to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
  private static final String TAG = "FirebaseAnalytics";
  private static FirebaseAnalytics instance;

  private FirebaseAnalytics() {
  }

  /** Names of the events Firebase defines. */
  public static final class Event {
    public static final String SCREEN_VIEW = "screen_view";

    private Event() {
    }
  }

  /** Names of the event parameters Firebase defines. */
  public static final class Param {
    public static final String SCREEN_NAME = "screen_name";
    public static final String SCREEN_CLASS = "screen_class";

    private Param() {
    }
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void setUserProperty(String name, String value) {
    Log.d(TAG, "user property " + name + " = " + value);
  }

  public void logEvent(String name, Bundle params) {
    Log.d(TAG, "event " + name + " " + params);
  }
}
