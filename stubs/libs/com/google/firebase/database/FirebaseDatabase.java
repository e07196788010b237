// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served by
// Maven Central). No database server can be reached from here: every read ends in onCancelled
// with a network error, posted to the main thread as the real client delivers its callbacks.
package com.google.firebase.database;

public final class FirebaseDatabase {
  private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

  private FirebaseDatabase() {
  }

  public static FirebaseDatabase getInstance() {
    return INSTANCE;
  }

  public DatabaseReference getReference(String path) {
    return new DatabaseReference(path);
  }
}
