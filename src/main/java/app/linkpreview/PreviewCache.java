/*
 * Process-wide map from URL to parsed LinkPreview, created lazily under LOCK in getInstance;
 * entries stay until clear is called.
 */
package app.linkpreview;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PreviewCache {
    public static final Object LOCK = new Object();
    public static PreviewCache instance;

    public static PreviewCache getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new PreviewCache();
            }
        }
        return instance;
    }

    public final Map cache = new ConcurrentHashMap();

    public void clear() {
        this.cache.clear();
    }

    /**
     * Returns null for an id that is not present.
     */
    public synchronized LinkPreview get(String id) {
        return (LinkPreview) this.cache.get(id);
    }

    public synchronized boolean contains(String id) {
        // ConcurrentHashMap throws on a null key, so a null id is reported as absent instead.
        if (id != null) {
            return this.cache.containsKey(id);
        }
        return false;
    }

    public synchronized void put(String id, LinkPreview lookup) {
        this.cache.put(id, lookup);
    }
}
