// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database is not served by
// Maven Central): the server cannot be reached, so each listener is told once that the read was
// cancelled with a network error.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {
  private final String path;

  DatabaseReference(String path) {
    this.path = path;
  }

  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    fail(listener);
    return listener;
  }

  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    fail(listener);
  }

  private void fail(ValueEventListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onCancelled(
        new DatabaseError(DatabaseError.NETWORK_ERROR, "The database server cannot be reached")));
  }

  @Override
  public String toString() {
    return path;
  }
}
