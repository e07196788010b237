/*
 * Gets the user again by logging in with the username and password stored in AppPreferences. A
 * successful login stores the user on DelphinusApplication and resumes the activity's state
 * restoration with the saved bundle. A failed login, or missing credentials, ends in an error
 * dialog.
 */
package ie.velvinor.delphinus.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusActivity;
import ie.velvinor.delphinus.activity.LoginActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.LoginTask;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class NullUserHelper {

	/**
	 * Both stored values must be non-null before a login is tried. On either error callback the
	 * dialog's OK button finishes the activity; without credentials, OK first opens LoginActivity
	 * and then finishes.
	 */
	public void retrieveAndPopulateUser(final Context context, final DelphinusActivity delphinusActivity, final Bundle savedInstanceState) {
		final AppPreferences prefs = AppPreferences.getInstance(context);
		String username = prefs.getUsername();
		String password = prefs.getPassword();
		if (null != prefs.getUsername() && null != prefs.getPassword()) {
			LoginTask task = new LoginTask(delphinusActivity, username, password, new PostActionCommand<User>() {
				@Override
				public void onError(String message) {
					showDialog(delphinusActivity, delphinusActivity.getString(R.string.unableToRetrieveUserInformationMessage), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							delphinusActivity.finish();
							dialog.dismiss();
						}
					});
				}
				
				@Override
				public void executeAction(User user) {
					DelphinusApplication.getInstance(context).setUser(user);
					// Called after setUser, so by the time state restoration resumes the
					// application already holds the user.
					delphinusActivity.doOnRestoreInstanceState(savedInstanceState);
				}

				@Override
				public void onError(HttpStatus status, String statusText) {
					showDialog(delphinusActivity, delphinusActivity.getString(R.string.unableToRetrieveUserInformationMessage), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							delphinusActivity.finish();
							dialog.dismiss();
						}
					});
				}
			}, delphinusActivity.getString(R.string.retrievingUserInformationMessage));
			task.execute();
		} else {
			showDialog(delphinusActivity, delphinusActivity.getString(R.string.noValidUserCredentialsFound), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(delphinusActivity, LoginActivity.class);
					delphinusActivity.startActivity(intent);
					delphinusActivity.finish();
					dialog.dismiss();
				}
			});
		}
	}

	/**
	 * Every dialog uses the loginErrorTitle title and one neutral OK button, whose listener
	 * decides what happens next.
	 */
	public void showDialog(Activity context, String message, DialogInterface.OnClickListener onClickListener) {
		new AlertDialog.Builder(context).setTitle(R.string.loginErrorTitle).setMessage(message).setNeutralButton(R.string.OK, onClickListener).create().show();
	}
}
