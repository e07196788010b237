/*
 * Process-wide cache of link metadata keyed by URL string. getCache creates the single instance
 * under lock on first use, and dataCache holds UrlMetaDataLookup values until clear empties it.
 */
package com.ixnotec.chatui.urlpreview;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UrlMetaDataMemoryCache {
    public static final Object lock = new Object();
    public static UrlMetaDataMemoryCache cache = null;
    public final Map dataCache = new ConcurrentHashMap<String, UrlMetaDataLookup>();

    public static UrlMetaDataMemoryCache getCache() {
        synchronized (lock) {
            if (null == cache) {
                cache = new UrlMetaDataMemoryCache();
            }
        }
        return cache;
    }

    public void clear() {
        dataCache.clear();
    }
}
