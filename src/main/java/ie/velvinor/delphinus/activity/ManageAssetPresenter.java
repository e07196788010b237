/*
 * Drives a screen for adding, editing, deleting and checking an asset of the signed-in user. The
 * constructor looks up the views and loads string resources. initialise then wires the buttons and
 * calls refresh to fill the form. Save, check and delete each run a DelphinusRoboAsyncTask whose
 * doCall calls serviceClient in the background; results and errors come back through a
 * PostActionCommand as toasts or dialogs. currentAsset is the state they share: refresh sets it,
 * save copies its _id, delete clears it. readAsset fills fields from a contact picked elsewhere.
 */
package ie.velvinor.delphinus.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.Asset;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.net.AssetNotChecked;
import ie.velvinor.delphinus.net.AssetUnconnected;
import ie.velvinor.delphinus.net.NoSuchAssetType;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.safetrx.model.AssetCheck;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class ManageAssetPresenter {

    public String checkingAssetMessage;
    public String checkedAssetSuccessTitle;
    public String checkedAssetSuccessMessage;
    public String checkedAssetFailureTitle;
    public String checkedAssetFailureMessage;
    public String checkedAssetUnconnectedTitle;
    public String checkedAssetUnconnectedMessage;
    public String checkedAssetUnsupportedTitle;
    public String checkedAssetUnsupportedMessage;
    public Spinner assetTypeSpinner;
    public EditText assetIdText;
    public EditText assetNameText;
    public EditText assetTypeNameText;
    public ProgressDialog progressDialog;
    public static final int PICK_REQUEST = 1001;
    public Button saveAssetButton;
    public Button deleteAssetButton;
    public Button checkAssetBtn;
    public String [] assetTypes;
    public String savedAssetMessage;
    public String saveEditSuccessMessage;
    public static final int DEFAULT_ASSET_TYPE_SELECTION = 0;
    public String deleteConfirmationMessage;
    public String deleteInProgressMessage;
    /**
     * Asset currently shown in the form, or null for a new one; set only by refresh and cleared by
     * the delete task.
     */
    public Asset currentAsset;
    public Context context;
    public String deleteAssetSuccessMessage;
    public Activity activity;
    public String invalidAssetIdInlineError;
    public String assetNameRequiredInlineError;

    /**
     * The context must be an Activity, since it is cast to one. Views are looked up once here, so
     * the activity's layout must already be set before this presenter is built.
     */
    public ManageAssetPresenter(Context context) {
        this.context = context;
        this.activity = (Activity) context;
        initializeView(activity);
        initializeResources(context);
    }

    /**
     * Keeps the read-only type name field in step with the spinner whenever the user picks another
     * entry.
     */
    private AdapterView.OnItemSelectedListener changeAssetTypeListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                changeAssetTypeName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    /**
     * Matching ignores case, so both "rssw" and "RSSW" give "RS Security Wristband"; any other
     * code gives an empty string and leaves the name field blank.
     */
    private String assetTypeName(String assetTypeCode) {
        if (assetTypeCode.equalsIgnoreCase("rssw")) {
            return "RS Security Wristband";
        } else {
            return "";
        }
    }

    /**
     * The spinner position indexes straight into assetTypes, which works because refresh builds
     * the spinner's adapter from that same array.
     */
    private void changeAssetTypeName() {
        String assetType = assetTypes[assetTypeSpinner.getSelectedItemPosition()];
        assetTypeNameText.setText(assetTypeName(assetType));
    }

    /**
     * Every text the listeners show is read here once, so later changes to the device's language
     * are not picked up by this presenter.
     */
    private void initializeResources(Context context) {
        assetTypes = context.getResources().getStringArray(R.array.assetTypes);
        deleteInProgressMessage =context.getResources().getString(R.string.deleteAssetInProgressMessage);
        deleteConfirmationMessage = context.getResources().getString(R.string.deleteAssetConfirmationMessage);
        deleteAssetSuccessMessage = context.getResources().getString(R.string.deleteAssetSuccessMessage);
        savedAssetMessage = context.getResources().getString(R.string.savingAssetMessage);
        saveEditSuccessMessage = context.getResources().getString(R.string.saveEditAssetSuccessMessage);
        checkingAssetMessage = context.getResources().getString(R.string.checkingAssetMessage);
        checkedAssetSuccessTitle = context.getResources().getString(R.string.checkedAssetSuccessTitle);
        checkedAssetSuccessMessage = context.getResources().getString(R.string.checkedAssetSuccessMessage);
        checkedAssetFailureTitle = context.getResources().getString(R.string.checkedAssetFailureTitle);
        checkedAssetFailureMessage = context.getResources().getString(R.string.checkedAssetFailureMessage);
        checkedAssetUnconnectedTitle = context.getResources().getString(R.string.checkedAssetUnconnectedTitle);
        checkedAssetUnconnectedMessage = context.getResources().getString(R.string.checkedAssetUnconnectedMessage);
        checkedAssetUnsupportedTitle = context.getResources().getString(R.string.checkedAssetUnsupportedTitle);
        checkedAssetUnsupportedMessage = context.getResources().getString(R.string.checkedAssetUnsupportedMessage);
        invalidAssetIdInlineError = context.getResources().getString(R.string.invalidAssetIdInlineError);
        assetNameRequiredInlineError = context.getResources().getString(R.string.assetNameRequiredInlineError);
    }

    private void showDeleteConfirmationDialog(DialogInterface.OnClickListener listener) {
        // The text currently in the asset id field, not the stored asset's id, is formatted into
        // the confirmation message.
        String formattedConfirmationMessage = String.format(deleteConfirmationMessage, assetIdText.getText().toString());

        new AlertDialog.Builder(context)
                .setMessage(formattedConfirmationMessage)
                .setTitle(R.string.deleteAssetTitle)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.OK, listener).create().show();
    }

    private DialogInterface.OnClickListener confirmDeleteOnClickListener(final String userId) {

        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // A fresh progress dialog is made for each delete and handed to the task, which
                // owns showing it during the call.
                progressDialog = new ProgressDialog(context);

                progressDialog.setMessage(deleteInProgressMessage);

                DelphinusRoboAsyncTask<String> deleteTask = new DelphinusRoboAsyncTask<String>(context, new PostActionCommand<String>() {
                    @Override
                    public void executeAction(String removedAsset) {
                        // The screen closes before the toast is shown; the toast still names the
                        // removed asset because doCall returned its name.
                        activity.finish();
                        Toast.makeText(context, String.format(deleteAssetSuccessMessage, removedAsset), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(String message) {
                        showUnableToCompleteOperationDialog();
                    }

                    @Override
                    public void onError(HttpStatus code, String message) {
                        showUnableToCompleteOperationDialog();
                    }
                }, progressDialog) {
                    @Override
                    public String doCall() {
                        // Runs off the UI thread. The name is read before currentAsset is cleared,
                        // since the success callback needs it after the asset is gone.
                        serviceClient.removeAsset(currentAsset);
                        String removedAsset = currentAsset.getAssetName();
                        currentAsset = null;
                        return removedAsset;
                    }
                };
                deleteTask.execute();
            }
        };
    }

    private View.OnClickListener deleteAssetListener(final User user) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting needs two steps: this click only opens the confirmation dialog, and the
                // task runs when the user confirms it.
                showDeleteConfirmationDialog(confirmDeleteOnClickListener(user.getUserId()));
            }
        };
    }

    private View.OnClickListener checkListener(final String userId) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressDialog = new ProgressDialog(context);

                progressDialog.setMessage(checkingAssetMessage);

                // validateFields returns true on error, so the check runs only when both fields
                // pass.
                if (!validateFields()) {

                    // The check request is built from the spinner's type code, the trimmed id text
                    // and the user held by the application, not from currentAsset, so unsaved
                    // edits are what get checked.
                    final AssetCheck check = new AssetCheck();
                    check.setChannel(assetTypes[assetTypeSpinner.getSelectedItemPosition()]);
                    check.setAssetId(assetIdText.getText().toString().trim());
                    check.setUserId(DelphinusApplication.getInstance(activity).getUser().getUserId());

                    DelphinusRoboAsyncTask<Void> checkTask = new DelphinusRoboAsyncTask<Void>(context, new PostActionCommand<AssetCheck>() {
                        @Override
                        public void executeAction(AssetCheck resultAssetCheck) {
                            // Closing the success dialog also closes the screen.
                            showInformationalDialog(String.format(checkedAssetSuccessTitle), String.format(checkedAssetSuccessMessage), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    activity.finish();
                                }
                            });
                        }

                        @Override
                        public void onError(String message) {
                            showUnableToCompleteOperationDialog();
                        }

                        @Override
                        public void onError(HttpStatus code, String message) {
                            showUnableToCompleteOperationDialog();
                        }
                    }, progressDialog) {

                        // The three known check outcomes each get their own dialog with no button
                        // action, so the user stays on the screen; any other exception goes to the
                        // base task's handling.
                        @Override
                        public void onException(Exception e) {
                            if (e instanceof AssetNotChecked) {
                                showInformationalDialog(String.format(checkedAssetFailureTitle), String.format(checkedAssetFailureMessage), null);
                            } else if (e instanceof AssetUnconnected) {
                                showInformationalDialog(String.format(checkedAssetUnconnectedTitle), String.format(checkedAssetUnconnectedMessage), null);
                            } else if (e instanceof NoSuchAssetType) {
                                showInformationalDialog(String.format(checkedAssetUnsupportedTitle), String.format(checkedAssetUnsupportedMessage), null);
                            } else {
                                super.onException(e);
                            }
                        }

                        @Override
                        public Void doCall() {
                            serviceClient.checkAsset(check);
                            return null;
                        }
                    };
                    checkTask.execute();
                } else {
                    // No task runs, so the inline errors set by validateFields are left on the
                    // fields for the user to correct.
                    progressDialog.dismiss();
                }
            }
        };
    }

    private View.OnClickListener saveEditListener(final String userId) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as the check listener: make the progress dialog, validate, then either
                // run the task or give up.
                progressDialog = new ProgressDialog(context);

                progressDialog.setMessage(savedAssetMessage);


                if (!validateFields()) {

                    // A new Asset is built from the form each time rather than editing
                    // currentAsset, so only the fields set here are sent.
                    final Asset asset = new Asset();
                    asset.setChannelName(assetTypes[assetTypeSpinner.getSelectedItemPosition()]);
                    asset.setAssetId(assetIdText.getText().toString().trim());
                    asset.setAssetName(assetNameText.getText().toString().trim());
                    asset.setLinkedUserId(DelphinusApplication.getInstance(activity).getUser().getUserId());
                    // A stored asset keeps its id, so saving it updates it rather than adding another.
                    if (currentAsset != null) {
                        asset.set_id(currentAsset.get_id());
                    }

                    DelphinusRoboAsyncTask<Asset> saveEditTask = new DelphinusRoboAsyncTask<Asset>(context, new PostActionCommand<Asset>() {
                        @Override
                        public void executeAction(Asset resultAsset) {
                            Toast.makeText(context, String.format(saveEditSuccessMessage, resultAsset.getAssetName()), Toast.LENGTH_LONG).show();
                            // Reloading the form with the saved asset makes it the current one;
                            // once it carries an _id, refresh shows the delete and check buttons,
                            // so a new asset turns into an edited one after its first save.
                            refresh(resultAsset);
                        }

                        @Override
                        public void onError(String message) {
                            showUnableToCompleteOperationDialog();
                        }

                        @Override
                        public void onError(HttpStatus code, String message) {
                            // A conflict status gets its own message; every other failure, with or
                            // without a status, shows the generic dialog.
                            if (code.equals(HttpStatus.CONFLICT)) {
                                showDeviceConflictDialog();
                            } else {
                                showUnableToCompleteOperationDialog();
                            }
                        }
                    }, progressDialog) {
                        @Override
                        public Asset doCall() {
                            // Whether the asset is added or updated depends on getReferenceId() of
                            // the asset built above.
                            return asset.getReferenceId() == null ?
                                    serviceClient.addAsset(asset) :
                                    serviceClient.updateAsset(asset);
                        }
                    };
                    saveEditTask.execute();
                } else {
                    progressDialog.dismiss();
                }
            }
        };
    }

    private void showDeviceConflictDialog() {
        new AlertDialog.Builder(context)
                .setMessage(R.string.deviceConflictMessage)
                .setTitle(R.string.unableToCompleteOperationTitle)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();

    }

    /**
     * Every call builds a new adapter from assetTypes, so spinner positions always match indexes
     * into that array.
     */
    private void refresh(Asset asset) {
        User user = DelphinusApplication.getInstance(activity).getUser();
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context, R.layout.spinner_item, assetTypes);
        assetTypeSpinner.setAdapter(adapter);

        currentAsset = asset;

        // Only an asset with a non-empty _id counts as stored. It fills every field and shows
        // delete and check, and the delete listener is bound here because it needs the loaded
        // asset.
        if (asset != null && !TextUtils.isEmpty(asset.get_id())) {

            assetIdText.setText(asset.getAssetId());
            // ArrayAdapter.getPosition returns the index of the matching type code in assetTypes,
            // as long as the stored code is spelled the same way as that entry.
            int pos = adapter.getPosition(asset.getChannelCode());
            assetTypeSpinner.setSelection(pos);
            assetTypeNameText.setText(assetTypeName(asset.getChannelCode()));
            assetNameText.setText(asset.getAssetName());

            deleteAssetButton.setVisibility(View.VISIBLE);
            deleteAssetButton.setOnClickListener(deleteAssetListener(user));
            checkAssetBtn.setVisibility(View.VISIBLE);
        } else {
            // A null asset or one without an _id means a new asset. Its id, if any, is kept, the
            // type falls back to the first entry, and the type name is refreshed by hand instead
            // of waiting for a selection event.
            if (asset != null && !TextUtils.isEmpty(asset.getAssetId())) {

                assetIdText.setText(asset.getAssetId());
            }

            deleteAssetButton.setVisibility(View.GONE);
            checkAssetBtn.setVisibility(View.GONE);
            assetTypeSpinner.setSelection(DEFAULT_ASSET_TYPE_SELECTION);
            changeAssetTypeName();
        }
    }

    private void initializeView(Activity activity) {
        saveAssetButton = (Button) activity.findViewById(R.id.saveAssetBtn);
        deleteAssetButton = (Button) activity.findViewById(R.id.deleteAssetBtn);
        checkAssetBtn = (Button) activity.findViewById(R.id.checkAssetBtn);
        assetTypeSpinner = (Spinner) activity.findViewById(R.id.assetTypeSpinner);
        assetIdText = (EditText) activity.findViewById(R.id.assetId);
        assetTypeNameText = (EditText) activity.findViewById(R.id.assetTypeName);
        assetNameText = (EditText) activity.findViewById(R.id.assetName);
    }

    /**
     * Only the first row of the picked contact is read, and its display name is written into the
     * asset id field.
     */
    private void retrieveContactName(Uri contactUri) {

        Cursor cursor = context.getContentResolver().query(contactUri, null,
                null, null, null);

        if (cursor.moveToFirst()) {

            String nameColumn = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

            assetIdText.setText(nameColumn);
        }
        cursor.close();

    }

    private void retrieveContactNumber(Uri uri) {

        String contactId = null;

        // getting contacts ID
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.Contacts._ID}, null, null,
                null);

        // If the picked contact has no row, contactId stays null and the phone query below runs
        // with it.
        if (cursor.moveToFirst()) {

            contactId = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));
        }

        cursor.close();

         // Using the contact ID now we will get contact phone number
        Cursor cursorPhone = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,

                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},

                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " +

                        ContactsContract.CommonDataKinds.Phone.TYPE + " = " +

                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,

                new String[]{contactId},
                null);

        // The query asks only for mobile-type numbers of that contact; when it has several, the
        // first returned is put into the type name field.
        if (cursorPhone.moveToFirst()) {

            String contactNumber = cursorPhone.getString(cursorPhone
                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

            assetTypeNameText.setText(contactNumber);
        }

        cursorPhone.close();
    }

    // Returns true when any field has a validation error.
    private boolean validateFields() {
        // Both checks always run, so both fields can show an inline error after one click. The id
        // is trimmed before it is checked, but the name only has to be non-empty, so a name of
        // spaces passes here and save trims it afterwards.
        boolean valid = true;
        if (!Asset.isValidAssetId(assetIdText.getText().toString().trim())) {
            valid = false;
            assetIdText.setError(invalidAssetIdInlineError);
        }

        if (assetNameText.getText().toString().isEmpty()) {
            valid = false;
            assetNameText.setError(assetNameRequiredInlineError);
        }

        return !valid;
    }

    /**
     * A null listener gives an OK button that just closes the dialog.
     */
    private void showInformationalDialog(String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton("OK", listener).create().show();
    }

    private void showUnableToCompleteOperationDialog() {
        DelphinusActivity.showUnableToCompleteOperationDialog(context);
    }

    /**
     * Must be called once after the constructor. The asset may be null, which opens the form for a
     * new asset.
     */
    public void initialise(Asset asset) {
        User user = DelphinusApplication.getInstance(activity).getUser();
        saveAssetButton.setOnClickListener(saveEditListener(user.getUserId()));
        checkAssetBtn.setOnClickListener(checkListener(user.getUserId()));
        assetTypeSpinner.setOnItemSelectedListener(changeAssetTypeListener());
        refresh(asset);
    }

    /**
     * Expects a result whose data is a contact URI; both lookups use that one URI.
     */
    public void readAsset(Intent data) {
        Uri uri = data.getData();
        retrieveContactName(uri);
        retrieveContactNumber(uri);
    }
}
