/*
 * Fetches a page's metadata for a chat link preview and shows it in a view holder. download first
 * checks the shared memory cache by URL. On a hit it binds the cached lookup at once. Otherwise it
 * hides the preview and starts a UrlMetaDataDownloaderTask1, which sends a Volley string request
 * through one process-wide queue. The response is parsed into title, description and image, cached
 * under the first URL requested, and bound to the holder if it is still reachable; redirect
 * statuses re-issue the request to the Location header.
 */
package com.ixnotec.chatui.urlpreview;

import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixnotec.chat.components.TranscriptMessageRecyclerViewAdapter2;
import com.ixnotec.preview.UrlMetaDataLookupManager;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;

public class UrlMetaDataDownloader {
    public static final String TAG = "UrlMetaDataDownloader";
    public AsyncTask<String, Void, UrlMetaDataLookup> task;
    /**
     * Shared by every downloader and every task in the process, and built from the application
     * context rather than the caller's activity.
     */
    private static RequestQueue requestQueue;

    /**
     * Synchronized so that concurrent first callers create only one queue.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /*
     * Makes request to given URL
     */
    private void updateUrlLookUpViewFromServer(final FragmentActivity context, final String url, final TranscriptMessageRecyclerViewAdapter2.UrlViewHolder dataView,
                                               final ImageDownloadListener imageDownloadListener) {

        // A new task per call, so each request keeps its own holder reference, listener and
        // calling URL.
        new UrlMetaDataDownloaderTask1(context, dataView, imageDownloadListener).execute(url);
    }

    /*
     * Class for download Website Meta Data
     */
    public class UrlMetaDataDownloaderTask1 {
        public final FragmentActivity context;
        public final String TAG = UrlMetaDataDownloaderTask1.class.getSimpleName();
        /**
         * Weak, so a pending request does not keep the view holder reachable; it is read and
         * null-checked each time a response arrives.
         */
        public WeakReference<TranscriptMessageRecyclerViewAdapter2.UrlViewHolder> dataViewWeakReference;
        public ImageDownloadListener imageDownloadListener;
        /**
         * Set only on the first execute call and kept through redirects, so the cache entry is
         * stored under the same key that download looks up.
         */
        public String callingUrl;

        public UrlMetaDataDownloaderTask1(FragmentActivity context, TranscriptMessageRecyclerViewAdapter2.UrlViewHolder dataView, ImageDownloadListener imageDownloadListener) {
            this.context = context;
            this.dataViewWeakReference = new WeakReference<TranscriptMessageRecyclerViewAdapter2.UrlViewHolder>(dataView);
            this.imageDownloadListener = imageDownloadListener;
        }

        /**
         * May run several times for one task: each redirect calls it again with the new location.
         */
        public void execute(final String url) {
            // keep the first URL as cache key, also across redirects
            if (callingUrl == null) {
                callingUrl = url;
            }
            StringRequest request = new StringRequest(url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    // Parsed against the URL actually fetched, which after a redirect is the final
                    // location rather than callingUrl.
                    UrlMetaDataLookupManager urlMetaDataLookupManager = new UrlMetaDataLookupManager(url);
                    HashMap<String, String> urlMetaDataLookUp = urlMetaDataLookupManager.getUrlMetaDataLookUp1(response);

                    TranscriptMessageRecyclerViewAdapter2.UrlViewHolder tempView = dataViewWeakReference.get();

                    // A null map means no metadata was found; nothing is cached and the preview is
                    // hidden.
                    if (urlMetaDataLookUp != null) {
                        UrlMetaDataLookup metaDataLookup = new UrlMetaDataLookup();
                        metaDataLookup.setTitle(urlMetaDataLookUp.get("title"));
                        metaDataLookup.setDescription(urlMetaDataLookUp.get("desc"));
                        metaDataLookup.setImageUrl(urlMetaDataLookUp.get("image"));
                        UrlMetaDataMemoryCache inMem = UrlMetaDataMemoryCache.getCache();
                        // Locks the same cache instance that download locks around its lookups.
                        synchronized (inMem) {
                            // Cached even when the holder is gone, so a later download of the same
                            // URL binds without a network request.
                            inMem.dataCache.put(callingUrl, metaDataLookup);
                        }
                        if (tempView != null) {
                            metaDataLookup.bind(context, tempView, imageDownloadListener);
                        }
                    } else {
                        if (tempView != null) {
                            tempView.hideAllViews();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        // When Volley delivers no network response, reading the status code
                        // throws, and the catch below absorbs it, leaving the preview hidden as
                        // download left it.
                        switch (error.networkResponse.statusCode) {
                            case HttpURLConnection.HTTP_MOVED_PERM:
                            case HttpURLConnection.HTTP_MOVED_TEMP:
                            case HttpURLConnection.HTTP_SEE_OTHER:
                                // A 301, 302 or 303 re-runs execute on this same task, so
                                // callingUrl still holds the first URL.
                                String newUrl = error.networkResponse.headers.get("Location");
                                execute(newUrl);
                                break;
                            default:
                                // Any other error status hides the preview.
                                TranscriptMessageRecyclerViewAdapter2.UrlViewHolder tempView = dataViewWeakReference.get();
                                if (tempView != null) {
                                    tempView.hideAllViews();
                                }
                        }
                    } catch (NullPointerException e) {
                        // no network response or headers: nothing to show
                    }
                }
            });
            // Add the request to the one shared RequestQueue.
            getRequestQueue(context).add(request);
        }

    }

    /**
     * Acts only on task and returns false when it is null.
     */
    public boolean cancel() {
        if (task != null) {
            return task.cancel(true);
        } else {
            return false;
        }
    }

    /**
     * Cache keys are the URL string exactly as passed, so two URLs differing in any character get
     * separate entries and separate requests.
     */
    public void download(final FragmentActivity fragmentActivity, final String Url, final TranscriptMessageRecyclerViewAdapter2.UrlViewHolder dataView, final ImageDownloadListener imageDownloadListener) {
        boolean cached;
        UrlMetaDataMemoryCache inMem = UrlMetaDataMemoryCache.getCache();
        String host = Url;
        synchronized (inMem) {
            // A null URL counts as not cached.
            cached = (null == host) ? false : inMem.dataCache.containsKey(host);
        }
        if (cached) {
            UrlMetaDataMemoryCache inMem1 = UrlMetaDataMemoryCache.getCache();
            UrlMetaDataLookup metaDataLookup;
            synchronized (inMem1) {
                metaDataLookup = (UrlMetaDataLookup) inMem1.dataCache.get(host);
            }
            // A cache hit binds synchronously on the caller's thread, with no network request.
            metaDataLookup.bind(fragmentActivity, dataView, imageDownloadListener);
        } else {
            // Hides whatever the holder showed before, until the response arrives.
            dataView.hideAllViews();
            updateUrlLookUpViewFromServer(fragmentActivity, Url, dataView, imageDownloadListener);
        }
    }
}
