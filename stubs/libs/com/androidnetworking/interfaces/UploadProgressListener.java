// Stand-in for Fast Android Networking's listener for the bytes of a multipart body written so far
// (com.amitshekhar.android:android-networking is not served by Maven Central). Called on the main
// thread.
package com.androidnetworking.interfaces;

public interface UploadProgressListener {
  void onProgress(long bytesUploaded, long totalBytes);
}
