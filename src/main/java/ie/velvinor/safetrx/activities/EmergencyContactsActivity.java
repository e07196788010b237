/*
 * Shows the emergency contact list screen and opens ManageContactActivity, with no extras, to add
 * a contact after logging an analytics event. doCreate sets the help screen name and the analytics
 * event name. When asked, it builds a three-step numbered help overlay. While the current user has
 * no valid emergency contact, a back press shows an explanatory dialog instead of leaving.
 */
package ie.velvinor.safetrx.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;

import safetrx.R;

public class EmergencyContactsActivity extends DelphinusRoboSherlockActivity implements Assistable
{

  /**
   * Used both as the help screen name set in doCreate and as the id of the overlay built in
   * isHelpScreenSupported.
   */
  public static final String HELP_SCREEN_EMERGENCY_CONTACTS = "HELP_SCREEN_EMERGENCY_CONTACTS";


  @Override
  public void doSetContentView()
  {
    setContentView(R.layout.activity_emergency_contacts);
  }

  @Override
  public boolean doCreateOptionsMenu(Menu menu)
  {
    return true;
  }

  @Override
  public void doCreate(Bundle savedInstanceState)
  {
    helpScreenName = HELP_SCREEN_EMERGENCY_CONTACTS;
    flurryEvent = "EmergencyContatsListScreen";
  }

  @Override
  public void doOnRestoreInstanceState(Bundle savedInstanceState)
  {

  }

  @Override
  public boolean isHelpScreenSupported()
  {
    // Registers a help overlay with three numbered sections, hosted in rootLayout or, when
    // rootLayout is null, in viewContainer.
    assistant.newScreen(HELP_SCREEN_EMERGENCY_CONTACTS, this,
                        helpBackgroundView, rootLayout == null ? viewContainer : rootLayout, false)
             .addSectionWithStringAndImage(null, R.string.ice_newcontact, R.drawable.number_1)
             .addSectionWithStringAndImage(null, R.string.ice_name, R.drawable.number_2)
             .addSectionWithStringAndImage(null, R.string.ice_number, R.drawable.number_3);
    return true;
  }

  @Override
  public void releaseResources()
  {
  }

  /**
   * Adds a new emergency contact and opens the add contact screen.
   *
   * @param view default parameter.
   */
  public void addNewContact(View view)
  {
    // The event is logged before the add screen starts, with the action recorded as viewed.
    FlurryAgentUtils.logEvent(this, "AddEmergencyContactScreen", ImmutableMap.<String, String>builder()
        .put("Action", "Viewed")
        .build());
    // No extra is attached, so ManageContactActivity opens with a null contact.
    Intent intent = new Intent( this, ManageContactActivity.class );
    startActivity( intent );
  }

  @Override
  public boolean ignoreNullUser()
  {
    return false;
  }

  @Override
  public boolean doOnBackPressed()
  {
    // The user is read from the application on every back press, so once a valid contact exists
    // the method returns false and the press is not intercepted.
    if( !DelphinusApplication.getInstance( this ).getUser().hasValidEmergencyContact() )
    {
      showIceRequiredDialog();
      return true;
    }

    return false;
  }

  @Override
  public boolean doOnNavigationItemSelected(int itemPosition, long itemId)
  {
    return false;
  }

  /**
   * Informs the user that they need to add an ICE to continue.
   */
  private void showIceRequiredDialog()
  {
    // The OK button only dismisses the dialog; the user stays on this screen to add a contact.
    AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(R.string.emergencyContactInstructionMessage)
                                                           .setTitle(R.string.emergencyContactRequiredTitle)
                                                           .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener()
                                                           {
                                                             @Override
                                                             public void onClick(DialogInterface dialog, int which)
                                                             {
                                                               dialog.dismiss();
                                                             }
                                                           }).create();

    alertDialog.show();
  }

}
