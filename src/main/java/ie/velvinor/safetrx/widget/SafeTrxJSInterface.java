package ie.velvinor.safetrx.widget;

import android.webkit.JavascriptInterface;

/**
 * JavaScript - Activity bridge. Used by WebViews that have JavaScript code that can notify
 * and use this interface to run code in the Activity hosting the WebView.
 */
public class SafeTrxJSInterface {
    /**
     * Both bridge methods call this directly, so it must not be null.
     */
    public final IVesselWebActivityCallback activityCallback;

    public interface IVesselWebActivityCallback {
        void onVesselSavedSuccess();
        void onVesselSavedError();
    }

    public SafeTrxJSInterface(IVesselWebActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    /**
     * Called from page JavaScript on the WebView's bridge thread, not the UI thread, so UI work in
     * the callback has to switch threads.
     */
    @JavascriptInterface
    public void onVesselSavedSuccess() {
        activityCallback.onVesselSavedSuccess();
    }

    @JavascriptInterface
    public void onVesselSavedError() {
        activityCallback.onVesselSavedError();
    }
}
