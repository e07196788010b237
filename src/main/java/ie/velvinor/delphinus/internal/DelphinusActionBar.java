/*
 * Wraps the hosting activity's toolbar as the app's action bar, with a notification badge drawn
 * into the navigation icon and help and back menu items. setUp must run first: it stores the
 * activity, finds the toolbar, loads the menu item titles and restores the saved badge count. Only
 * then can createOptionsMenu and setNotificationCount work, since both read the fields it fills.
 * The badge is rendered offscreen from an inflated layout into a bitmap. Because the toolbar shows
 * that bitmap rather than live views, every count change rebuilds the icon. The count is also
 * persisted in the default shared preferences so the next setUp restores it.
 */
package ie.velvinor.delphinus.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.joanzapata.iconify.IconDrawable;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusActivity;
import ie.velvinor.delphinus.activity.EULAViewerActivity;
import ie.velvinor.delphinus.activity.LoginActivity;
import ie.velvinor.delphinus.activity.PerformanceModeActivity;
import ie.velvinor.delphinus.activity.TripCreationActivity;
import ie.velvinor.delphinus.activity.TripInProgressActivity;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.delphinus.util.ActionBarHelper;
import ie.velvinor.delphinus.view.ActionBarItemOnTapListener;
import ie.velvinor.safetrx.activities.SafeTrxActivity;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;
import ie.velvinor.safetrx.fonts.IcoMoonIcons;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;

import safetrx.R;

public class DelphinusActionBar {

	/**
	 * Found by id in initializeView; receives the rendered badge bitmap as its navigation icon.
	 */
	public Toolbar toolbar;
	/**
	 * Points into the badge layout inflated most recently; buildBadgedNavigationIcon replaces it
	 * on every rebuild, so it never refers to a view shown on screen.
	 */
	public TextView countText;
	public AppCompatActivity activity;
	public View countTextPanel;
	/**
	 * setUp overwrites this with the stored value (default 0), so the initial 2 is only seen if
	 * something reads the field before setUp.
	 */
	public int notificationCount = 2;
	/**
	 * Both titles are loaded by initializeResources during setUp and used by createOptionsMenu as
	 * menu item titles.
	 */
	public String helpActionItem;
	public String backActionItem;

	/**
	 * The context argument is not kept; every field stays unset until setUp is called.
	 */
	public DelphinusActionBar(Context context) {
	}

	/**
	 * Creates the help and back menu items.
	 */
	public void createOptionsMenu(Menu menu, final Activity activity) {
		// Only activities implementing Assistable get the help item; the back item below is added
		// for every activity.
		if (activity instanceof Assistable) {
			final IconDrawable help = new IconDrawable(activity, IcoMoonIcons.icm_help);
			help.colorRes(R.color.burger_menu_help_icon);
			help.actionBarSize();
			MenuItem menuItem = menu.add(helpActionItem);
			menuItem.setIcon(help).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					// The screen name comes from a cast to DelphinusActivity, so an Assistable
					// activity must also be a DelphinusActivity or this click throws
					// ClassCastException.
					FlurryAgentUtils.logEvent(activity, "HelpButton", ImmutableMap.<String, String>builder()
							.put("Action", "Pressed")
							.put("CurrentScreen", ((DelphinusActivity) activity).getFlurryEvent())
							.build());

					// True only when the activity implements the tap listener and that listener
					// returns false; in that case help is not shown. Activities without the
					// listener always reach the visibility check.
					boolean tapEventHandlerExistsAndConsumed = activity instanceof ActionBarItemOnTapListener
							&& !((ActionBarItemOnTapListener) activity).onActionBarItemTap();
					// don't show help while the weather or pan-pan panel is visible
					if (!tapEventHandlerExistsAndConsumed && !weatherOrPanPanVisible(activity)) {
						((Assistable) activity).displayHelp();
					}
					// Returning true marks the click as handled so it is not dispatched further.
					return(true);
				}
			}).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
		MenuItem menuItem = menu.add(backActionItem);
		menuItem.setIcon(R.drawable.ic_back)
				.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

					@Override
					public boolean onMenuItemClick(MenuItem item) {
						// Classes are compared exactly, so a subclass of any activity listed here
						// falls through to the final finish branch.
						if (activity.getClass().equals(TripInProgressActivity.class)) {
							startParentActivity(activity
									.getApplicationContext(), activity.getResources().getString(R.string.parentAppPackageName));
						} else if (activity.getClass().equals(PerformanceModeActivity.class)) {
							// With an active trip the back button leaves for the parent app; with
							// none it returns to the home screen instead.
							if (DelphinusApplication.getInstance(activity
									.getApplicationContext()).hasActiveTrip()) { // We have an
																					// active
																					// trip
								startParentActivity(activity
										.getApplicationContext(), activity
										.getResources().getString(
												R.string.parentAppPackageName));
							} else {
								// No active trip, so open the home screen
								Intent openHomeScreenIntent = new Intent(activity.getApplicationContext(), SafeTrxActivity.class);
								activity.startActivity(openHomeScreenIntent);
							}
						} else if (activity.getClass().equals(SafeTrxActivity.class)) {
							// The home screen's back also leaves for the parent app rather than
							// closing.
							startParentActivity(activity.getApplicationContext(), activity
									.getResources().getString(R.string.parentAppPackageName));
						} else if (activity.getClass().equals(TripCreationActivity.class)
								|| activity.getClass().equals(PerformanceModeActivity.class)) {
							// Trip creation goes back to the home screen by starting it, not by
							// finishing the current activity.
							Intent openHomeScreenIntent = new Intent(activity.getApplicationContext(), SafeTrxActivity.class);
							activity.startActivity(openHomeScreenIntent);
						} else {
							// Any other activity just closes, returning to whatever is below it in
							// the back stack.
							activity.finish();
						}
						return true;
					}
				}).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
	}

	/**
	 * Returns whether the weather panel or the pan-pan panel is visible on the activity.
	 */
	private boolean weatherOrPanPanVisible(final Activity activity) {
		// Either panel may be absent from the activity's layout; a null lookup counts as not
		// visible.
		View weatherPanel = activity.findViewById(R.id.weatherContainer);
		if (weatherPanel != null && weatherPanel.getVisibility() == View.VISIBLE) {
			return true;
		}
		View panPanPanel = activity.findViewById(R.id.panPan);
		return panPanPanel != null && panPanPanel.getVisibility() == View.VISIBLE;
	}

	/**
	 * Sets the notification badge number for this action bar.
	 * @param notificationCount
	 * The value of the notification badge.
	 */
	public void setNotificationCount(int notificationCount) {
		// The field must be set before buildBadgedNavigationIcon runs, because that method reads
		// the field, not the argument.
		this.notificationCount = notificationCount;
		displayNewBadgeCount(notificationCount);
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt("NOTIFICATION_COUNT", notificationCount);
		// commit writes synchronously, so the count is on disk before the icon is rebuilt.
		editor.commit();
		// The toolbar holds a bitmap snapshot, so the change only appears after a fresh one is
		// rendered.
		toolbar.setNavigationIcon(buildBadgedNavigationIcon());
	}

	/**
	 * Sets up the Delphinus action bar for the hosting {@link AppCompatActivity}. Without
	 * calling this, the Delphinus action bar will not be available.
	 * @param activity the hosting activity
	 */
	public void setUp(AppCompatActivity activity) {
		// Stored first because buildBadgedNavigationIcon and displayNewBadgeCount inflate and
		// refresh through this activity.
		this.activity = activity;
		initializeView(activity);
		initializeResources(activity);
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
		// Restored before the icon is built so the first render shows the saved count; with
		// nothing stored, 0 hides the badge.
		this.notificationCount = sharedPref.getInt("NOTIFICATION_COUNT", 0);
		// The support action bar calls below act on the toolbar installed here.
		activity.setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(buildBadgedNavigationIcon());
		activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
		activity.getSupportActionBar().setDisplayUseLogoEnabled(true);
		activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Inflates the badge layout, repoints countText and countTextPanel at it, then applies the
	 * current count. It measures and lays out the view offscreen and copies its drawing cache into
	 * a bitmap for the toolbar.
	 */
	private Drawable buildBadgedNavigationIcon() {
		View counterMenuItemView = (View) LayoutInflater.from(activity).inflate(
				R.layout.counter_menuitem_layout, null);
		countText = (TextView) counterMenuItemView.findViewById(R.id.notificationCount);
		countTextPanel = counterMenuItemView.findViewById(R.id.counterValuePanel);

		displayNewBadgeCount(notificationCount);

		// UNSPECIFIED specs let the view take its natural size; the layout pass gives it that size
		// at the origin so the drawing cache has non-zero bounds.
		counterMenuItemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		counterMenuItemView.layout(0, 0, counterMenuItemView.getMeasuredWidth(),
				counterMenuItemView.getMeasuredHeight());
		counterMenuItemView.setDrawingCacheEnabled(true);
		counterMenuItemView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		// The bitmap is taken before the cache is disabled on the next line.
		Bitmap bitmap = Bitmap.createBitmap(counterMenuItemView.getDrawingCache());
		counterMenuItemView.setDrawingCacheEnabled(false);
		return new BitmapDrawable(activity.getResources(), bitmap);
	}

	/**
	 *  Starts the parent app, or opens its store page if it is not installed
	 */
	public void startParentActivity(Context appContext, String packageName) {
		// getLaunchIntentForPackage returns null when the package has no launchable activity, such
		// as when it is not installed. In that case the store page for the package is opened
		// instead.
		PackageManager pm = appContext.getPackageManager();
		Intent appStartIntent = pm.getLaunchIntentForPackage(packageName);
		if (null == appStartIntent) {
			appStartIntent = new Intent(Intent.ACTION_VIEW);
			appStartIntent.setData(Uri.parse("market://details?id="
					+ packageName));
			// The context passed in is the application context, not an activity, so the store
			// intent needs a new task to start.
			appStartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		// Added in both cases, so any existing instance of the target activity is brought forward
		// with the activities above it cleared.
		appStartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		appContext.startActivity(appStartIntent);
	}

	/**
	 * The rfc822 type narrows the chooser to mail apps; the single address goes in as a
	 * one-element array, as EXTRA_EMAIL expects.
	 */
	private void contactSafeTrxTeam(Activity activity, String emailAddress, String emailSubject) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
		intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.emailSafeTrxChooserTitle)));
	}

	/**
	 * Zero hides the whole badge panel; any other value, negative ones included, is shown as plain
	 * text, e.g. 3 becomes "3".
	 */
	private void displayNewBadgeCount(int notificationNumber) {
		if (notificationNumber == 0) {
			countTextPanel.setVisibility(View.GONE);
		} else {
			countTextPanel.setVisibility(View.VISIBLE);
			countText.setText("" + notificationNumber);
		}
		// Runs on every update so the menu redraws with the new badge state.
		ActionBarHelper.refreshActionBarMenu(activity);
	}

	private void goToLoginScreen(Activity activity) {
		// Saved preferences are cleared before the login screen starts, and a local broadcast of
		// the logout action then notifies in-process receivers.
		AppPreferences.getInstance(activity).clearOnLogout();
		activity.startActivity(new Intent(activity.getApplicationContext(), LoginActivity.class));
		Intent intent = new Intent();
		intent.setAction("safetrx.ACTION_LOGOUT");
		LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
	}

	/**
	 * Must run before createOptionsMenu, which uses these strings as item titles.
	 */
	private void initializeResources(Activity activity) {
		helpActionItem = activity.getResources().getString(R.string.helpActionItem);
		backActionItem = activity.getResources().getString(R.string.backActionItem);
	}

	private void initializeView(Activity activity) {
		toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
	}

	/**
	 * OK runs the caller's listener; Cancel only dismisses.
	 */
	private void showDialog(String message, DialogInterface.OnClickListener okButtonListener, Activity activity) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

		alertDialogBuilder.setMessage(message).setNeutralButton(R.string.OK, okButtonListener)
				.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
	}

	/**
	 * Shows the version dialog: fills the version label and wires the licence, close, monitoring
	 * and privacy texts. Each handler dismisses the dialog before acting.
	 */
	private void showVersionDialog(final Activity hostActivity) {
		AlertDialog.Builder b = new AlertDialog.Builder(hostActivity);
		LayoutInflater inflater = LayoutInflater.from(hostActivity);
		View popupView = inflater.inflate(R.layout.version_dialog_layout, null);

		TextView eulaView = (TextView) popupView.findViewById(R.id.endUserLicenceTextView);

		TextView versionTextView = (TextView) popupView.findViewById(R.id.versionTextView);
		String versionFormat = hostActivity.getString(R.string.versionName);
		// Stays "Unknown" if the app's own package info cannot be read.
		String versionLabel = "Unknown";
		try {
			versionLabel = String.format(versionFormat,
					hostActivity.getPackageManager().getPackageInfo(hostActivity.getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {

		}
		versionTextView.setText(versionLabel);

		b.setView(popupView);
		// show both builds and displays the dialog; the returned handle is captured by every click
		// handler below.
		final AlertDialog dialog = b.show();

		eulaView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent eulaIntent = new Intent(hostActivity.getApplicationContext(), EULAViewerActivity.class);
				hostActivity.startActivity(eulaIntent);
			}
		});

		Button cancelBtn = (Button) popupView.findViewById(R.id.versionDialogCancel);

		cancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		TextView monitoringTextView = (TextView) popupView.findViewById(R.id.monitoringStatement);
		String monitoringStatement = monitoringTextView.getText().toString();
		SpannableString monitoringStatementSpannable = new SpannableString(monitoringStatement);
		// Colours the last N characters of the monitoring text, where N comes from an integer
		// resource, e.g. length 40 with N 10 colours characters 30 to 40.
		monitoringStatementSpannable.setSpan(new ForegroundColorSpan(Color.parseColor(hostActivity.getString(R.string.safeTrxBlue))),
				monitoringStatement.length() - hostActivity.getResources().getInteger(R.integer.monitoringStatementLinkLength),
				monitoringStatementSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		monitoringTextView.setText(monitoringStatementSpannable);
		monitoringTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String emailAddressToContact = hostActivity.getString(R.string.monitoringEmailLink);
				dialog.dismiss(); // Dismiss pop-up
				contactSafeTrxTeam(hostActivity, emailAddressToContact, hostActivity.getString(R.string.app_name));
			}
		});

		TextView privacyPolicyTextView = (TextView) popupView.findViewById(R.id.privacyStatement);
		String privacyPolicyStatement = privacyPolicyTextView.getText().toString();
		SpannableString privacyPolicyStatementSpannable = new SpannableString(privacyPolicyStatement);
		// Here the start is length − 1 − N, e.g. length 40 with N 10 colours characters 29 to 40,
		// one more than N.
		privacyPolicyStatementSpannable.setSpan(new ForegroundColorSpan(Color.parseColor(hostActivity.getString(R.string.safeTrxBlue))),
				privacyPolicyStatement.length() - 1 - hostActivity.getResources().getInteger(R.integer.privacyPolicyLength), privacyPolicyStatement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		privacyPolicyTextView.setText(privacyPolicyStatementSpannable);
		privacyPolicyTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss(); // Dismiss pop-up
				// The privacy link is opened with a view intent, so any app that handles the URL
				// can show it.
				String url = hostActivity.getString(R.string.privacyCharterLink);
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				hostActivity.startActivity(i);
			}
		});
	}
}
