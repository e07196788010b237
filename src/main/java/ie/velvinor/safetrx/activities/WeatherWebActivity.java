/*
 * Shows a weather page inside an embedded WebView, loading the address held in the
 * altWeatherServiceUrl string resource with JavaScript turned on. The other lifecycle hooks either
 * do nothing or return fixed values.
 */
package ie.velvinor.safetrx.activities;

import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.ui.assistant.Assistable;

import safetrx.R;

public class WeatherWebActivity extends DelphinusRoboSherlockActivity implements Assistable {

    public WebView weatherWebView;

    @Override
    public void doCreate(Bundle savedInstanceState) {

        weatherWebView = (WebView) findViewById(R.id.weatherWebView);
        // Scripts are enabled so that the loaded page can run its JavaScript.
        weatherWebView.getSettings().setJavaScriptEnabled(true);
        // Because a plain WebViewClient is set, links the page follows load inside this WebView
        // rather than being handed to an outside browser.
        weatherWebView.setWebViewClient(new WebViewClient());
        weatherWebView.loadUrl(getResources().getString(R.string.altWeatherServiceUrl));
    }

    @Override
    public void doSetContentView() {

        setContentView(R.layout.weather_web_container);

    }

    @Override
    public void doOnRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public boolean doCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean doOnBackPressed() {
        return false;
    }

    @Override
    public boolean doOnNavigationItemSelected(int itemPosition, long itemId) {
        return false;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public boolean ignoreNullUser() {
        return false;
    }

    @Override
    public boolean isHelpScreenSupported() {
        return true;
    }
}
