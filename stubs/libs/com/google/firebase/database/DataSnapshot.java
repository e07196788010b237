// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database is not served by
// Maven Central): the value read at a location.
package com.google.firebase.database;

public class DataSnapshot {
  private final Object value;

  DataSnapshot(Object value) {
    this.value = value;
  }

  public Object getValue() {
    return value;
  }
}
