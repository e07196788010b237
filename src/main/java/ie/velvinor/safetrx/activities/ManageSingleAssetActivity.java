/*
 * Edits one asset, passed as a serializable extra when the screen is opened from a QR scan and
 * absent when it is opened for manual entry. doCreate builds the presenter and initialises it with
 * the asset. A successful result for request code 1001 is handed to the presenter to read.
 */
package ie.velvinor.safetrx.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.activity.ManageAssetPresenter;
import ie.velvinor.delphinus.domain.Asset;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import androidx.annotation.Nullable;

import safetrx.R;

public class ManageSingleAssetActivity extends DelphinusRoboSherlockActivity implements Assistable {


  public static final String HELP_SCREEN_MANAGE_ASSET = "HELP_SCREEN_MANAGE_ASSET";

  public ManageAssetPresenter manageAssetPresenter;

  @Nullable
  public Asset asset;

  @Override
  public void doSetContentView() {
    setContentView(R.layout.activity_manage_single_asset);
  }

  @Override
  public boolean doCreateOptionsMenu(Menu menu) {
    return true;
  }

  @Override
  public void doCreate(Bundle savedInstanceState) {

    manageAssetPresenter = new ManageAssetPresenter(this);

    if (getIntent().getExtras() != null) {
      // The key matches the one AssetsActivity uses after a valid scan; asset stays null when the
      // intent has no extras, as on manual entry.
      asset = (Asset)getIntent().getSerializableExtra("safetrx.EXTRA_ASSET");
    }

    manageAssetPresenter.initialise(asset);
    helpScreenName = HELP_SCREEN_MANAGE_ASSET;
    flurryEvent = "ManageSingleAssetScreen";

  }


  @Override
  public void doOnRestoreInstanceState(Bundle savedInstanceState) {

  }

  @Override
  public void releaseResources() {

  }

  /**
   * Passes a successful result of request 1001 to the presenter to read the asset.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // A result for 1001 other than RESULT_OK is ignored; all other request codes go to the base
    // class.
    if (requestCode == 1001) {
      if (resultCode == RESULT_OK) {
        manageAssetPresenter.readAsset(intent);
      }
    }
    else {
      super.onActivityResult(requestCode, resultCode, intent);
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
  public boolean isHelpScreenSupported()
  {
    return false;
  }

  @Override
  public boolean doOnNavigationItemSelected(int itemPosition, long itemId)
  {
    return false;
  }

}
