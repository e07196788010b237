// Stand-in for Fast Android Networking's listener for a reply parsed as a JSONObject
// (com.amitshekhar.android:android-networking is not served by Maven Central). Called on the main
// thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;
import org.json.JSONObject;

public interface JSONObjectRequestListener {
  void onResponse(JSONObject response);

  void onError(ANError anError);
}
