/*
 * Hosts a web form in a WebView and lets the page's JavaScript pass data back to the chat.
 * onCreateView reads the form address from the "url" argument, and configureWebView loads it with
 * JavaScript and DOM storage enabled. The WebView client keeps every navigation inside the WebView
 * and counts pending loads to decide when to hide the progress bar. It also sets formPageLoaded on
 * each page start and finish to whether that page shares scheme, host and port with the form
 * address. The bridge, exposed as SDKPushFormInterface, accepts data-pass JSON only while that
 * flag holds, and its closeForm pops the back stack.
 */
package com.ixnotec.chat.components;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.ixnotec.chat.NuanceMessaging;
import com.ixnotec.chat.R;

import app.chat.util.ChatHelper;

import app.chat2.ChatPreferences;

import app.json3.Logger;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class FormFragment extends Fragment {

    public static final String TAG = FormFragment.class.getSimpleName();
    static final String URL = "url";
    private WebView webview;
    private ProgressBar progressBar;
    private String formUrl;
    /**
     * Volatile because it is written by the client callbacks on the main thread and read by the
     * JavaScript bridge on a WebView background thread.
     */
    private volatile boolean formPageLoaded;

    private static boolean isSameOrigin(String first, String second) {
        if (first == null || second == null) {
            return false;
        }
        Uri a = Uri.parse(first);
        Uri b = Uri.parse(second);
        return a.getScheme() != null && a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost() != null && a.getHost().equalsIgnoreCase(b.getHost())
                && a.getPort() == b.getPort();
    }

    private void configureWebView(String url) {
        formUrl = url;
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);

        webview.setWebViewClient(new WebViewClient() {
            // Loads expected to finish: a started page counts as at least one, and each
            // intercepted link adds one.
            public int pendingPages = 0;
            @Override
            public void onPageFinished(WebView view, String url) {
                formPageLoaded = isSameOrigin(formUrl, url);
                // The bar hides only when the count reaches zero, so a link clicked during a load
                // keeps it visible until both finish.
                if (--pendingPages == 0) { progressBar.setVisibility(View.GONE); }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                formPageLoaded = isSameOrigin(formUrl, url);
                // Max keeps a count already raised by shouldOverrideUrlLoading instead of
                // resetting it to 1.
                pendingPages = Math.max(pendingPages, 1);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this WebView.
                ++pendingPages;
                view.loadUrl(url);
                return true;
            }

        });

        webview.addJavascriptInterface(new FormJsBridge(), "SDKPushFormInterface");
        webview.loadUrl(url);
    }

    public static FormFragment getInstance(Bundle args) {
        FormFragment fm = new FormFragment();
        fm.setArguments(args);

        return fm;
    }

    public class FormJsBridge {

        public FormJsBridge() {
        }

        @JavascriptInterface
        public void closeForm() {
            // getActivity is null once the fragment is detached, and then the call does nothing.
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }

        @JavascriptInterface
        public void sendDataPass(String dp) {
            // Calls from a page of any other origin than the form are dropped.
            if (!formPageLoaded) {
                return;
            }
            try {
                JSONObject json = new JSONObject(dp);
                // Every key of the JSON object is passed on with its value as a custom field.
                ChatHelper.addCustomFields(json.keys(), json);
                if (ChatPreferences.isVirtualAssistant()) {
                    // For a virtual assistant, "#datapass" is sent as an agent message on the main
                    // thread 250 ms after the fields are added.
                    Handler handler = new Handler(Looper.getMainLooper());
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            NuanceMessaging.getInstance2().sendAgentMessage("#datapass");
                        }
                    };
                    int delayMS = 250;
                    handler.postDelayed(runnable, delayMS);
                }

            } catch (Exception e) {
                // Malformed JSON is only logged.
                Logger.error(e.getMessage());
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ChatHelper.notifyFragmentDetached(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.form_fragment, container, false);
        webview = (WebView) view.findViewById(R.id.webview_form);
        progressBar = (ProgressBar) view.findViewById(R.id.webview_progress);
        // The "url" argument is expected, as set through getInstance.
        configureWebView(getArguments().getString(URL));
        return view;
    }
}
