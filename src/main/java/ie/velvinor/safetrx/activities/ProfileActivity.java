/*
 * Profile menu that links to the vessel, emergency contact, asset, account and trip history
 * screens, and handles account deletion. doCreate binds the views and attaches touch listeners
 * that swap each option's chevron icon while it is pressed. It also puts the app name into the
 * delete warning and hides the devices, account details and delete options. launchActivity
 * dispatches clicks by view id and logs an analytics event for most options. The delete option
 * instead swaps the main container for a password confirmation layout, which a back press
 * reverses. deleteAccount checks that the password is not empty, then in a background task deletes
 * the member, drops the local database and clears preferences. On success it returns to login and
 * broadcasts a logout.
 */
package ie.velvinor.safetrx.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.joanzapata.iconify.widget.IconTextView;

import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.activity.LoginActivity;
import ie.velvinor.delphinus.activity.TripHistoryActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.delphinus.view.TypefacedEditTextView;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;
import org.springframework.http.HttpStatus;

import safetrx.R;

public class ProfileActivity extends DelphinusRoboSherlockActivity  implements View.OnTouchListener, Assistable {

	/**
	 * Assigned to helpScreenName in doCreate, although isHelpScreenSupported returns false.
	 */
	public final static String HELP_SCREEN_PROFILE = "HELP_SCREEN_PROFILE";

	public Button deleteAccountOption;
	public LinearLayout vesselAndCraftsOption;
	public LinearLayout emergencyContactsOption;
	public LinearLayout manageDevicesOption;
	public LinearLayout accountDetailsOption;
	public LinearLayout tripHistoryOption;
    public LinearLayout confirmDeleteLayout;
    /**
     * Main options container (R.id.viewContainer); it is shown and hidden opposite
     * confirmDeleteLayout.
     */
    public RelativeLayout viewContainer2;
    public TypefacedEditTextView enterDeletePassword;
    public TextView deleteWarningMessage;

    /**
     * Password label, used as the field name in the required-field error from deleteAccount.
     */
    public String passwordHint;
    public String appName;

	private void initializeResources() {
        passwordHint = this.getResources().getString(R.string.password);
        appName = this.getResources().getString(R.string.app_name);
	}

	private void initializeView() {
        viewContainer2 = (RelativeLayout) findViewById(R.id.viewContainer);
		vesselAndCraftsOption = (LinearLayout)findViewById(R.id.vesselAndCraftsOption);
		emergencyContactsOption = (LinearLayout)findViewById(R.id.emergencyContactsOption);
		manageDevicesOption = (LinearLayout)findViewById(R.id.manageAssetsOption);		
		accountDetailsOption = (LinearLayout)findViewById(R.id.accountDetailsOption);
		tripHistoryOption = (LinearLayout)findViewById(R.id.tripHistoryOption);
		deleteAccountOption = (Button)findViewById(R.id.deleteAccountOption);
        confirmDeleteLayout = (LinearLayout)findViewById(R.id.confirmDeleteLayout);
        enterDeletePassword = (TypefacedEditTextView)findViewById(R.id.enterDeletePassword);
        deleteWarningMessage = (TextView)findViewById(R.id.deleteWarningMessage);
    }

    /**
     * An empty password field only shows the required-field alert; no request is made.
     */
    public void deleteAccount(View view) {
        if (TextUtils.isEmpty(enterDeletePassword.getText())) {
            showAlertDialog(requiredFieldErrorMessage(passwordHint));
        } else {
            // Show progress dialog and disable user input
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage(this.getString(R.string.deletingAccount));
            // Not cancelable, so the user cannot interact while deletion runs; the dialog is
            // handed to the task as its progress indicator.
            dialog.setCancelable(false);

            PostActionCommand<Void> deleteAccountPostActionCommand = new PostActionCommand<Void>() {
                @Override
                public void executeAction(Void o) {
                    // On success the login screen is started and this screen finished before the
                    // logout action is sent to local receivers.
                    Intent intent = new Intent(ProfileActivity.this, LoginActivity.class);
                    startActivity(intent);
                    ProfileActivity.this.finish();

                    Intent logoutIntent = new Intent();
                    logoutIntent.setAction("safetrx.ACTION_LOGOUT");
                    LocalBroadcastManager.getInstance(ProfileActivity.this).sendBroadcast(logoutIntent);
                }

                @Override
                public void onError(String errorMessage) {
                    showGenericErrorMessage();
                }

                @Override
                public void onError(HttpStatus httpStatus, String errorMessage) {
                    // A 401 reply to the delete request is shown as an incorrect password; every
                    // other status and failure gets the generic error.
                    if (HttpStatus.UNAUTHORIZED.equals(httpStatus)) {
                        new AlertDialog.Builder(ProfileActivity.this)
                                .setTitle(R.string.changePasswordError)
                                .setMessage(R.string.incorrectPassword)
                                .setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create().show();
                    } else {
                        showGenericErrorMessage();
                    }
                }
            };

            /** Delete the account **/
            new DelphinusRoboAsyncTask<Void>(this, deleteAccountPostActionCommand, dialog) {
                @Override
                public Void doCall() {
                    // Local data is wiped only after deleteMember returns; if it throws, the
                    // database drop and preference clearing below do not run.
                    serviceClient.deleteMember(enterDeletePassword.getText().toString());

                    // Clear the database
                    tripDao.dropDatabase(context);

                    // Clear the preferences
                    AppPreferences.getInstance(ProfileActivity.this).clearOnLogout();

                    return null;
                }
            }.execute();
        }
    }

	@Override
	public void doCreate(Bundle savedInstanceState) {

		// Find views and do any initialization needed before setting content view
		initializeView();
		
		// Initialize string resources
		initializeResources();

		vesselAndCraftsOption.setOnTouchListener(this);
		emergencyContactsOption.setOnTouchListener(this);
        manageDevicesOption.setOnTouchListener(this);
        accountDetailsOption.setOnTouchListener(this);
        tripHistoryOption.setOnTouchListener(this);

        // Assign the Application name in the TextView message
        deleteWarningMessage.setText(String.format(deleteWarningMessage.getText().toString(), appName));

		// Set help screen context
		helpScreenName =  HELP_SCREEN_PROFILE;

		// Flurry analytics
		flurryEvent = "MyProfileScreen";

		// These options start hidden; cancelDeleteAccount is what makes the delete button visible
		// again.
		manageDevicesOption.setVisibility(View.GONE);
        accountDetailsOption.setVisibility(View.GONE);
        deleteAccountOption.setVisibility(View.GONE);
	}
	
	@Override
	public void doSetContentView() {
		setContentView(R.layout.activity_profile_layout);
	}

	@Override
	public boolean isHelpScreenSupported() {
		return false;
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
	public void doOnRestoreInstanceState(Bundle savedInstanceState) {
	}

	@Override
	public void releaseResources() {
	}

    @Override
    public boolean ignoreNullUser() {
        return false;
    }

	/**
	 * Each case sets an intent except the delete option, which clears performAction so the null
	 * intent is never started.
	 */
	public void launchActivity(View view) {

		Intent intent = null;
        boolean performAction = true;

		switch(view.getId()) {
		
		case R.id.vesselAndCraftsOption:
            FlurryAgentUtils.logEvent(ProfileActivity.this, "VesselListButton", ImmutableMap.<String, String>builder()
                    .put("Action", "Pressed")
                    .put("CurrentScreen", flurryEvent)
                    .build());
			intent = new Intent(this, VesselListActivity.class);
			break;
		case R.id.emergencyContactsOption:
            FlurryAgentUtils.logEvent(ProfileActivity.this, "EmergencyContactListButton", ImmutableMap.<String, String>builder().put("Action", "Pressed").put("CurrentScreen", flurryEvent).build());
                  intent = new Intent(this, EmergencyContactsActivity.class);
			break;
		// The only navigation option that logs no analytics event.
		case R.id.manageAssetsOption:            
			intent = new Intent(this, AssetsActivity.class);
			break;	
		case R.id.accountDetailsOption:
            FlurryAgentUtils.logEvent(ProfileActivity.this, "AccountDetailsButton", ImmutableMap.<String, String>builder().put("Action", "Pressed").put("CurrentScreen", flurryEvent).build());
			intent = new Intent(this, ManageAccountActivity.class);		
			break;
		case R.id.tripHistoryOption:
            FlurryAgentUtils.logEvent(ProfileActivity.this, "TripHistoryButton", ImmutableMap.<String, String>builder().put("Action", "Pressed").put("CurrentScreen", flurryEvent).build());
			intent = new Intent(this, TripHistoryActivity.class);		
			break;
            case R.id.deleteAccountOption:
                performAction = false;
                showDeleteConfirmation(view);
                break;
		default:
            // An unknown view id falls back to the emergency contacts screen and logs the same
            // event as that option.
            FlurryAgentUtils.logEvent(ProfileActivity.this, "EmergencyContactListButton", ImmutableMap.<String, String>builder().put("Action", "Pressed").put("CurrentScreen", flurryEvent).build());
			intent = new Intent(this, EmergencyContactsActivity.class);
			break;
		}

        if (performAction) {
            startActivity(intent);
        }
	}

    /**
     * Switches the option's chevron icon while it is being pressed
     */
    @Override
    public boolean onTouch(View item, MotionEvent event) {

        // Only the down and up actions change the icon; returning false leaves the event
        // unconsumed, so the view's normal click handling still runs.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Expects every option with this listener to contain a child IconTextView tagged
                // "chevron".
                IconTextView iconTextView = (IconTextView) item.findViewWithTag("chevron");
                iconTextView.setText("{icm-chevron-on}");
                break;
            case MotionEvent.ACTION_UP:
                iconTextView = (IconTextView) item.findViewWithTag("chevron");
                iconTextView.setText("{icm-chevron}");
                break;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // With the confirmation visible, back returns to the options list instead of leaving.
        // Otherwise the screen finishes when the container is visible, and nothing happens if it
        // is not; super.onBackPressed is never called.
        if (confirmDeleteLayout.getVisibility() == View.VISIBLE) {
            cancelDeleteAccount();
        } else if (viewContainer2.getVisibility() == View.VISIBLE) {
            finish();
        }
    }

    /**
     * Restores the options view and makes the delete button visible, even though doCreate hid it.
     */
    private void cancelDeleteAccount() {
        confirmDeleteLayout.setVisibility(View.GONE);
        viewContainer2.setVisibility(View.VISIBLE);
        deleteAccountOption.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the options and delete button and moves focus to the password field for deleteAccount
     * to read.
     */
    public void showDeleteConfirmation(View view) {
       viewContainer2.setVisibility(View.GONE);
        deleteAccountOption.setVisibility(View.GONE);
        confirmDeleteLayout.setVisibility(View.VISIBLE);
        enterDeletePassword.requestFocus();
    }
}
