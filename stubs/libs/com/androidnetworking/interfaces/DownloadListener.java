// Stand-in for Fast Android Networking's listener for a file download
// (com.amitshekhar.android:android-networking is not served by Maven Central). Called on the main
// thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
  void onDownloadComplete();

  void onError(ANError anError);
}
