// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics is not served by
// Maven Central): keeps the collection switch the app sets; there is no crash report server here.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private volatile boolean collectionEnabled;

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }

  // Custom keys go with crash reports, which no server here receives.
  public void setCustomKey(String key, boolean value) {}
  public void setCustomKey(String key, double value) {}
  public void setCustomKey(String key, float value) {}
  public void setCustomKey(String key, int value) {}
  public void setCustomKey(String key, long value) {}
  public void setCustomKey(String key, String value) {}
}
