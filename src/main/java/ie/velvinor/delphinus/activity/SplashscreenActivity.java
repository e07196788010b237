/*
 * Launch screen that applies the chosen language, plays a one-shot frame animation and then
 * decides where the user goes. If the launching intent carries auto-login extras, it registers
 * that account, logs in and hands the result to SplashscreenAutoLoginCommand. Separately, once the
 * animation and a short extra delay have passed, nextStep logs in with stored credentials through
 * SplashscreenStoredLoginCommand, but only if a trip is active on the device. The command and
 * listener classes in this package reach the private steps through the public static wrappers and
 * read the public fields tripDAO and messageId. Most failure dialogs end by opening the parent
 * app.
 */
package ie.velvinor.delphinus.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.RegisterUserRequest;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.services.TrackPerformanceTripService;
import ie.velvinor.delphinus.services.TrackTripService;
import ie.velvinor.delphinus.task.CreateUserTask;
import ie.velvinor.delphinus.task.DeterminePostStartupActionTask;
import ie.velvinor.delphinus.task.LoginTask;
import androidx.annotation.Nullable;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import java.util.Locale;

import net.hockeyapp.android.CrashManager;

import org.springframework.http.HttpStatus;

import safetrx.R;

import unnamed.StringBuilderFactory;

public class SplashscreenActivity extends AppCompatActivity {

	/**
	 * Milliseconds waited after the computed animation length before the post-animation check
	 * runs.
	 */
	private static final long DELAY_IN_ADDITION_TO_ANIMATION = 500;

	/**
	 * One-shot animation taken from the splash ImageView in onCreate and started in
	 * onWindowFocusChanged.
	 */
	public AnimationDrawable animationDrawable;
	public ImageView splashscreenAnimationImageView;

	public AppPreferences appPreferences;
	public TripDAO tripDAO;

	public String hockeyAppId;

	/**
	 * Message-centre message id from the launching intent. When it is non-null, both login
	 * commands open MessageCentreListActivity with it instead of checking for an active trip.
	 */
	@Nullable
	public String messageId;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		installTls12(getApplicationContext());

		final Context context = this;
		appPreferences = AppPreferences.getInstance(this);

		Intent intent = getIntent();
		// A language code in the intent that differs from the stored custom code replaces the
		// stored one. A null or equal code keeps the stored code. For example, an extra of "ga"
		// with "en" stored saves and applies "ga".
		String languageCode = intent.getStringExtra("safetrx.EXTRA_LANGUAGE_CODE");
		String customLanguageCode = appPreferences.getCustomLanguageCode();
		if (languageCode == null || languageCode.equals(customLanguageCode)) {
			languageCode = customLanguageCode;
		} else {
			appPreferences.setCustomLanguageCode(languageCode);
		}

		// apply the language to both the activity and the application resources
		Resources resources = getResources();
		Configuration configuration = resources.getConfiguration();
		Locale locale = new Locale(languageCode);
		configuration.setLocale(locale);
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		Resources applicationResources = getApplicationContext().getResources();
		Configuration applicationConfiguration = applicationResources.getConfiguration();
		applicationConfiguration.setLocale(locale);
		applicationResources.updateConfiguration(applicationConfiguration, applicationResources.getDisplayMetrics());

		tripDAO = TripDAO.getInstance(getApplicationContext());

		// The auto-login path is taken only when the email extra is present; the other extras may
		// still be null.
		if (intent.getStringExtra("safetrx.EXTRA_AUTO_EMAIL_ADDRESS") != null) {
			String user_first_name = intent.getStringExtra("safetrx.EXTRA_AUTO_USER_FIRST_NAME");
			final String user_last_name = intent.getStringExtra("safetrx.EXTRA_AUTO_USER_LAST_NAME");
			final String email_address = intent.getStringExtra("safetrx.EXTRA_AUTO_EMAIL_ADDRESS");
			final String user_password = intent.getStringExtra("safetrx.EXTRA_AUTO_USER_PASSWORD");
			String user_phone_number = intent.getStringExtra("safetrx.EXTRA_AUTO_USER_PHONE_NUMBER");
			String user_id = intent.getStringExtra("safetrx.EXTRA_AUTO_USER_ID");

			// An empty email shows the generic error dialog, whose OK opens the parent app, and
			// finishes this screen without registering.
			if (email_address.equals("")) {
				if (!isFinishing()) {
					showGenericErrorMessage();

				}
				finish();
				return;
			}

			// The account to register is built from the extras. The same object goes on to
			// SplashscreenAutoLoginCommand, which sends it as the member update after login.
			final User autoUser = new User();
			autoUser.setEmail(email_address);
			autoUser.setName(user_first_name + " " + user_last_name);
			autoUser.setFirstName(user_first_name);
			autoUser.setLastName(user_last_name);
			autoUser.setPhone(user_phone_number);
			autoUser.setUsername(email_address);
			autoUser.setPassword(user_password);
			// Successful registration and a CONFLICT status both go on to log in with the supplied
			// email and password. Any other failure shows the service-unavailable dialog.
			new CreateUserTask(SplashscreenActivity.this, RegisterUserRequest.from(autoUser), new PostActionCommand<Void>() {
				@Override
				public void executeAction(Void param) {
					startLogin(SplashscreenActivity.this, email_address, user_password, autoUser);
				}

				@Override
				public void onError(HttpStatus statusCode, String responseBody) {
					if (HttpStatus.CONFLICT.equals(statusCode)) {
						startLogin(SplashscreenActivity.this, email_address, user_password, autoUser);
					} else {
						showAlertDialog(R.string.serviceCurrentlyUnavailableTitle, R.string.serviceCurrentlyUnavailableMessage);
					}
				}

				@Override
				public void onError(String responseBody) {
					showAlertDialog(R.string.serviceCurrentlyUnavailableTitle, R.string.serviceCurrentlyUnavailableMessage);
				}
			}, getString(R.string.creatingUser)).execute();

		}
		// The layout is set only after the registration task has been started. initializeView must
		// follow it, because findViewById needs the inflated layout.
		setContentView(R.layout.splashscreen);

		initializeView();

		messageId = getIntent().getStringExtra("safetrx.EXTRA_MESSAGE_CENTRE_MESSAGE_ID");

		tripDAO = TripDAO.getInstance(this);

		// The cast requires the ImageView's drawable in the layout to be an AnimationDrawable.
		// setOneShot stops the animation on its last frame instead of looping.
		animationDrawable = (AnimationDrawable) splashscreenAnimationImageView.getDrawable();
		animationDrawable.setOneShot(true);

		// once the animation has stopped, continue with an active trip if there is one
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			@Override
			public void run() {
				try {
					PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
					Integer versionCode = packageInfo.versionCode;
				} catch (PackageManager.NameNotFoundException e) {
					// ignore this error
				}

				int version = appPreferences.getVersion();
				boolean hasAcceptedEULA = appPreferences.hasAcceptedEULA();

				// nextStep runs only when a performance trip or a regular trip is still active
				// locally; otherwise the runnable does nothing further.
				if (tripDAO.getActivePerformanceTrip() != null || tripDAO.getActiveTrip() != null) {
					nextStep();
				}
			}
		};
		// Each frame is taken to last splashscreen_fps milliseconds, so the wait is frames times
		// that value plus 500. For example, 20 frames at 40 gives 800 + 500 = 1300 ms.
		int durationAnimationFrame = getResources().getInteger(R.integer.splashscreen_fps);
		int animationTime = animationDrawable.getNumberOfFrames() * durationAnimationFrame;
		handler.postDelayed(r, animationTime + DELAY_IN_ADDITION_TO_ANIMATION);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Logs the SplashScreen view event on every resume. The login and post-startup commands
		// end this event before leaving the screen.
		FlurryAgentUtils.logEvent(this, "SplashScreen",
				StringBuilderFactory.buildParams("Action", "Viewed",
						"Depth", "0"), true);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// AnimationDrawable cannot run before the window is attached, so the animation starts on
		// gaining focus rather than in onCreate.
		if (hasFocus) {
			// start our sprite animation...
			animationDrawable.start();
		}
	}

	private void checkForCrashes(String hockeyAppId) {
		CrashManager.register(this, hockeyAppId);
	}

	private void checkForUpdates(String hockeyAppId) {
	}

	/**
	 * Lets the registration callback reach the private loginTask.
	 */
	public static void startLogin(SplashscreenActivity activity, String email_address, String user_password, User autoUser) {
		activity.loginTask(email_address, user_password, autoUser);
	}

	private void initializeView() {
		splashscreenAnimationImageView = (ImageView) this.findViewById(R.id.splash_animation);
	}

	/**
	 * Start the login process..
	 *
	 */
	private void nextStep() {
		// Reads the stored username and password from preferences.
		AppPreferences appPreferences = AppPreferences.getInstance(this);

		String username = appPreferences.getUsername();
		String password = appPreferences.getPassword();
		// If either credential is missing, the user is sent to the parent app and this screen
		// finishes. Otherwise LoginTask runs and SplashscreenStoredLoginCommand handles its
		// result.
		if (appPreferences.getUsername() == null || appPreferences.getPassword() == null) {
			startParentActivity(getApplicationContext(), getResources().getString(R.string.parentAppPackageName));
			finish();
		} else {
			new LoginTask(this, username, password, new SplashscreenStoredLoginCommand(this, appPreferences),
					getString(R.string.loginProgress)).execute();
		}
	}


	/**
	 * Logs in with the credentials just used for registration. SplashscreenAutoLoginCommand keeps
	 * autoUser so it can send it as the member update after login.
	 */
	private void loginTask(String username, String password, final User autoUser) {
		new LoginTask(this, username, password, new SplashscreenAutoLoginCommand(this, autoUser),
				getString(R.string.loginProgress)).execute();
	}

	/**
	 * Stops both tracking services; stopService has no effect when a service is not running.
	 */
	private void stopActiveService() {
		// Stop the track trip service if running
		Intent trackTripServiceIntent = new Intent(this, TrackTripService.class);
		stopService(trackTripServiceIntent);

		trackTripServiceIntent = new Intent(this, TrackPerformanceTripService.class);
		stopService(trackTripServiceIntent);
	}


	/**
	 * Non-cancelable, so the user must press OK, which opens the parent app or its store page.
	 * This screen is not finished here.
	 */
	public void showAlertDialog(int alert_title, int alert_text) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(alert_title);
		alert.setMessage(alert_text);
		alert.setCancelable(false);
		alert.setNegativeButton(R.string.OK,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
						startParentActivity(getApplicationContext(), getResources().getString(R.string.parentAppPackageName));
					}
				});
		alert.create().show();
	}

	/**
	 * Shows the same service-unavailable message as showAlertDialog with a neutral OK that opens
	 * the parent app.
	 */
	public void showGenericErrorMessage() {
		new AlertDialog.Builder(SplashscreenActivity.this)
				.setTitle(R.string.serviceCurrentlyUnavailableTitle)
				.setMessage(R.string.serviceCurrentlyUnavailableMessage)
				.setCancelable(false)
				.setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
						startParentActivity(getApplicationContext(), getResources().getString(R.string.parentAppPackageName));
					}
				})
				.create()
				.show();
	}

	/**
	 * Prefers the installed parent app's launch intent. If that is absent, it opens the store page
	 * through a market URI and adds NEW_TASK, because callers pass the application context, which
	 * cannot start an activity without it. CLEAR_TOP is added in both cases.
	 */
	public void startParentActivity(Context context, String parentAppPackageName) {
		Intent intentApp = context.getPackageManager().getLaunchIntentForPackage(parentAppPackageName);
		if (intentApp == null) {
			intentApp = new Intent(Intent.ACTION_VIEW);
			intentApp.setData(Uri.parse("market://details?id=" + parentAppPackageName));
			intentApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intentApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intentApp);
	}

	public static void installTls12(Context context) {
	}



	/**
	 * Lets other classes in the package trigger the stored-credential login step.
	 */
	public static void goToNextStep(SplashscreenActivity splashscreenActivity) {
		splashscreenActivity.nextStep();
	}


	/**
	 * Lets the command classes show a dialog titled as a login error, with their own OK handler.
	 */
	public static void showMessageDialog(final SplashscreenActivity splashscreenActivity, String message, DialogInterface.OnClickListener onClickHandler) {
		splashscreenActivity.showDialog(message, onClickHandler);
	}

	/**
	 * Nothing is shown once the activity is finishing. The dialog stays cancelable, so Back
	 * dismisses it without running onClickHandler.
	 */
	private void showDialog(final String message, DialogInterface.OnClickListener onClickHandler) {
		if (!isFinishing()) {
			new AlertDialog.Builder(this)
					.setTitle(R.string.loginErrorTitle)
					.setMessage(message)
					.setNeutralButton(R.string.OK, onClickHandler)
					.create()
					.show();
		}
	}

	/**
	 * Builds the post-startup task but does not start it; callers call execute on the result.
	 */
	public static DeterminePostStartupActionTask createPostStartupActionTask(final SplashscreenActivity splashscreenActivity, String tripId, String userId) {
		return splashscreenActivity.getDeterminePostStartupActionTask(tripId, userId);
	}

	/**
	 * The task's result goes to SplashscreenPostStartupCommand, which launches the chosen activity
	 * or handles a closed trip.
	 */
	private DeterminePostStartupActionTask getDeterminePostStartupActionTask(String tripId, String userId) {
		return new DeterminePostStartupActionTask(this, tripId, userId, new SplashscreenPostStartupCommand(this),
				getString(R.string.hasActiveTripProgress));
	}

	public static void showActiveTripDialog(final SplashscreenActivity splashscreenActivity, DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener endClickListener) {
		splashscreenActivity.showActiveTripErrorDialog(cancelListener, endClickListener);
	}

	public static void stopTripServices(SplashscreenActivity splashscreenActivity) {
		splashscreenActivity.stopActiveService();
	}

	/**
	 * Non-cancelable choice between Cancel and End trip; the listeners passed in decide what each
	 * button does.
	 */
	private void showActiveTripErrorDialog(DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener endClickListener) {
		new AlertDialog.Builder(this)
				.setMessage(R.string.activeTripErrorMessage)
				.setTitle(R.string.activeTripErrorTitle)
				.setNegativeButton(R.string.cancel, cancelListener)
				.setPositiveButton(R.string.endTrip, endClickListener)
				.setCancelable(false)
				.create()
				.show();
	}
}
