package ie.velvinor.safetrx.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;

import safetrx.R;

/**
 * Hosts ManageAccountFragment and forwards the layout's click handlers and back presses to it.
 */
public class ManageAccountActivity extends DelphinusRoboSherlockActivity implements Assistable
{

  public static final String HELP_SCREEN_MANAGE_ACCOUNT = "HELP_SCREEN_MANAGE_ACCOUNT";
  public ManageAccountFragment manageAccountFragment;

  @Override
  public void doSetContentView()
  {
    setContentView(R.layout.activity_manage_account_layout);
  }

  @Override
  public boolean doCreateOptionsMenu(Menu menu)
  {
    return true;
  }

  @Override
  public void doOnRestoreInstanceState(Bundle savedInstanceState)
  {

  }

  @Override
  public void doCreate(Bundle savedInstanceState)
  {
    // Every handler below uses this reference; if the fragment is not found by this id, the first
    // button press throws a NullPointerException.
    manageAccountFragment = (ManageAccountFragment) getSupportFragmentManager().findFragmentById(R.id.manageAccountFragment);
    helpScreenName = HELP_SCREEN_MANAGE_ACCOUNT;
  }

  @Override
  public boolean isHelpScreenSupported()
  {
    // The help overlay attaches to rootLayout when there is one, otherwise to viewContainer.
    assistant.newScreen(HELP_SCREEN_MANAGE_ACCOUNT, this,
                        helpBackgroundView, rootLayout == null ? viewContainer : rootLayout, false)
        .addSectionString(null, R.string.account_info);

    return true;
  }

  @Override
  public void releaseResources()
  {

  }

  /**
   * Redirects the button press to the {@link ManageAccountFragment}.
   *
   * @param v this is a view that will be passed to this function
   */
  public void howMobileUsed(View v)
  {
    manageAccountFragment.howMobileUsed(v);
  }

  /**
   * Redirects the button press to the {@link ManageAccountFragment}.
   *
   * @param v this is a view that will be passed to this function.
   */
  public void howEmailUsed(View v)
  {
    manageAccountFragment.howEmailUsed(v);
  }


  /**
   * Redirects the button press to the {@link ManageAccountFragment}.
   *
   * @param v this is a view that will be passed to this function
   */
  public void showChangePasswordView(View v)
  {
    manageAccountFragment.showChangePasswordView(v);
  }

  /**
   * Redirects the button press to the {@link ManageAccountFragment}.
   *
   * @param v this is a view that will be passed to this function
   */
  public void showChangeEmailView(View v)
  {
    manageAccountFragment.showChangeEmailView(v);
  }

  /**
   * Redirects the button press to the {@link ManageAccountFragment}.
   *
   * @param v this is a view that will be passed to this function
   */
  public void saveChangePassword(View v)
  {
    manageAccountFragment.saveChangePassword(v);
  }

  /**
   * Redirects the button press to the {@link ManageAccountFragment}.
   *
   * @param v this is a view that will be passed to this function
   */
  public void saveChangeEmail(View v)
  {
    manageAccountFragment.saveChangeEmail(v);
  }

  /**
   * Redirects the button press to the {@link ManageAccountFragment}.
   *
   * @param v this is a view that will be passed to this function
   */
  public void saveAccount(View v)
  {
    manageAccountFragment.saveAccount(v);
  }

  /**
   * Redirects the button press to the {@link ManageAccountFragment}.
   *
   * @param v this is a view that will be passed to this function
   */
  public void cancelVehicle(View v)
  {
    // The view is not passed on because the fragment's method takes no arguments.
    manageAccountFragment.cancelVehicle();
  }

  /**
   * Redirects the button press to the {@link ManageAccountFragment}.
   *
   * @param v this is a view that will be passed to this function
   */
  public void okVehicle(View v)
  {
    manageAccountFragment.okVehicle();
  }
  
  /**
   * Logs the press and redirects it to the {@link ManageAccountFragment}.
   *
   * @param v this is a view that will be passed to this function
   */
  public void addVehicleDetails(View v)
  {
    // ImmutableMap rejects null values, so flurryEvent must be set before this press, although
    // doCreate here never sets it.
    FlurryAgentUtils.logEvent(this, "AddVechicleDetailsButton", ImmutableMap.<String, String>builder()
        .put("Action", "Pressed")
        .put("CurrentScreen", flurryEvent)
        .build());
    manageAccountFragment.addVehicleDetails(v);
  }

  /**
   * Redirects the button press to the {@link ManageAccountFragment}.
   *
   * @param v this is a view that will be passed to this function
   */
  public void callPermissionYes(View v)
  {
    manageAccountFragment.callPermissionYes(v);
  }

  /**
   * Redirects the button press to the {@link ManageAccountFragment}.
   *
   * @param v this is a view that will be passed to this function
   */
  public void callPermissionNo(View v)
  {
    manageAccountFragment.callPermissionNo(v);
  }

  /**
   * Delegates the back press to the {@link ManageAccountFragment}.
   */
  @Override
  public boolean doOnBackPressed()
  {
    // Whether back is consumed is decided entirely by the fragment.
    return manageAccountFragment.doOnBackPressed();
  }

  @Override
  public boolean ignoreNullUser()
  {
    return false;
  }

  @Override
  public boolean doOnNavigationItemSelected(int itemPosition, long itemId)
  {
    return false;
  }
}
