/*
 * Edits one transport record: it binds the layout's safety-equipment inputs, photo widgets and
 * buttons, and hands saving and deleting to the ManageTransportFragment placed in the layout.
 * After a successful save, update or confirmed delete, refreshUserDetails logs in again with the
 * stored credentials, stores the returned vessels in DelphinusApplication and finishes with
 * RESULT_OK. A photo from the camera or the gallery is JPEG-compressed into vehicleImageBytes. If
 * the update button is hidden, the photo is only previewed and kept for the next save; otherwise
 * it is uploaded at once and the screen restarts for the same reference id. The view lookups in
 * doCreate only find views once the layout from doSetContentView is in place.
 */
package ie.velvinor.safetrx.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.activity.LoginActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.task.LoginTask;
import ie.velvinor.delphinus.ui.assistant.Assistable;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class ManageTransportActivity extends DelphinusRoboSherlockActivity implements Assistable
{
    public static final String TAG = ManageTransportActivity.class.getSimpleName();
    /**
     * Request codes let onActivityResult tell a camera result from a gallery result; the two
     * values must differ, because the camera branch is tested first.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 1;
    public static final int GET_FROM_GALLERY = 3;

    /**
     * Does the actual save and delete work and holds the reference id of the record being edited;
     * it is looked up by its layout id in doCreate.
     */
    public ManageTransportFragment manageTransportFragment;
    public EditText vhfInput, plbInput, epirbInput, satNumberInput;
    public TextView vhfInputContainer, plbInputContainer, epirbInputContainer, satNumberInputContainer;
    public CheckBox vhfCheckbox, vhfDscCheckbox, vhfHandheldCheckbox, vhfHandheldDscCheckbox;
    public ImageView vehicleImageView;
    public Button updateTransportBtn;
    public RelativeLayout vehicleImageContainer;
    public LinearLayout vehicleImageButtonContainer;

    /**
     * Compressed JPEG of the last photo taken or picked; it stays null until a photo is chosen and
     * is passed to the fragment on every save or update.
     */
    public byte[] vehicleImageBytes;

    /**
     * Deletes only after the user confirms; Cancel leaves the record and the screen untouched.
     */
    public void deleteVehicle(View view)
    {
        new AlertDialog
                .Builder(this)
                .setMessage(R.string.deleteTransportDialogMessage)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int whichButton) { dialog.dismiss(); }
                })
                .setPositiveButton(R.string.okBtnLabel, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int whichButton) {
                        // refreshUserDetails runs right after deleteTransport returns, without
                        // checking any result from it; its login reload then closes this screen on
                        // success.
                        manageTransportFragment.deleteTransport();
                        dialog.dismiss();
                        refreshUserDetails();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void doCreate(Bundle savedInstanceState)
    {
        // The fragment is found under the id manageVesselsFragment, although this screen and the
        // fragment are named for transport.
        manageTransportFragment = (ManageTransportFragment)getSupportFragmentManager().findFragmentById(R.id.manageVesselsFragment);
        vhfInputContainer = (TextView)findViewById(R.id.vhfInputContainer);
        plbInputContainer = (TextView)findViewById(R.id.plbInputContainer);
        epirbInputContainer = (TextView)findViewById(R.id.epirbInputContainer);
        satNumberInputContainer = (TextView)findViewById(R.id.satNumberInputContainer);

        vhfCheckbox = (CheckBox)findViewById(R.id.vhfCheckbox);
        vhfDscCheckbox= (CheckBox)findViewById(R.id.vhfDscCheckbox);
        vhfHandheldCheckbox= (CheckBox)findViewById(R.id.vhfHandheldCheckbox);
        vhfHandheldDscCheckbox = (CheckBox)findViewById(R.id.vhfHandheldDscCheckbox);
        vhfInput = (EditText)findViewById(R.id.vhfInput);
        plbInput = (EditText)findViewById(R.id.plbInput);
        epirbInput = (EditText)findViewById(R.id.epirbInput);
        satNumberInput = (EditText)findViewById(R.id.satNumberReceiverInput);
        vehicleImageView = (ImageView)findViewById(R.id.vehicleImageView);
        updateTransportBtn = (Button)findViewById(R.id.updateVehicleBtn);
        vehicleImageContainer = (RelativeLayout)findViewById(R.id.vehicleImageContainer);
        vehicleImageButtonContainer = (LinearLayout)findViewById(R.id.vehicleImageButtonContainer);
    }

    @Override public boolean ignoreNullUser() { return false; }

    /**
     * Back handling belongs to the fragment; its boolean is returned unchanged.
     */
    @Override
    public boolean doOnBackPressed() { return manageTransportFragment.doOnBackPressed(); }

    @Override
    public void doOnRestoreInstanceState(Bundle savedInstanceState) { }

    @Override
    public void doSetContentView()
    {
        setContentView(R.layout.activity_manage_transport_layout);
    }

    @Override
    public boolean doCreateOptionsMenu(Menu menu) { return true; }

    @Override
    public boolean doOnNavigationItemSelected(int i, long id) { return false; }

    @Override
    public boolean isHelpScreenSupported() { return false; }

    @Override
    public void releaseResources() { }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK)
        {
            // A capture intent without an output URI returns only a small bitmap in the "data"
            // extra, so that thumbnail is what gets stored.
            Bitmap vehicleImage = (Bitmap)intent.getExtras().get("data");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 10 on the 0–100 JPEG scale keeps the byte array small at a cost in detail.
            vehicleImage.compress(Bitmap.CompressFormat.JPEG, 10, stream);
            vehicleImageBytes = stream.toByteArray();

            // New vehicle: only preview the image; existing vehicle: upload it straight away
            if (updateTransportBtn.getVisibility() != View.VISIBLE)
            {
                // Only the preview is scaled; vehicleImageBytes was already built from the
                // unscaled bitmap.
                vehicleImage = ManageTransportFragment.getScaledBitmap(vehicleImage);
                vehicleImageView.setImageBitmap(vehicleImage);
                vehicleImageView.setVisibility(View.VISIBLE);
                vehicleImageContainer.setVisibility(View.VISIBLE);
                vehicleImageButtonContainer.setVisibility(View.GONE);
            }
            else
            {
                // Uploads straight away; on success updateTransportImage restarts this activity,
                // so no preview is shown here.
                updateTransportImage(vehicleImageBytes);
            }
        }
        else if(requestCode == GET_FROM_GALLERY && resultCode == RESULT_OK)
        {
            // The gallery returns a content URI, and MediaStore decodes it into a full-size bitmap
            // through the content resolver.
            Uri uri = intent.getData();
            try
            {
                // scaledBitmap is assigned only in the preview branch; vehicleImage stays unscaled
                // so the compressed bytes come from the full picture.
                Bitmap scaledBitmap, vehicleImage = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                vehicleImage.compress(Bitmap.CompressFormat.JPEG, 10, stream);
                vehicleImageBytes = stream.toByteArray();

                // The same new-or-existing test as the camera branch: a hidden update button means
                // the bytes wait for saveVehicle.
                if (updateTransportBtn.getVisibility() != View.VISIBLE)
                {
                    scaledBitmap = ManageTransportFragment.getScaledBitmap(vehicleImage);
                    vehicleImageView.setImageBitmap(scaledBitmap);
                    vehicleImageView.setVisibility(View.VISIBLE);
                    vehicleImageContainer.setVisibility(View.VISIBLE);
                    vehicleImageButtonContainer.setVisibility(View.GONE);
                }
                else
                {
                    updateTransportImage(vehicleImageBytes);
                }
            }
            catch (FileNotFoundException e) { showGenericErrorMessage(); }
            catch (IOException e) { showGenericErrorMessage(); }
        }
    }

    /**
     * Reloads the user's vessels by logging in again, because the login response carries the
     * current vessel list.
     */
    public void refreshUserDetails()
    {
        AppPreferences preferences = AppPreferences.getInstance(this);
        String username = preferences.getUsername();
        String password = preferences.getPassword();

        // Both stored values must be non-null. If either is missing, the user is sent to
        // LoginActivity instead, and this activity closes.
        if ((preferences.getUsername() != null) && (preferences.getPassword() != null))
        {
            // The last argument is the progress message shown while the login task runs.
            new LoginTask(this, username, password, new PostActionCommand<User>()
            {
                @Override
                public void onError(String message)
                {
                    // On failure the dialog's OK button just closes the screen without setResult,
                    // so the caller gets the default RESULT_CANCELED.
                    showDialog(getString(R.string.retrievingVesselsError), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                            finish();
                        }
                    });
                }

                @Override
                public void executeAction(User user)
                {
                    // The fresh vessel list is stored before RESULT_OK is set, so the caller can
                    // read updated vessels as soon as it resumes.
                    DelphinusApplication.updateVessels(user.getVessels());
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(HttpStatus status, String message)
                {
                    showDialog(getString(R.string.retrievingVesselsError), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                            finish();
                        }
                    });
                }
            }, getString(R.string.retrievingVessels)).execute();
        }
        else
        {
            // No stored credentials: the only way forward is a fresh login, so OK opens
            // LoginActivity and closes this screen.
            showDialog(getString(R.string.noValidUserCredentialsFound), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    Intent myIntent = new Intent(ManageTransportActivity.this, LoginActivity.class);
                    startActivity(myIntent);
                    finish();
                    dialog.dismiss();
                }
            });
        }
    }

    public void saveVehicle(View view)
    {
        // The fragment is given false here and true from updateVehicle. The refresh runs only when
        // it reports success, so a failed save leaves the screen open.
        if (manageTransportFragment.saveVehicle(view, false, vehicleImageBytes)) { refreshUserDetails(); }
    }

    public void showDialog(String message, DialogInterface.OnClickListener clickListener)
    {
        // Skips the dialog once the activity is finishing, for example when a login callback
        // arrives after finish() has already been called.
        if (!isFinishing())
        {
            new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setNeutralButton(R.string.OK, clickListener)
                    .create()
                    .show();
        }
    }

    /**
     * Each tap flips the EPIRB field. Hiding it also clears its text, so no value typed earlier
     * stays in a hidden field.
     */
    public void showHideEpirb(View view)
    {
        if (epirbInputContainer.getVisibility() == View.GONE)
        {
            epirbInputContainer.setVisibility(View.VISIBLE);
            epirbInput.setVisibility(View.VISIBLE);
        }
        else
        {
            epirbInputContainer.setVisibility(View.GONE);
            epirbInput.setVisibility(View.GONE);
            epirbInput.setText("");
        }
    }

    /**
     * Same toggle as showHideEpirb, applied to the PLB field.
     */
    public void showHidePlb(View view)
    {
        if (plbInputContainer.getVisibility() == View.GONE)
        {
            plbInputContainer.setVisibility(View.VISIBLE);
            plbInput.setVisibility(View.VISIBLE);
        }
        else
        {
            plbInputContainer.setVisibility(View.GONE);
            plbInput.setVisibility(View.GONE);
            plbInput.setText("");
        }
    }

    /**
     * Same toggle, applied to the satellite receiver number field.
     */
    public void showHideSatNumber(View view)
    {
        if (satNumberInputContainer.getVisibility() == View.GONE)
        {
            satNumberInputContainer.setVisibility(View.VISIBLE);
            satNumberInput.setVisibility(View.VISIBLE);
        }
        else
        {
            satNumberInputContainer.setVisibility(View.GONE);
            satNumberInput.setVisibility(View.GONE);
            satNumberInput.setText("");
        }
    }

    /**
     * The VHF field is shared by four checkboxes, so it is hidden only when none is checked.
     * Example: unchecking vhfCheckbox while vhfDscCheckbox is still checked keeps the field
     * visible, with its text.
     */
    public void showHideVhf(View view)
    {
        if (vhfInputContainer.getVisibility() == View.GONE)
        {
            vhfInputContainer.setVisibility(View.VISIBLE);
            vhfInput.setVisibility(View.VISIBLE);
        }
        else if (!vhfCheckbox.isChecked() && !vhfDscCheckbox.isChecked() && !vhfHandheldCheckbox.isChecked() && !vhfHandheldDscCheckbox.isChecked())
        {
            vhfInputContainer.setVisibility(View.GONE);
            vhfInput.setVisibility(View.GONE);
            vhfInput.setText("");
        }
        else
        {
            vhfInputContainer.setVisibility(View.VISIBLE);
            vhfInput.setVisibility(View.VISIBLE);
        }
    }

    public void showVehiclePhotoDialog(View view)
    {
        // Offers the camera and the photo library as choices; the click handler matches the chosen
        // entry by its label text, not by index.
        final CharSequence[] items = { getString(R.string.camera), getString(R.string.photoLibrary) };

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setItems(items, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int item)
                    {
                        if (items[item].equals(getString(R.string.camera)))
                        {
                            // Without camera permission the request is started and nothing is
                            // launched on this click.
                            if (permissionGranted(Manifest.permission.CAMERA))
                            {
                                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                                // resolveActivity returns null when no app can take pictures; in
                                // that case the click does nothing.
                                if (takePictureIntent.resolveActivity(getPackageManager()) != null)
                                {
                                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                                }
                            }
                            else
                            {
                                requestIncidentPhotoCameraPermissions();
                            }
                        }
                        else if (items[item].equals(getString(R.string.photoLibrary)))
                        {
                            // Gallery access needs READ_EXTERNAL_STORAGE; without it the
                            // permission request runs and no picker opens on this click.
                            if (permissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE))
                            {
                                // ACTION_PICK on the external images collection returns the chosen
                                // item's URI, which the GET_FROM_GALLERY branch of
                                // onActivityResult reads.
                                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, GET_FROM_GALLERY);
                            }
                            else
                            {
                                requestIncidentPhotoLibraryPermissions();
                            }
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() { public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); } })
                .create();

        dialog.show();
    }

    /**
     * Uploads the photo bytes for the fragment's current reference id. On success it finishes and
     * relaunches this activity with that id in the extra, so the reopened screen loads the record
     * with its new image. Both error callbacks show the same generic message and leave the screen
     * open.
     */
    public void updateTransportImage(final byte[] imageBytes)
    {
        new DelphinusRoboAsyncTask<Void>(this, new PostActionCommand<Void>()
        {
            @Override
            public void onError(String message) { showGenericErrorMessage(); }

            @Override
            public void executeAction(Void aVoid)
            {
                ManageTransportActivity.this.finish();
                Intent manageVesselsIntent = new Intent(ManageTransportActivity.this, ManageTransportActivity.class);
                manageVesselsIntent.putExtra("safetrx.EXTRA_VESSEL_ID", ManageTransportActivity.this.manageTransportFragment.getReferenceId());
                ManageTransportActivity.this.startActivity(manageVesselsIntent);
            }

            @Override
            public void onError(HttpStatus status, String message) { showGenericErrorMessage(); }
        })
        {
            @Override
            public Void doCall()
            {
                // The reference id is read from the fragment when doCall runs, not when the task
                // is created.
                serviceClient.updateTransportImage(imageBytes, manageTransportFragment.getReferenceId());
                return null;
            }
        }.execute();
    }

    public void updateVehicle(View view)
    {
        // Same as saveVehicle, except that the fragment is given true.
        if (manageTransportFragment.saveVehicle(view, true, vehicleImageBytes)) { refreshUserDetails(); };
    }
}
