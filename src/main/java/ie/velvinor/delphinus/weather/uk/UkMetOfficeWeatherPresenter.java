/*
 * Weather presenter that loads the report over the network and hands it to
 * UkMetOfficeWeatherLayout. The view object passed in is cast to Context and Activity, so it must
 * be an Activity. doOnCreate must run before show, because it sets the connectivity manager, the
 * progress message and the layout that show and its callbacks use. show checks for a connection,
 * opens a progress dialog that cannot be cancelled, and runs UkMetWeatherTask. On success the
 * task's callback renders the report; any error opens an alert. After detach, showDialog does
 * nothing.
 */
package ie.velvinor.delphinus.weather.uk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.task.UkMetWeatherTask;
import ie.velvinor.delphinus.weather.IWeatherPresenter;
import ie.velvinor.delphinus.weather.IWeatherView;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class UkMetOfficeWeatherPresenter implements IWeatherPresenter {
	public IWeatherView weatherView;
	public ConnectivityManager connectivityManager;
	public boolean isCreated;
	public ProgressDialog progressDialog;
	public String oneMomentPlease;
	public UkMetOfficeWeatherLayout weatherLayout;

	public UkMetOfficeWeatherPresenter(IWeatherView weatherView) {
		this.weatherView = weatherView;
	}
	
	/**
	 * A null active network counts as offline; a network still connecting counts as connected.
	 */
	private boolean isConnected() {
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

	/**
	 * Both arguments are string resource ids. The method returns without showing anything once
	 * detach has cleared the view.
	 */
	private void showDialog(int message, int title) {
		if (weatherView == null) {
			return;
		}
		AlertDialog alertDialog = new AlertDialog.Builder((Context)weatherView)
		.setMessage(message)
		.setTitle(title)
		.setCancelable(false)
		.setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		})
		.create();
		alertDialog.show();
	}
	
	@Override
	public void detach() {
		weatherView = null;
	}

	@Override
	public void doOnCreate() {
		// All three lookups cast the view to an Activity, and isCreated becomes true only after
		// they succeed.
		connectivityManager = (ConnectivityManager) ((Context)weatherView).getSystemService(Activity.CONNECTIVITY_SERVICE);
		oneMomentPlease = ((Activity)weatherView).getString(R.string.simpleOneMomentPlease);
		weatherLayout = (UkMetOfficeWeatherLayout)((Activity)weatherView).findViewById(R.id.weatherContainer);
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
	public void show(double latitude, double longitude) {
		show();
	}

	@Override
	public void show() {
		if (isConnected()) {
	        // The dialog is passed to the task; no shown code in this class dismisses it.
	        progressDialog = new ProgressDialog((Activity)weatherView);
	        progressDialog.setMessage(oneMomentPlease);
	        progressDialog.setCancelable(false);
	        progressDialog.show();

	        new UkMetWeatherTask((Context)weatherView, new PostActionCommand<UkMetOfficeReport>() {

				@Override
				public void onError(HttpStatus status, String message) {
					showDialog(R.string.weatherErrorMessage, R.string.weatherErrorTitle);
				}

				@Override
				public void executeAction(UkMetOfficeReport entity) {
					// render also makes the layout visible, so no separate show call is needed
					// here.
					weatherLayout.render(entity);
				}

				@Override
				public void onError(String param) {
					showDialog(R.string.weatherErrorMessage, R.string.weatherErrorTitle);
				}
			}, progressDialog).execute();
		}
		else {
			showDialog(R.string.connectionRequiredForFeature, R.string.dataConnectionRequiredTitle);
		}
	}

	@Override
	public void close() {
		// weatherLayout is null until doOnCreate has run, so close before that does nothing.
		if (weatherLayout != null) {
			weatherLayout.hide();
		}
	}
}
