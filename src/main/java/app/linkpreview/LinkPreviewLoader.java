/*
 * Shows a link preview for a URL in a message row, taking it from the shared PreviewCache when
 * present and otherwise fetching the page with Volley. On a miss the row's URL views are hidden
 * and a PreviewFetcher requests the page. It parses the page with UrlParser into title, desc and
 * image entries, caches the LinkPreview under the first URL requested, and binds it if the row
 * still exists. HTTP 301, 302 and 303 errors are followed by fetching the Location header with the
 * same fetcher.
 */
package app.linkpreview;

import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixnotec.chat.components.MessageAdapter;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.json3.Logger;
import app.parsing.UrlParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public class LinkPreviewLoader {

    public static final String TAG = "b";
    public AsyncTask<String, Void, LinkPreview> task;
    private static RequestQueue requestQueue;

    /**
     * Lazily creates one request queue for the whole process, built on the application context
     * rather than the activity. The method is synchronized, so concurrent first calls create only
     * one queue.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public void load(final FragmentActivity context, final String url, final MessageAdapter.UrlViewHolder dataView,
                     final ImageLoadListener imageDownloadListener) {
        // A hit binds synchronously from the cached preview. A miss hides the row's URL views
        // first, so nothing shows while the request is in flight.
        if (PreviewCache.getInstance().contains(url)) {
            Logger.debug("from cache");
            PreviewCache.getInstance().get(url).bind(context, dataView, imageDownloadListener);
        } else {
            Logger.debug("from server");
            dataView.hideUrlViews();
            fetchFromServer(context, url, dataView, imageDownloadListener);
        }
    }

    public final void fetchFromServer(FragmentActivity context, String url, MessageAdapter.UrlViewHolder dataView,
                                 ImageLoadListener imageDownloadListener) {
        new PreviewFetcher(context, dataView, imageDownloadListener).fetch(url);
    }

    public boolean cancelTask() {
        if (this.task != null) {
            return this.task.cancel(true);
        }
        return false;
    }

    public class PreviewFetcher {
        public String url;
        public final String tag = PreviewFetcher.class.getSimpleName();
        /**
         * Held weakly so a pending request does not keep the view holder reachable. If the holder
         * has been collected, the result is still cached but not bound.
         */
        public WeakReference<MessageAdapter.UrlViewHolder> dataViewRef;
        public ImageLoadListener listener;
        public final FragmentActivity context;

        public PreviewFetcher(FragmentActivity context, MessageAdapter.UrlViewHolder dataView,
                       ImageLoadListener imageDownloadListener) {
            this.context = context;
            this.dataViewRef = new WeakReference<>(dataView);
            this.listener = imageDownloadListener;
        }

        public void fetch(final String url) {
            // Only the first call sets url, so when a redirect calls fetch again the preview is
            // still cached under the URL the caller asked for. For example, fetching a, redirected
            // by 301 to b, caches b's parsed page under a.
            if (this.url == null) {
                this.url = url;
            }
            final StringRequest request = new StringRequest(url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(final String response) {
                            // The parser gets this request's URL, which after a redirect is the
                            // Location target rather than this.url.
                            UrlParser parser = new UrlParser(url);
                            HashMap<String, String> result = parser.parse(response);
                            MessageAdapter.UrlViewHolder dataView = dataViewRef.get();

                            // A null parse result caches nothing and only hides the row's URL
                            // views.
                            if (result != null) {
                                LinkPreview preview = new LinkPreview();
                                preview.setTitle(result.get("title"));
                                preview.setDescription(result.get("desc"));
                                preview.setImageUrl(result.get("image"));
                                PreviewCache.getInstance().put(PreviewFetcher.this.url, preview);
                                if (dataView != null) {
                                    preview.bind(context, dataView, listener);
                                }
                            } else if (dataView != null) {
                                dataView.hideUrlViews();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(final VolleyError error) {
                            try {
                                NetworkResponse response = error.networkResponse;
                                // If the error has no network response, this dereference throws
                                // NullPointerException. The catch below swallows it, so the row's
                                // views stay hidden as load left them.
                                if (301 == response.statusCode
                                        || response.statusCode == 302
                                        || response.statusCode == 303) {
                                    String location = response.headers.get("Location");

                                    // The redirect reuses this fetcher, its listener and its weak
                                    // view reference.
                                    fetch(location);
                                } else {
                                    MessageAdapter.UrlViewHolder dataView = dataViewRef.get();
                                    if (dataView != null) {
                                        dataView.hideUrlViews();
                                    }
                                }
                            } catch (NullPointerException e) {
                                e.getLocalizedMessage();
                            }
                        }
                    }
            );

            // Each call, redirects included, adds to one shared request queue.
            getRequestQueue(context).add(request);
        }

    }

}
