// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served by Maven
// Central). It keeps fetched and activated values as the real one does. Its config server is the
// address in the system property alraro.remoteconfig, which the backend stand-in sets once
// parameters are published to it (see stubs/README.md). Without one no config server can be
// reached: the fetch fails at once and getString answers the last activated value or the static
// default "".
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
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
  private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor();

  private final Map<String, String> fetched = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();

  private FirebaseRemoteConfig() {
  }

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /**
   * Asks the config server for its values, which wait for activate(). The request runs on a
   * thread of its own; the task returned is already complete.
   */
  public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
    final String server = System.getProperty("alraro.remoteconfig");
    if (server == null) {
      return Tasks.forException(new IOException("The remote config server cannot be reached"));
    }
    try {
      Map<String, String> values = NETWORK.submit(() -> {
        JSONObject entries = download(server).getJSONObject("entries");
        Map<String, String> read = new HashMap<>();
        for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
          String key = keys.next();
          read.put(key, entries.getString(key));
        }
        return read;
      }).get();
      synchronized (this) {
        fetched.clear();
        fetched.putAll(values);
      }
      return Tasks.forResult(null);
    } catch (ExecutionException e) {
      return Tasks.forException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return Tasks.forException(e);
    }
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
