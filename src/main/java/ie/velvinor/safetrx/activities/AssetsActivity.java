package ie.velvinor.safetrx.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.domain.Asset;
import ie.velvinor.delphinus.ui.assistant.Assistable;

import java.util.regex.Pattern;

import safetrx.R;

public class AssetsActivity extends DelphinusRoboSherlockActivity implements Assistable
{


  public static final String HELP_SCREEN_MANAGE_ASSETS = "HELP_SCREEN_MANAGE_ASSETS";

  public String invalidAssetIdMessage;
  public String invalidQRCodeMessage;

  /**
   * Matches any single character that is not an ASCII letter or digit, so a successful find()
   * means the text is rejected.
   */
  public final static Pattern ALPHANUMERIC_PATTERN = Pattern.compile("[^a-zA-Z0-9]");


  private void initializeResources()
  {
    invalidAssetIdMessage = getResources().getString( R.string.invalidAssetIdQRMessage );
    invalidQRCodeMessage = getResources().getString( R.string.invalidQRCodeMessage );
  }

  @Override
  public void doSetContentView()
  {
    setContentView(R.layout.activity_manage_assets);
  }

  @Override
  public boolean doCreateOptionsMenu(Menu menu)
  {
    return true;
  }

  @Override
  public void doCreate(Bundle savedInstanceState)
  {
    initializeResources();
    helpScreenName = HELP_SCREEN_MANAGE_ASSETS;
    flurryEvent = "AssetScreen";
  }

  /**
   * Opens the manage asset screen to add a new asset manually.
   *
   * @param view default parameter.
   */
  public void addNewAssetManually(View view)
  {
    Intent intent = new Intent( this, ManageSingleAssetActivity.class);
    startActivity(intent);
  }

  /**
   * Adds a new asset by scanning a QR code
   *
   * @param view default parameter.
   */
  public void addNewAssetUsingQRScan(View view)
  {
    IntentIntegrator scanIntegrator = new IntentIntegrator(this);
    scanIntegrator.initiateScan();
  }

  /**
   * This is where we process the QR Code and launch the manage asset intent.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent )
  {
      IntentResult scanningResult = IntentIntegrator.parseActivityResult( requestCode, resultCode, intent );
      // parseActivityResult returns null for results that did not come from the scanner; those are
      // dropped here and never passed to super.
      if (scanningResult != null) {

        // we have a result
        String qrCode = scanningResult.getContents();

        // A scan with no contents is ignored without any message.
        if (qrCode != null)
        {
          if (isValidQRCode(qrCode))
          {
            Asset asset = new Asset(qrCode);

            if (Asset.isValidAssetId(asset.getAssetId()))
            {
              Intent launchAsset = new Intent(this, ManageSingleAssetActivity.class);
              launchAsset.putExtra("safetrx.EXTRA_ASSET", asset);
              startActivity(launchAsset);
            } else
            {
              Toast.makeText(this, String.format(invalidAssetIdMessage), Toast.LENGTH_LONG).show();
              startActivity(new Intent(this, ManageSingleAssetActivity.class));
            }
          } else
          {
            Toast.makeText(this, String.format(invalidQRCodeMessage), Toast.LENGTH_LONG).show();
          }
        }

      }
  }

  /**
   * Validates a QR code string to ensure that it has the xxxx-yy format, where the first part is 4 to 6 characters
   * long and both parts contain only letters and digits.
   * @param code this is a string that represents the QR code read from a barcode.
   * @return a boolean representing if the QR Code text is formatted properly.
   */
  public static boolean isValidQRCode(String code)
  {
    boolean viable = false;

    // split() drops trailing empty strings, so "ABCD-" gives one part and "AB-CD-EF" gives three;
    // both fail the next check.
    String[] allSplit = code.split("-");
    if (allSplit.length == 2)
    {
      if (allSplit[0].length() >= 4 && allSplit[0].length() <= 6)
      {
        // Example: "ABCD12-7Q" joins to "ABCD127Q" and is accepted; "ABC-12" fails the 4 to 6
        // length rule; "ABCD-1_2" fails on the underscore.
        String unformattedQR = allSplit[0] + allSplit[1];
        viable = !ALPHANUMERIC_PATTERN.matcher(unformattedQR).find();
      }
    }

    return viable;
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

  @Override
  public void releaseResources()
  {
  }

  @Override
  public boolean doOnBackPressed()
  {
    return false;
  }

  @Override
  public void doOnRestoreInstanceState(Bundle savedInstanceState)
  {
  }

  @Override
  public boolean isHelpScreenSupported()
  {
    return false;
  }
}
