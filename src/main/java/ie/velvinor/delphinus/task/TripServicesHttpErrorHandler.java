/*
 * Turns HTTP errors from starting or stopping a trip into modal dialogs and runs the follow-up
 * each choice needs. A start error may send the user to the store listing, log them out, or end
 * the conflicting trip on the server and then resume through the caller's callback. A stop error
 * either reports who already closed the trip or carries on at once. The context is cast to
 * Activity wherever a button finishes the screen or starts a task, so callers on those paths must
 * pass an Activity.
 */
package ie.velvinor.delphinus.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.LoginActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.CreateTripResponse;
import ie.velvinor.delphinus.repository.AppPreferences;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class TripServicesHttpErrorHandler {

	/**
	 * Lets the caller resume its own flow once a conflict has been dealt with or can be ignored.
	 */
	public interface IContinueOnTripConflictCallback{
		void doOnConflictResolved();
	}

	public static void onStartError(final IContinueOnTripConflictCallback callback, final Context context,
			HttpStatus httpStatus, final String errorBody) {

		// A GONE response carries a JSON body with the title and message to show; its button sends
		// the user to update the app and closes the current screen.
		if(httpStatus.equals(HttpStatus.GONE)){
			CreateTripResponse createTripResponse = new Gson().fromJson(errorBody, CreateTripResponse.class);
			showDialog(createTripResponse.getMessage(), createTripResponse.getTitle(), new OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					try {
						// The market scheme opens the store app; if no activity can handle it, the
						// web listing for the same package id is opened instead.
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					} catch (ActivityNotFoundException anfe) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, 
								Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
					}
					((Activity)context).finish();
				}
			}, context);

		}else {

			// CONFLICT means another trip is already active; the user can cancel, log out, or end
			// that trip.
			if (httpStatus.equals(HttpStatus.CONFLICT)) {
				OnClickListener negativeListener = new OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				};

				OnClickListener neutralListener = new OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Session data and the saved trip are cleared before the login screen
						// opens, so no stored trip carries over into the next login.
						AppPreferences appPrefs = AppPreferences.getInstance(context);
						appPrefs.clearOnLogout();
						appPrefs.removeTrip();

						Intent intent = new Intent(context, LoginActivity.class);
						context.startActivity(intent);
						((Activity)context).finish();
					}
				};

				OnClickListener positiveListener = new OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						// The id of the trip to end is read from the error body at
						// conflictingActiveTrip.tripId.
						JsonObject jsonObject = new JsonParser().parse(errorBody).getAsJsonObject();
						jsonObject = jsonObject.getAsJsonObject("conflictingActiveTrip");
						String tripId = jsonObject.get("tripId").getAsString();

						Activity activity = (Activity)context;
						String userId = DelphinusApplication.getInstance(activity).getUser().getUserId();

						PostActionCommand<Void> postAction = new PostActionCommand<Void>(){
							@Override
							public void executeAction(Void param) {
								// The caller's flow resumes only after the server has ended the
								// other trip.
								callback.doOnConflictResolved();
							}

							@Override
							public void onError(HttpStatus status, String errorMessage) {
								// Both error paths show the same fixed failure dialog; the status
								// and message passed in are not used.
								onError(null);
							}

							@Override
							public void onError(String errorMessage) {
								OnClickListener positiveListener = new OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								};
								showDialog(context.getString(R.string.failedToEndActiveTripMessage),
										context.getString(R.string.failedToEndActiveTripTitle), positiveListener, context);
							}				

						};

						new StopTripOnServerTask(activity, tripId, userId, postAction).execute();
					}
				};

				showActiveTripErrorDialog(negativeListener, neutralListener, positiveListener, context);

			}else{
				// Any other status gets a generic trip-not-started dialog with no further action.
				OnClickListener listener = new OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				};

				showDialog(context.getString(R.string.tripNotStartedErrorMessage),
						context.getString(R.string.tripNotStartedTitle), listener, context);
			}
		}
	}

	public static void onStopError(final IContinueOnTripConflictCallback callback, final Context context,
			HttpStatus httpStatus, final String errorBody) {

		// On CONFLICT the caller's flow resumes only after the user taps OK; any other status
		// resumes it immediately.
		if( HttpStatus.CONFLICT.equals( httpStatus))
		{

			// The body is compared as plain text. Exactly "OPERATOR CLOSED" selects the operator
			// message; anything else, including null, selects the member message.
			String message = "OPERATOR CLOSED".equals(errorBody)
					? context.getString(R.string.operatorAlreadyClosedTripMessage)
							: context.getString(R.string.memberAlreadyClosedTripMessage);
					String title = context.getString(R.string.genericErrorTitle);

					OnClickListener listener = new OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							callback.doOnConflictResolved();
						}
					};

					showDialog(message, title, listener, context);


		}else{
			//any other error: carry on
			callback.doOnConflictResolved();
		}
	}

	/**
	 * The dialog cannot be cancelled, so the back key won't close it and the user must choose
	 * cancel, logout or end trip.
	 */
	public static void showActiveTripErrorDialog(
			OnClickListener negativeListener,
			OnClickListener neutralListener,
			OnClickListener positiveListener,
			Context context) {

		AlertDialog dialog = new AlertDialog.Builder(context)
		.setMessage(R.string.activeTripErrorMessage)
		.setTitle(R.string.activeTripErrorTitle)
		.setNegativeButton(R.string.cancel, negativeListener)
		.setNeutralButton(R.string.logout, neutralListener)
		.setPositiveButton(R.string.endTrip, positiveListener)
		.setCancelable(false)
		.create();

		dialog.show();
	}

	/**
	 * A single-button modal with cancel disabled, so the listener's action is the only way the
	 * flow goes on.
	 */
	public static void showDialog(String message, String title,
			OnClickListener listener, Context context) {

		AlertDialog dialog = new AlertDialog.Builder(context)
		.setMessage(message)
		.setTitle(title)
		.setCancelable(false)
		.setNeutralButton(R.string.OK, listener)
		.create();

		dialog.show();

	}
}
