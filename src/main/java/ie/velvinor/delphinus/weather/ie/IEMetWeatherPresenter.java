/*
 * Connects a weather view to the IEMet report display. The view must be both a Context and an
 * Activity. doOnCreate caches the connectivity service, the progress text and the
 * IEMetWeatherLayout, and it must run before show. show checks for a network, opens a
 * non-cancellable progress dialog and starts IEMetWeatherTask, whose callback renders the report
 * into the layout or shows an error dialog. detach clears the view, after which showDialog shows
 * nothing.
 */
package ie.velvinor.delphinus.weather.ie;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.task.meteireann.IEMetWeatherTask;
import ie.velvinor.delphinus.weather.IWeatherPresenter;
import ie.velvinor.delphinus.weather.IWeatherView;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class IEMetWeatherPresenter implements IWeatherPresenter {

	public IWeatherView weatherView;
	
	public IEMetWeatherLayout weatherLayout;
	
	public ProgressDialog progressDialog;
	
	public boolean isCreated;
	
	public ConnectivityManager connectivityManager;

	public String oneMomentPlease;
	
	/**
	 * True only when an active network exists and is connected or connecting; no active network
	 * gives false.
	 */
	private boolean isConnected() {
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	}

	private void showDialog(int message, int title) {
		AlertDialog dialog = null;

		// Dialogs are built on the view's context, so nothing is shown once weatherView has been
		// detached.
		if(weatherView == null) {
			return;
		}
		// The builder takes the view as its Context, the same object that doOnCreate casts to
		// Activity.
		AlertDialog.Builder builder = new AlertDialog.Builder((Context) weatherView);
		builder.setMessage(message)
		.setTitle(title)
		.setCancelable(false)
        .setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The dialog cannot be cancelled, so this OK button is the way to close it.
                if(dialog != null) {
                	dialog.dismiss();
                }
            }
        });

		dialog = builder.create();
		dialog.show();
	}

	public IEMetWeatherPresenter(IWeatherView weatherView) {
		super();
		this.weatherView = weatherView;
	}

	@Override
	public void close() {
		if(weatherLayout != null) {
			weatherLayout.hide();
		}
	}

	@Override
	public void detach() {
		// show uses weatherView, so it may not run after this; showDialog then shows nothing.
		this.weatherView = null;
	}

	@Override
	public void doOnCreate() {
		// The same view object is cast to both Context and Activity, so it has to be an Activity.
		this.connectivityManager = (ConnectivityManager) ((Context)weatherView).getSystemService(Context.CONNECTIVITY_SERVICE);
		oneMomentPlease = ((Activity)weatherView).getString(R.string.simpleOneMomentPlease);
		this.weatherLayout = (IEMetWeatherLayout)((Activity) weatherView).findViewById(R.id.weatherContainer);
		this.isCreated = true;
	}
	
	@Override
	public boolean isCreated() {
		return this.isCreated;
	}

	@Override
	public boolean isVisible() {
		// True only after doOnCreate has found the layout and it has been made VISIBLE by render
		// or show; hide sets it to GONE.
		return weatherLayout != null && weatherLayout.getVisibility() == View.VISIBLE;
	}


	/**
	 * Routes to the private showDialog; the anonymous task callbacks pass
	 * IEMetWeatherPresenter.this.
	 */
	public static void showErrorDialog(IEMetWeatherPresenter presenter, int idMessage, int idTitle) {
		presenter.showDialog(idMessage, idTitle);
	}

	@Override
	public void show(double latitude, double longitude) {
		// The coordinates are ignored, and the same report is fetched whatever the position.
		show();
	}
	
	@Override
	public void show() {
		if(isConnected()) {
			// A new progress dialog for each call, handed to the task together with the callback.
			progressDialog = new ProgressDialog((Context)weatherView);
			
			progressDialog.setMessage(oneMomentPlease);
			progressDialog.setCancelable(false);
			
			progressDialog.show();
			
			new IEMetWeatherTask((Context)weatherView, new PostActionCommand<IEMetReport>() {

				@Override
				public void onError(String errorMessage) {
					showErrorDialog(IEMetWeatherPresenter.this, R.string.weatherErrorMessage, R.string.weatherErrorTitle);
				}

				@Override
				public void executeAction(IEMetReport weatherReport) {
					// Success path: the report is drawn into the layout found in doOnCreate.
					weatherLayout.render(weatherReport);
				}

				@Override
				public void onError(HttpStatus statusCode, String errorMessage) {
					showErrorDialog(IEMetWeatherPresenter.this, R.string.weatherErrorMessage, R.string.weatherErrorTitle);
				}
			}, progressDialog).execute();

		} else {
			// Without a connection no task starts, and the connection-required dialog is shown
			// instead.
			showDialog(R.string.connectionRequiredForFeature, R.string.dataConnectionRequiredTitle);
		}
	}

}
