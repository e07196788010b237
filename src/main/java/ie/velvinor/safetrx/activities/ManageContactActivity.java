/*
 * Edits a single emergency contact, either one passed in the launching intent or none (null) when
 * nothing is passed. doCreate builds the presenter and hands it the contact, and the presenter
 * does the editing. Two callbacks link the presenter to the system. A granted READ_CONTACTS
 * permission makes it open the contact picker, and a successful result for request code 1001 hands
 * the picked data back to the presenter to read.
 */
package ie.velvinor.safetrx.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;

import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.activity.ManageContactPresenter;
import ie.velvinor.delphinus.domain.Ice;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import androidx.annotation.Nullable;

import java.util.Arrays;

import safetrx.R;

/**
 * This class implements the Manage Contact UI
 *
 */
public class ManageContactActivity extends DelphinusRoboSherlockActivity implements Assistable
{

  public static final String HELP_SCREEN_MANAGE_CONTACT = "HELP_SCREEN_MANAGE_CONTACT";

  /**
   * Created in doCreate before initialise, and used again by the permission and activity-result
   * callbacks.
   */
  public ManageContactPresenter manageContactPresenter;

  @Nullable
  public Ice emergencyContact;

  @Override
  public void doSetContentView()
  {
    setContentView(R.layout.activity_manage_contact);
  }

  @Override
  public boolean doCreateOptionsMenu(Menu menu)
  {
    return true;
  }

  @Override
  public void doCreate(Bundle savedInstanceState) {

    manageContactPresenter = new ManageContactPresenter(this);

    if (getIntent().getExtras() != null) {
      // Stays null when the intent has no extras or no value under this key;
      // EmergencyContactsActivity opens this screen with no extras.
      emergencyContact = (Ice)getIntent().getSerializableExtra("safetrx.EXTRA_EMERGENCY_CONTACT");
    }

    // Called even when emergencyContact is null.
    manageContactPresenter.initialise(emergencyContact);
    helpScreenName = HELP_SCREEN_MANAGE_CONTACT;
    flurryEvent = "EditEmergencyContactScreen";
  }

  @Override
  public void doOnRestoreInstanceState(Bundle savedInstanceState)
  {
  }

  @Override
  public boolean isHelpScreenSupported()
  {
    assistant.newScreen(HELP_SCREEN_MANAGE_CONTACT, this,
                        helpBackgroundView, rootLayout == null ? viewContainer : rootLayout, false)
        .addSectionString( null, R.string.ice_info)
        .addSectionWithStringAndImage(null, R.string.iceedit_contacts, R.drawable.number_1)
        .addSectionWithStringAndImage(null, R.string.iceedit_name, R.drawable.number_2)
        .addSectionWithStringAndImage(null, R.string.iceedit_mobile, R.drawable.number_3)
        .addSectionWithStringAndImage(null, R.string.iceedit_mobile_alternative, R.drawable.number_4);

    return true;
  }

  @Override
  public void releaseResources()
  {
  }


  /**
   * This is where we process the read of Contact details from the user's device.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent)
  {
    // Only request code 1001 is handled here; a cancelled or failed pick is dropped silently, and
    // every other code goes to the base class.
    if (requestCode == 1001)
    {
      if (resultCode == RESULT_OK)
      {
        manageContactPresenter.readContactsData(intent);
      }
    } else
    {
      super.onActivityResult(requestCode, resultCode, intent);
    }
  }

  /**
   * This is where we recieve the permission to access the user's contacts.
   *
   * @param requestCode  the request code that will be passed.
   * @param permissions  the permission that the request is related to.
   * @param grantResults what the granting of that permission was.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
  {
    // The grant is read at the same index that READ_CONTACTS has in permissions. For permissions
    // [READ_CONTACTS] and grantResults [PERMISSION_GRANTED], index 0 is granted and the picker
    // opens. A denial does nothing, and results without READ_CONTACTS go to the base class.
    if (Arrays.asList(permissions).contains(Manifest.permission.READ_CONTACTS))
    {
      if (grantResults[Arrays.asList(permissions).indexOf(Manifest.permission.READ_CONTACTS)] == PackageManager.PERMISSION_GRANTED)
      {
        manageContactPresenter.pickFromContacts();
      }

    } else
    {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

  }

  @Override
  public boolean ignoreNullUser()
  {
    return false;
  }

  @Override
  public boolean doOnBackPressed()
  {
    return false;
  }

  @Override
  public boolean doOnNavigationItemSelected(int itemPosition, long itemId)
  {
    return false;
  }

}
