/*
 * Presenter for the DWD weather screen; it holds the host activity weakly. doOnCreate must run
 * before show, because it looks up the layout, the connectivity manager and the progress message.
 * show checks the network, opens a progress dialog that cannot be cancelled and starts a
 * DWDWeatherTask. The task's callback either renders the forecast into the layout or shows an
 * error dialog, and on task errors it also sends a local broadcast about the weather service
 * failure. close only hides the layout, while detach drops the activity reference.
 */
package ie.velvinor.delphinus.weather.dgzrs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.weather.IWeatherPresenter;
import ie.velvinor.delphinus.weather.IWeatherView;

import java.lang.ref.WeakReference;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class DWDWeatherPresenter implements IWeatherPresenter {
    /**
     * The view is cast to Context and Activity throughout, so it must be the activity itself.
     */
    public WeakReference<IWeatherView> weatherView;
    public DWDWeatherLayout weatherLayout;
    public ProgressDialog progressDialog;
    public ConnectivityManager connectivityManager;
    public boolean isCreated = false;
    public String oneMomentPlease;

    public DWDWeatherPresenter(IWeatherView weatherView) {
        this.weatherView = new WeakReference<>(weatherView);
    }

    public static void showErrorDialog(DWDWeatherPresenter instance, int messageId, int titleId) {
        instance.showDialog(messageId, titleId);
    }

    @Override
    public void show() {
        if (isConnected()) {
            // The dialog cannot be cancelled and is passed to the task, so the user waits on that
            // task.
            progressDialog = new ProgressDialog((Context) weatherView.get());
            progressDialog.setMessage(oneMomentPlease);
            progressDialog.setCancelable(false);
            progressDialog.show();

            render();
        } else {
            // Without a network the fetch is never started and only the explanatory dialog
            // appears.
            showDialog(R.string.connectionRequiredForFeature, R.string.dataConnectionRequiredTitle);
        }
    }

    private boolean isConnected() {
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void show(double lat, double lng) {
        // The coordinates are ignored and the same forecast is shown.
        show();
    }

    @Override
    public void close() {
        if (weatherLayout != null) {
            // INVISIBLE keeps the layout's space, and isVisible then returns false.
            weatherLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void detach() {
        // Once the reference is cleared, showDialog and the error broadcast return early.
        this.weatherView.clear();
    }

    @Override
    public void doOnCreate() {
        // The activity's content view must already be set, since the layout is found by id.
        weatherLayout = (DWDWeatherLayout) ((Activity) weatherView.get()).findViewById(R.id.weatherContainer);
        connectivityManager = (ConnectivityManager) ((Context) weatherView.get()).getSystemService(Context.CONNECTIVITY_SERVICE);
        oneMomentPlease = ((Activity) weatherView.get()).getString(R.string.simpleOneMomentPlease);
        isCreated = true;
    }

    @Override
    public boolean isCreated() {
        return isCreated;
    }

    @Override
    public boolean isVisible() {
        // Follows the layout's own visibility, which DWDWeatherLayout.render sets to VISIBLE and
        // close sets to INVISIBLE.
        return weatherLayout != null && weatherLayout.getVisibility() == View.VISIBLE;
    }

    private void render() {
        new DWDWeatherTask((Context) weatherView.get(), new PostActionCommand<DWDForecast>() {
            @Override
            public void executeAction(DWDForecast dwdForecast) {
                // A forecast that parsed but lacks the nested lists checked by isValid is treated
                // as a failure, because render indexes the first element of each list.
                if (dwdForecast != null && dwdForecast.isValid()) {
                    weatherLayout.render(dwdForecast);
                } else {
                    showErrorDialog(DWDWeatherPresenter.this, R.string.weatherErrorMessage, R.string.weatherErrorTitle);
                }
            }

            @Override
            public void onError(HttpStatus resultStatus, String resultText) {
                showErrorDialog(DWDWeatherPresenter.this, R.string.weatherErrorMessage, R.string.weatherErrorTitle);
                // Only the two error callbacks broadcast; a forecast that arrives but is invalid
                // shows the dialog without broadcasting.
                broadcastWeatherServiceError();
            }

            @Override
            public void onError(String actionName) {
                showErrorDialog(DWDWeatherPresenter.this, R.string.weatherErrorMessage, R.string.weatherErrorTitle);
                broadcastWeatherServiceError();
            }

            private void broadcastWeatherServiceError() {
                final Context context = (Context) weatherView.get();
                if (context == null) {
                    return;
                }
                final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
                // Receivers must register with LocalBroadcastManager for this exact action string
                // to hear about failures.
                final Intent intent = new Intent("safetrx.ACTION_WEATHER_SERVICE_ERROR");
                broadcastManager.sendBroadcast(intent);
            }
        }, progressDialog).execute();
    }

    private void showDialog(int messageId, int titleId) {
        final Context context = (Context) weatherView.get();
        // Skips the dialog once the activity has been released or detached.
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setTitle(titleId)
                .setCancelable(false)
                .setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (dialog != null)
                            dialog.dismiss();
                    }
                }).create().show();
    }
}
