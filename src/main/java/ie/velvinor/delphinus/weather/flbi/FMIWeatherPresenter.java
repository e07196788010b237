/*
 * Presents a weather forecast either for the device's current position or for given coordinates.
 * doOnCreate must run first, because it takes the layout, the connectivity service and the waiting
 * message from the view, which must be an Activity. For the position path, show() checks
 * connectivity, shows a progress dialog, arms a 20-second timeout and connects the location
 * client. FMIWeatherOnConnectedAction then asks for one fix, and its listener cancels the timeout
 * and calls render. render runs an FMIWeatherTask whose command either renders the forecast or
 * shows an error dialog and broadcasts an error intent. The view, the presenter and the handler
 * are held through weak references inside the posted callbacks.
 */
package ie.velvinor.delphinus.weather.flbi;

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

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.task.FMIWeatherTask;
import ie.velvinor.delphinus.weather.IWeatherPresenter;
import ie.velvinor.delphinus.weather.IWeatherView;

import java.lang.ref.WeakReference;

import org.springframework.http.HttpStatus;

import safetrx.R;

/**
 * A Presenter for FMI weather details.
 */
public class FMIWeatherPresenter implements IWeatherPresenter {

  /**
   * Set by doOnCreate and null before it, a case that close and isVisible allow for.
   */
  public FMIWeatherLayout weatherLayout;
  /**
   * get() returns null after detach or once the view is collected; the timeout and error paths
   * check this before building a dialog.
   */
  public WeakReference<IWeatherView> weatherView;

  /**
   * Replaced on every show call and handed to FMIWeatherTask; the timeout dismisses it only if it
   * is still showing.
   */
  public ProgressDialog progressDialog;
  public ConnectivityManager connectivityManager;
  /**
   * Created lazily by show and reused; the location listener sets it back to null after a fix, so
   * the next show builds a new client.
   */
  public SafeTrxLocationClient safeTrxLocationClient;
  public String oneMomentPlease;
  public boolean isCreated;

  public FMIWeatherPresenter(IWeatherView weatherView) {
    this.weatherView = new WeakReference<>(weatherView);
  }

  /**
   * Runs when no fix has arrived within the delay posted by show(): it stops the location client,
   * closes the progress dialog and reports the location failure.
   */
  private void handleLocationTimeout() {

    // Nothing is shown once the view has been detached.
    if (weatherView.get() == null) {

      return;
    }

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
   * True only when there is an active network that is connected or connecting; it needs
   * connectivityManager, which doOnCreate sets.
   */
  private boolean isConnected() {

    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    return networkInfo != null && networkInfo.isConnectedOrConnecting();
  }

  /**
   * Starts an FMIWeatherTask for the coordinates using the current progress dialog; handler is the
   * timeout Handler from show(), or null on the show(latitude, longitude) path.
   */
  private void render(double latitude, double longitude, final Handler handler) {

    // Callback for the task: every outcome first clears the timeout Handler, so a late timeout
    // cannot raise a location error after a result or a request error.
    final class PostWeatherRequestCommand implements PostActionCommand<FMIForecasts> {


      /**
       * Sent through the local broadcast manager, using the view as the Context, so other
       * components in the app can react to the failure.
       */
      private void broadcastWeatherServiceError() {

        LocalBroadcastManager.getInstance((Context) weatherView.get())
            .sendBroadcast(new Intent("safetrx.ACTION_WEATHER_SERVICE_ERROR"));
      }

      private void removeCallbacksAndDismiss() {

        // The handler is null when the forecast was requested for fixed coordinates.
        if (handler != null) {

          // A null token removes every pending callback and message on this handler, which
          // includes the posted LocationTimeoutHandler.
          handler.removeCallbacksAndMessages(null);
        }
      }

      @Override
      public void executeAction(FMIForecasts forecast) {

        removeCallbacksAndDismiss();

        weatherLayout.render(forecast);
      }

      @Override
      public void onError(String error) {

        removeCallbacksAndDismiss();

        // The view may have been detached while the request was running, and without it there is
        // no Context for the dialog.
        if (weatherView.get() == null) {

          return;
        }

        showDialog(R.string.weatherErrorMessage, R.string.weatherErrorTitle);

        broadcastWeatherServiceError();
      }

      /**
       * The variant with a status code is handled exactly like the plain error.
       */
      @Override
      public void onError(HttpStatus statusCode, String error) {

        removeCallbacksAndDismiss();

        if (weatherView.get() == null) {

          return;
        }

        showDialog(R.string.weatherErrorMessage, R.string.weatherErrorTitle);

        broadcastWeatherServiceError();
      }
    }

    // The view is cast to Context, so any IEWeatherView passed in must also be one.
    FMIWeatherTask fmiWeatherTask = new FMIWeatherTask((Context) weatherView.get(), new PostWeatherRequestCommand(),
                                                       progressDialog, latitude, longitude);
    fmiWeatherTask.execute();
  }

  /**
   * Builds a non-cancellable alert from string resource ids with a single OK button that dismisses
   * it; weatherView must still hold a Context.
   */
  private void showDialog(int message, int title) {

    AlertDialog alertDialog = new AlertDialog.Builder((Context) weatherView.get())
        .setMessage(message)
        .setTitle(title)
        .setCancelable(false)
        .setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int whichButton) {

            if (dialog != null) {

              dialog.dismiss();
            }
          }
        })
        .create();
    alertDialog.show();
  }

  /**
   * Only hides the layout, which stays in place, so isVisible returns false until it is shown
   * again.
   */
  @Override
  public void close() {

    if (weatherLayout != null) {

      weatherLayout.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * After this call weatherView.get() returns null, so a pending timeout or task error returns
   * without building a dialog.
   */
  @Override
  public void detach() {

    weatherView.clear();

    if (safeTrxLocationClient != null) {

      safeTrxLocationClient.detach();
      safeTrxLocationClient.disconnect();
    }
  }

  @Override
  public void doOnCreate() {

    // Requires the view to be an Activity whose layout has weatherContainer as an
    // FMIWeatherLayout.
    weatherLayout = (FMIWeatherLayout) ((Activity) weatherView.get()).findViewById(R.id.weatherContainer);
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

    return weatherLayout != null && weatherLayout.getVisibility() == View.VISIBLE;
  }

  @Override
  public void show() {

    // Without a connection only an information dialog appears; no location request is made and no
    // timer is armed.
    if (isConnected()) {

      progressDialog = new ProgressDialog((Context) weatherView.get());
      progressDialog.setMessage(oneMomentPlease);
      progressDialog.setCancelable(false);
      progressDialog.show();

      Handler handler = new Handler();
      // A delay of 20000 ms is 20 s. If no fix arrives before then, LocationTimeoutHandler calls
      // handleLocationTimeout.
      handler.postDelayed(new LocationTimeoutHandler(this), 20000);

      if (safeTrxLocationClient == null) {

        safeTrxLocationClient = new SafeTrxLocationClient(((Context) weatherView.get()).getApplicationContext());
      }
      // The handler is passed along so the listener can cancel the timeout as soon as a fix
      // arrives.
      safeTrxLocationClient.connect(new FMIWeatherOnConnectedAction(this, handler));

    }
    else {

      showDialog(R.string.connectionRequiredForFeature, R.string.dataConnectionRequiredTitle);
    }
  }

  /**
   * Skips the connectivity check, the location lookup and the timeout; it shows the dialog and
   * renders directly with a null handler.
   */
  @Override
  public void show(double latitude, double longitude) {

    progressDialog = new ProgressDialog((Context) weatherView.get());
    progressDialog.setMessage(oneMomentPlease);
    progressDialog.setCancelable(false);
    progressDialog.show();

    render(latitude, longitude, null);
  }

  /**
   * Runs once the location client connects. It keeps the presenter and the timeout handler only
   * weakly.
   */
  public static final class FMIWeatherOnConnectedAction implements SafeTrxLocationClient.IOnConnectedAction {

    public WeakReference<FMIWeatherPresenter> fmiWeatherPresenterWeakReference;
    public WeakReference<Handler> handlerWeakReference;

    public FMIWeatherOnConnectedAction(FMIWeatherPresenter fmiWeatherPresenter, Handler handler) {

      this.fmiWeatherPresenterWeakReference = new WeakReference<>(fmiWeatherPresenter);
      this.handlerWeakReference = new WeakReference<>(handler);
    }

    /**
     * Handles the single location update requested in executeAction.
     */
    private final class OnLocationListenerAction implements LocationListener {

      @Override
      public void onLocationChanged(Location location) {

        Handler handler = handlerWeakReference.get();
        if (handler != null) {

          // Cancels the timeout before rendering, so the location error dialog cannot follow a fix
          // that has arrived.
          handler.removeCallbacksAndMessages(null);
        }

        // Passing the handler on lets the task's callbacks clear it as well.
        runRenderForecast(fmiWeatherPresenterWeakReference.get(),
                          location.getLatitude(), location.getLongitude(),
                          handler);

        fmiWeatherPresenterWeakReference.get().safeTrxLocationClient.detach();
        fmiWeatherPresenterWeakReference.get().safeTrxLocationClient.disconnect();
        // Clearing the field makes the next show() create and connect a fresh client.
        fmiWeatherPresenterWeakReference.get().safeTrxLocationClient = null;
      }
    }

    @Override
    public void executeAction() {

      // An interval of 0 with one update and high accuracy asks for a single precise fix as soon
      // as one is available; the request is dropped if the presenter is already gone.
      LocationRequest locationRequest = LocationRequest.create();
      locationRequest.setInterval(0);
      locationRequest.setFastestInterval(0);
      locationRequest.setNumUpdates(1);
      locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

      if (fmiWeatherPresenterWeakReference.get() != null) {

        fmiWeatherPresenterWeakReference.get().safeTrxLocationClient.requestLocationUpdates(locationRequest,
                                                                                            new OnLocationListenerAction());
      }
    }
  }

  /**
   * The delayed Runnable posted by show(); it does nothing if the presenter has been collected.
   */
  public static final class LocationTimeoutHandler implements Runnable {

    public WeakReference<FMIWeatherPresenter> fmiWeatherPresenterWeakReference;

    public LocationTimeoutHandler(FMIWeatherPresenter fmiWeatherPresenter) {

      this.fmiWeatherPresenterWeakReference = new WeakReference<>(fmiWeatherPresenter);
    }

    @Override
    public void run() {

      if (fmiWeatherPresenterWeakReference.get() != null) {

        runLocationTimeout(fmiWeatherPresenterWeakReference.get());
      }
    }
  }

  /**
   * Static bridge through which LocationTimeoutHandler reaches the private handleLocationTimeout.
   */
  public static void runLocationTimeout(FMIWeatherPresenter fmiWeatherPresenter) {

    fmiWeatherPresenter.handleLocationTimeout();
  }

  /**
   * Static bridge through which the location listener reaches the private render.
   */
  public static void runRenderForecast(FMIWeatherPresenter fmiWeatherPresenter,
                                       double latitude, double longitude, Handler handler) {

    fmiWeatherPresenter.render(latitude, longitude, handler);
  }
}
