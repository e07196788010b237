/*
 * A presenter that gets a location, fetches the weather for it and shows the result in a
 * YrNoWeatherLayout. doOnCreate must run before show, because it sets the layout, the connectivity
 * manager and the progress message. show() checks connectivity, shows a modal progress dialog,
 * arms a 20-second timeout and connects the location client. Once connected, the client asks for a
 * single high-accuracy fix, which starts YrNoWeatherTask. The task's callback cancels the timeout,
 * then either renders the layout or shows an error dialog and sends a local error broadcast.
 * show(latitude, longitude) skips the location step and the timeout. The view is held weakly, and
 * detach clears it and stops pending work.
 */
package ie.velvinor.delphinus.weather.rs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.task.YrNoWeatherTask;
import ie.velvinor.delphinus.weather.IWeatherPresenter;
import ie.velvinor.delphinus.weather.IWeatherView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class YrNoWeatherPresenter implements IWeatherPresenter {
    /**
     * Held weakly so the presenter does not keep the screen alive; each use casts it to Context or
     * Activity, and after detach get() returns null.
     */
    public WeakReference<IWeatherView> weatherView;
    public YrNoWeatherLayout weatherLayout;
    public ConnectivityManager connectivityManager;
    public String oneMomentPlease;
    public SafeTrxLocationClient safeTrxLocationClient;
    public ProgressDialog progressDialog;
    public boolean isCreated;
    /**
     * The handler from the latest show(), kept so detach can cancel a pending timeout.
     */
    private Handler timeoutHandler;

    public YrNoWeatherPresenter(IWeatherView yrNoWeatherView) {
        weatherView = new WeakReference<>(yrNoWeatherView);
    }

    /**
     * Runs when no fix arrives in time. It stops the location client but keeps the reference, so a
     * later show reuses it, then replaces the progress dialog with a location error dialog.
     */
    private void handleLocationTimeout() {
        if (safeTrxLocationClient != null) {
            safeTrxLocationClient.detach();
            safeTrxLocationClient.disconnect();
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        showDialog(R.string.weatherLocationErrorMessage, R.string.weatherErrorTitle);
    }

    /**
     * A null active network counts as offline, and a network that is still connecting counts as
     * connected.
     */
    private boolean isConnected() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * handler is the timeout handler from show(), or null from show(latitude, longitude); each
     * outcome of the task clears it so the timeout cannot fire afterwards.
     */
    private void render(double latitude, double longitude, Handler handler) {
        final Handler callbackHandler = handler;

        new YrNoWeatherTask(
                (Context) weatherView.get(),
                new PostActionCommand<YrNoWeatherData>() {
                    // A local broadcast lets other receivers in the app react to the failure.
                    private void broadcastWeatherServiceError() {
                        LocalBroadcastManager.getInstance((Context) weatherView.get())
                                .sendBroadcast(new Intent("safetrx.ACTION_WEATHER_SERVICE_ERROR"));
                    }

                    private void removeCallbacksAndDismiss() {
                        if (callbackHandler != null) {
                            // removeCallbacksAndMessages(null) drops every pending post on the
                            // handler, including the LocationTimeoutHandler.
                            callbackHandler.removeCallbacksAndMessages(null);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        removeCallbacksAndDismiss();
                        weatherError();
                    }

                    // Both onError overloads and a null result all end here.
                    public void weatherError() {
                        // Nothing is shown once the view has been detached.
                        if (weatherView.get() == null) {
                            return;
                        }
                        showErrorDialog(YrNoWeatherPresenter.this, R.string.weatherErrorMessage, R.string.weatherErrorTitle);
                        broadcastWeatherServiceError();
                    }

                    @Override
                    public void executeAction(YrNoWeatherData yrNoWeatherData) {
                        removeCallbacksAndDismiss();
                        if (yrNoWeatherData != null) {
                            weatherLayout.render(yrNoWeatherData);
                        } else {
                            weatherError();
                        }
                    }

                    @Override
                    public void onError(HttpStatus httpStatus, String errorMessage) {
                        removeCallbacksAndDismiss();
                        weatherError();
                    }
                },
                progressDialog,
                resolveLanguage(),
                latitude,
                longitude
        ).execute();
    }

    /**
     * Maps the app locale to a three-letter code: "en" gives "eng", "nn" gives "nno", and anything
     * else, such as "nb" or "de", gives "nob". The constants go through Locale so they are
     * normalised the same way as the app locale.
     */
    private String resolveLanguage() {
        Locale locale = DelphinusApplication.getInstance((Context) weatherView.get()).getLocale();
        return locale.getLanguage().equals(new Locale("en").getLanguage()) ? "eng"
                : (locale.getLanguage().equals(new Locale("nn").getLanguage()) ? "nno" : "nob");
    }

    /**
     * The dialog cannot be cancelled, so only OK closes it; it needs the view to still be
     * attached, because it is used as the context.
     */
    private void showDialog(int message, int title) {
        new AlertDialog.Builder((Context) weatherView.get())
                .setMessage(message)
                .setTitle(title)
                .setCancelable(false)
                .setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                }).create().show();

    }

    @Override
    public void close() {
        if (weatherLayout != null) {
            // INVISIBLE keeps the layout's space, and isVisible returns false afterwards.
            weatherLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void detach() {
        // Cleared first, so a task finishing later skips its error dialog through weatherError's
        // null check.
        weatherView.clear();

        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }

        if (safeTrxLocationClient != null) {
            safeTrxLocationClient.detach();
            safeTrxLocationClient.disconnect();
        }
    }

    @Override
    public void doOnCreate() {
        // weatherContainer must be a YrNoWeatherLayout in the Activity's content, or this cast
        // throws.
        weatherLayout = (YrNoWeatherLayout)((Activity)weatherView.get()).findViewById(R.id.weatherContainer);
        connectivityManager = (ConnectivityManager)((Context) weatherView.get()).getSystemService(Context.CONNECTIVITY_SERVICE);
        oneMomentPlease = ((Activity)weatherView.get()).getString(R.string.simpleOneMomentPlease);
        isCreated = true;
    }

    @Override
    public boolean isCreated() {
        return isCreated;
    }

    @Override
    public boolean isVisible() {
        // False before doOnCreate has set weatherLayout.
        return weatherLayout != null && weatherLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        // Without a connection, only the notice is shown; no progress dialog, timeout or location
        // request is started.
        if (!isConnected()) {
            showDialog(R.string.connectionRequiredForFeature, R.string.dataConnectionRequiredTitle);
            return;
        }

        progressDialog = new ProgressDialog((Context) weatherView.get());
        progressDialog.setMessage(oneMomentPlease);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // new Handler() binds to the calling thread's Looper, so show must run on a thread that
        // has one.
        Handler handler = new Handler();
        timeoutHandler = handler;
        // 20 * 1000 ms gives a 20-second wait for a location fix.
        handler.postDelayed(new LocationTimeoutHandler(this), 20 * 1000);
        // Reuses a client left over from a timeout; a successful fix sets it to null, so the next
        // show creates a new one.
        if (safeTrxLocationClient == null) {
            safeTrxLocationClient = new SafeTrxLocationClient(((Context) weatherView.get()).getApplicationContext());
        }
        safeTrxLocationClient.connect(new YrNoWeatherOnConnectedAction(this, handler));
    }

    @Override
    public void show(double latitude, double longitude) {
        // Coordinates are given, so there is no connectivity check and no timeout, and render gets
        // a null handler.
        progressDialog = new ProgressDialog((Context) weatherView.get());
        progressDialog.setMessage(oneMomentPlease);
        progressDialog.setCancelable(false);
        progressDialog.show();
        render(latitude, longitude, null);
    }

    /**
     * Static with a weak reference, so the pending post does not keep the presenter alive; if the
     * presenter is collected, run does nothing.
     */
    public static final class LocationTimeoutHandler implements Runnable {
        public WeakReference<YrNoWeatherPresenter> yrNoWeatherPresenterWeakReference;

        public LocationTimeoutHandler(YrNoWeatherPresenter yrNoWeatherPresenter) {
            yrNoWeatherPresenterWeakReference = new WeakReference<>(yrNoWeatherPresenter);
        }

        @Override
        public void run() {
            if (yrNoWeatherPresenterWeakReference.get() != null) {
                yrNoWeatherPresenterWeakReference.get().handleLocationTimeout();
            }
        }
    }

    public static final class YrNoWeatherOnConnectedAction implements SafeTrxLocationClient.IOnConnectedAction {
        public WeakReference<YrNoWeatherPresenter> yrNoWeatherPresenterWeakReference;
        public WeakReference<Handler> handlerWeakReference;

        public YrNoWeatherOnConnectedAction(YrNoWeatherPresenter weatherPresenter, Handler handler) {
            this.yrNoWeatherPresenterWeakReference = new WeakReference<>(weatherPresenter);
            this.handlerWeakReference = new WeakReference<>(handler);
        }

        @Override
        public void executeAction() {
            LocationRequest locationRequest = LocationRequest.create();
            // Zero intervals with one update ask for a single fix as soon as one is available,
            // after which updates stop.
            locationRequest.setInterval(0); // milliseconds
            locationRequest.setFastestInterval(0);
            locationRequest.setNumUpdates(1);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            // The presenter may be collected before the client connects, in which case no request
            // is made.
            if (yrNoWeatherPresenterWeakReference.get() != null) {
                yrNoWeatherPresenterWeakReference.get().safeTrxLocationClient.requestLocationUpdates(locationRequest, new LocationListener() {

                    @Override
                    public void onLocationChanged(Location location) {
                        // The weather request starts first; then the client is detached,
                        // disconnected and set to null so the next show builds a fresh one.
                        YrNoWeatherPresenter.renderWeatherAt(yrNoWeatherPresenterWeakReference.get(), location.getLatitude(), location.getLongitude(), handlerWeakReference.get());
                        yrNoWeatherPresenterWeakReference.get().safeTrxLocationClient.detach();
                        yrNoWeatherPresenterWeakReference.get().safeTrxLocationClient.disconnect();
                        yrNoWeatherPresenterWeakReference.get().safeTrxLocationClient = null;
                    }
                });
            }
        }
    }

    /**
     * Static bridges let the nested static classes and anonymous callbacks reach the private
     * render, showDialog and handleLocationTimeout methods.
     */
    public static void renderWeatherAt(YrNoWeatherPresenter yrNoWeatherPresenter, double latitude, double longitude, Handler handler) {
        yrNoWeatherPresenter.render(latitude, longitude, handler);
    }
    public static void showErrorDialog(YrNoWeatherPresenter presenter, int msgId, int titleId) { presenter.showDialog(msgId, titleId); }
    public static void invokeLocationTimeout(YrNoWeatherPresenter presenter) { presenter.handleLocationTimeout(); }
}
