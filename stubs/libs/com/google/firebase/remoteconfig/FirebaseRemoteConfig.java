// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served by Maven
// Central). It keeps fetched and activated values as the real one does. The config server is the
// backend stand-in's "remoteconfig/fetch" when the system property alraro.backend names one (see
// stubs/README.md; it has a config only once parameters are published to it). Otherwise, and while
// nothing is published, the fetch fails and getString answers the last activated value or the
// static default "".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
  private static final Executor NETWORK = Executors.newSingleThreadExecutor();

  private final Map<String, String> fetched = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();

  private FirebaseRemoteConfig() {
  }

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /** Asks the config server for its values, off the calling thread; they wait for activate(). */
  public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
    final String server = System.getProperty("alraro.backend");
    if (server == null) {
      return Tasks.forException(new IOException("The remote config server cannot be reached"));
    }
    return Tasks.call(NETWORK, () -> {
      JSONObject entries = download(server + (server.endsWith("/") ? "" : "/") + "remoteconfig/fetch")
          .getJSONObject("entries");
      synchronized (FirebaseRemoteConfig.this) {
        fetched.clear();
        for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
          String key = keys.next();
          fetched.put(key, entries.getString(key));
        }
      }
      return null;
    });
  }

  private static JSONObject download(String address) throws IOException, JSONException {
    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
    try (InputStream in = connection.getInputStream()) {
      return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    } finally {
      connection.disconnect();
    }
  }

  /** Makes the last fetched values active; true when something was activated. */
  public synchronized Task<Boolean> activate() {
    boolean changed = !fetched.isEmpty();
    active.putAll(fetched);
    fetched.clear();
    return Tasks.forResult(changed);
  }

  public synchronized String getString(String key) {
    String value = active.get(key);
    return value != null ? value : "";
  }
}
