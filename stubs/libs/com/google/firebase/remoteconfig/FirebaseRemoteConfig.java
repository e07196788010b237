// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served by Maven
// Central). It keeps fetched and activated values as the real one does, but no config server can
// be reached from here, so every fetch fails and getString answers the static default "".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private final Map<String, String> fetched = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();

  private FirebaseRemoteConfig() {
  }

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /** Asks the config server for values; none is reachable here, so the task fails. */
  public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
    return Tasks.forException(new IOException("The remote config server cannot be reached"));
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
