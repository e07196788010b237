/*
 * Drives the add and edit screen for an emergency contact (Ice). It binds the hosting Activity's
 * views, fills them from an existing Ice or with default country prefixes, and wires buttons for
 * saving, deleting and picking from the device address book. Save and delete run in
 * DelphinusRoboAsyncTask: doCall calls the service client, then updates the user's cached Ice list
 * held by DelphinusApplication. contactReferenceId is shared state, where null means a new contact
 * is added and otherwise the matching record is updated or deleted. Construct with an Activity and
 * call initialise; detach drops the context, after which the methods that use it cannot run.
 */
package ie.velvinor.delphinus.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.Ice;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.view.TypefacedTextView;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;
import org.springframework.http.HttpStatus;

import safetrx.R;

import unnamed.StringBuilderFactory;

public class ManageContactPresenter {
    /**
     * Request code given to startActivityForResult when the address book picker opens; the picked
     * contact comes back in an Intent whose data URI readContactsData reads.
     */
    public static final int PICK_REQUEST = 1001;

    /**
     * Spinner index selected for a new contact; for an existing contact the stored relationship
     * value is used directly as the spinner position.
     */
    public static final int DEFAULT_RELATIONSHIP_SELECTION = 0;

    /**
     * Must be an Activity, because the constructor, pickFromContacts and the success callbacks all
     * cast it; detach sets it to null.
     */
    public Context presenterContext;
    public SwitchCompat isActiveToggle;
    public EditText phoneEditText;
    public EditText altPhoneOneEditText;
    public EditText altPhoneTwoEditText;
    public EditText emailEditText;
    public EditText nameEditText;
    public EditText phonePrefixEditText;
    public EditText altPhoneOnePrefixEditText;
    public EditText altPhoneTwoPrefixEditText;
    public Spinner  relationshipSpinner;
    public Button saveContactBtn;
    public Button deleteContactBtn;
    public Button addFromContactsBtn;
    public TypefacedTextView firstContactName;
    public TypefacedTextView firstMobileNumber;
    public String deleteInProgressMessage;
    public String[] relationships;

    public String nameRequiredMessage;
    public String emailRequiredMessage;
    public String invalidEmailMessage;
    public String mobileRequiredMessage;
    public String savedContactMessage;
    public String deleteContactSuccessMessage;
    public String deleteConfirmationMessage;
    public String saveEditSuccessMessage;
    public String iceSmsVerificationMessage;
    public String iceVerificationOptionMessage;
    /**
     * Country code put into all three prefix fields when a new contact is created, read from the
     * homeCountryCode string resource.
     */
    public String defaultCountryPrefix;
    public String relationshipHint;

    /**
     * Shared libphonenumber instance used to split a picked address book number into country code
     * and national number.
     */
    public PhoneNumberUtil phoneUtil;

    /**
     * Replaced on each save or delete press, so it always belongs to the task most recently
     * started from this screen.
     */
    public ProgressDialog progressDialog;

    public LinearLayout iceListContainer;

    /**
     * Null for a new contact; set from the Ice in initialise. Save uses it to choose add or
     * update, and delete uses it to find the record on the server and in the cache.
     */
    public String contactReferenceId;

    /**
     * The view lookups cast the context to Activity, so passing any other Context fails here with
     * a ClassCastException.
     */
    public ManageContactPresenter(Context context){
        phoneUtil = PhoneNumberUtil.getInstance();
        this.presenterContext = context;
        initializeView((Activity)context);
        initializeResources(context);
    }

    /**
     * Loads every user-facing string once so the click handlers and validation can use them
     * without a Context lookup; several are format strings that take the contact's name.
     */
    private void initializeResources(Context context){
        nameRequiredMessage = context.getResources().getString(R.string.nameRequiredMessage);
        mobileRequiredMessage = context.getResources().getString(R.string.mobileRequiredMessage);
        emailRequiredMessage = context.getResources().getString(R.string.emailRequiredMessage);
        invalidEmailMessage = context.getResources().getString(R.string.invalidEmailMessage);
        savedContactMessage = context.getResources().getString(R.string.savingEmergencyContactMessage);
        deleteContactSuccessMessage =  context.getResources().getString(R.string.deleteSuccessContactMessage);
        deleteInProgressMessage = context.getResources().getString(R.string.deleteContactInProgressMessage);
        deleteConfirmationMessage = context.getResources().getString(R.string.deleteConfirmationMessage);
        saveEditSuccessMessage = context.getResources().getString(R.string.saveEditContactSuccessMessage);
        iceSmsVerificationMessage = context.getResources().getString(R.string.iceSmsVerificationMessage);
        iceVerificationOptionMessage = context.getResources().getString(R.string.iceVerificationOptionMessage);
        relationshipHint = context.getResources().getString(R.string.iceRelationshipLabel);
        relationships = context.getResources().getStringArray(R.array.relationship);
        defaultCountryPrefix = context.getResources().getString(R.string.homeCountryCode);
    }

    /**
     * Looks up views in the Activity's current layout, so the Activity must have set its content
     * view before this presenter is constructed.
     */
    private void initializeView(Activity contactView){
        saveContactBtn = (Button) contactView.findViewById(R.id.saveContactBtn);
        deleteContactBtn = (Button) contactView.findViewById(R.id.deleteContactBtn);
        addFromContactsBtn = (Button) contactView.findViewById(R.id.addFromContactsBtn);

        nameEditText  = (EditText) contactView.findViewById(R.id.name);
        phoneEditText = (EditText) contactView.findViewById(R.id.phone);
        phonePrefixEditText = (EditText) contactView.findViewById(R.id.phonePrefix);

        altPhoneOneEditText = (EditText) contactView.findViewById(R.id.altPhoneOne);
        altPhoneOnePrefixEditText = (EditText) contactView.findViewById(R.id.altPhoneOnePrefix);

        altPhoneTwoEditText = (EditText) contactView.findViewById(R.id.altPhoneTwo);
        altPhoneTwoPrefixEditText = (EditText) contactView.findViewById(R.id.altPhoneTwoPrefix);

        emailEditText = (EditText) contactView.findViewById(R.id.email);
        relationshipSpinner = (Spinner) contactView.findViewById(R.id.relationshipSpinner);
        isActiveToggle =  (SwitchCompat) contactView.findViewById(R.id.isActiveToggle);
    }

    /**
     * Treats input made only of whitespace as empty, because the text is trimmed before its length
     * is checked.
     */
    private boolean isEmpty(EditText etText) {
        return etText.getText().toString().trim().length() == 0;
    }

    /**
     * Breaks the links from views back to this presenter by clearing click listeners; each of
     * these view fields is checked for null first, since this class never assigns them.
     */
    public void detach(){
        presenterContext = null;
        if(firstContactName != null) {
            firstContactName.setOnClickListener(null);
        }
        if(firstMobileNumber != null) {
            firstMobileNumber.setOnClickListener(null);
        }
        if(iceListContainer != null) {
            int iceListLimit = iceListContainer.getChildCount();
            // Clears the listener on every direct child of the container, not on deeper
            // descendants.
            for (int i = 0; i < iceListLimit; i++) {
                View v = iceListContainer.getChildAt(i);
                v.setOnClickListener(null);
            }
        }
    }

    /**
     * Reads the current user from the application, so it needs a live context and must run before
     * detach.
     */
    public void initialise(Ice ice) {

        final User user = DelphinusApplication.getInstance(presenterContext).getUser();

        // The save listener captures the user id now, so a later change of user does not affect
        // this screen's saves.
        saveContactBtn.setOnClickListener(createSaveEditOnClickListener(user.getUserId()));

        addFromContactsBtn.setOnClickListener(createAddFromAddrBookOnClickListener());

        List<String> relationshipList = new ArrayList<String>(Arrays.asList(relationships));
        relationshipList.add(DEFAULT_RELATIONSHIP_SELECTION, relationshipHint);

        // The adapter is built on the relationships array loaded from resources.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(presenterContext, R.layout.spinner_item, relationships);

        relationshipSpinner.setAdapter(spinnerAdapter);

        // A new contact gets no delete action: the button is hidden and no listener is set, and
        // contactReferenceId stays null so a save adds a record.
        if (ice == null) {
            deleteContactBtn.setVisibility(View.GONE);
            relationshipSpinner.setSelection(DEFAULT_RELATIONSHIP_SELECTION);
            phonePrefixEditText.setText(defaultCountryPrefix);
        } else {
            nameEditText.setText(ice.getName());
            phonePrefixEditText.setText(ice.getPhoneCountryCode());
            phoneEditText.setText(ice.getPhoneWithoutCode());
            emailEditText.setText(ice.getEmail());
            altPhoneOnePrefixEditText.setText(ice.getAltPhone1Code());
            altPhoneOneEditText.setText(ice.getAltPhone1WithoutCode());
            altPhoneTwoPrefixEditText.setText(ice.getAltPhone2Code());
            altPhoneTwoEditText.setText(ice.getAltPhone2WithoutCode());
            // The stored relationship is an index into the spinner, matching what the save
            // listener stores through getSelectedItemPosition.
            relationshipSpinner.setSelection(ice.getRelationship());
            deleteContactBtn.setOnClickListener(createDeleteIceOnClickListener(user));
            isActiveToggle.setChecked(ice.isActive());
            // Remembering the reference id is what makes a later save update this record instead
            // of adding a new one.
            contactReferenceId = ice.getReferenceId();
        }
        // Prefix fields are made non-focusable so the user cannot type into them; their text comes
        // from defaults, the stored Ice or a parsed address book number.
        phonePrefixEditText.setFocusable(false);
        altPhoneOnePrefixEditText.setFocusable(false);
        altPhoneTwoPrefixEditText.setFocusable(false);

        // For a new contact both alternate prefixes also default to the home country code, while
        // their number fields stay empty.
        if (ice == null) {
            altPhoneOnePrefixEditText.setText(defaultCountryPrefix);
            altPhoneTwoPrefixEditText.setText(defaultCountryPrefix);
        }
    }

    private View.OnClickListener createAddFromAddrBookOnClickListener(){
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FlurryAgentUtils.logEvent(presenterContext,"SelectFromContactsButton",
                        StringBuilderFactory.of("Action", "Pressed",
                                "CurrentScreen", "AddressBookScreen"));

                FlurryAgentUtils.logEvent(presenterContext,"AddressBookScreen",
                                    ImmutableMap.<String,String>builder()
                                            .put("Action","Viewed").build());

                // The picker opens only once READ_CONTACTS is granted; otherwise the hosting
                // DelphinusActivity is asked to request the permission.
                if(ContextCompat.checkSelfPermission(presenterContext, Manifest.permission.READ_CONTACTS)== PackageManager.PERMISSION_GRANTED){
                    pickFromContacts();
                }else{
                    ((DelphinusActivity)presenterContext).requestReadContactsPermission();
                }
            }
        };
    }

    private View.OnClickListener createDeleteIceOnClickListener(final User user) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A user with exactly one contact cannot delete it while DelphinusApplication
                // reports an active or pending trip; an information dialog is shown and nothing is
                // deleted.
                if (user.getIces().size() == 1 && DelphinusApplication.getInstance(presenterContext).hasActiveOrPendingTrip()) {
                    showUnableToDeleteRemainingICERecordDialog();
                } else {
                    // In every other case deletion waits for the user to confirm, and the confirm
                    // listener carries the user id.
                    showDeleteConfirmationDialog(createConfirmDeleteOnClickListener(user.getUserId()));
                }
            }
        };
    }

    public void pickFromContacts(){
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        ((Activity)presenterContext).startActivityForResult(intent, PICK_REQUEST);
    }

    /**
     * Fills the name from the picked contact and then the phone fields from its mobile number;
     * both lookups use the URI in the Intent's data.
     */
    public void readContactsData(Intent intent) {
        retrieveContactName(intent.getData());
        retrieveContactNumber(intent.getData());
    }


    private View.OnClickListener createSaveEditOnClickListener(final String userId){
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                FlurryAgentUtils.logEvent(presenterContext,"EmailUsageExplainationButton",
                        StringBuilderFactory.of("Action", "Pressed",
                                "CurrentScreen", "AddressBookScreen"));

                progressDialog = new ProgressDialog(presenterContext);
                progressDialog.setMessage(savedContactMessage);

                // validateFields returns true when something is missing or invalid, so the record
                // is built and sent only when it returns false.
                if (!validateFields()) {
                    final Ice ice = new Ice();
                    ice.setName(extractString(nameEditText));
                    ice.setPhoneWithoutCode(extractString(phoneEditText));
                    ice.setPhoneCountryCode(extractString(phonePrefixEditText));
                    // The full number is the prefix text followed by the local number, for example
                    // "+353" and "871234567" give "+353871234567"; the two alternate numbers are
                    // built the same way.
                    ice.setPhone(extractString(phonePrefixEditText) + extractString(phoneEditText));
                    ice.setAltPhone1WithoutCode(extractString(altPhoneOneEditText));
                    ice.setAltPhone1Code(extractString(altPhoneOnePrefixEditText));
                    ice.setAlternativePhone1(ice.getAltPhone1Code() + ice.getAltPhone1WithoutCode());
                    ice.setAltPhone2WithoutCode(extractString(altPhoneTwoEditText));
                    ice.setAltPhone2Code(extractString(altPhoneTwoPrefixEditText));
                    ice.setAlternativePhone2(ice.getAltPhone2Code() + ice.getAltPhone2WithoutCode());
                    ice.setEmail(extractString(emailEditText));
                    ice.setRelationship(relationshipSpinner.getSelectedItemPosition());
                    ice.setActive(isActiveToggle.isChecked());
                    // A null reference id here makes doCall add the record; a non-null one makes
                    // it update the existing one.
                    ice.setReferenceId(contactReferenceId);
                    new DelphinusRoboAsyncTask<Ice>(presenterContext, new PostActionCommand<Ice>(){

                        @Override
                        public void onError(String errorMessage) {
                            // Both error callbacks show the shared dialog from DelphinusActivity
                            // and leave the screen open.
                            unableToDeleteLastEmergencyContactDialog();
                        }

                        @Override
                        public void executeAction(Ice newIce) {
                            ((Activity) presenterContext).finish();
                            // The success message is a format string that receives the saved
                            // contact's name, and the Activity is finished so the user returns to
                            // the previous screen.
                            Toast.makeText(presenterContext, String.format(saveEditSuccessMessage, newIce.getName()), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onError(HttpStatus httpStatus, String message) {
                            unableToDeleteLastEmergencyContactDialog();
                        }
                    }, progressDialog) {

                        @Override
                        public Ice doCall() {
                            Ice savedIce;
                            // The server call runs first, and the local cache changes only if it
                            // returns without throwing.
                            if (ice.getReferenceId() == null) {
                                //add ICE
                                savedIce = serviceClient.addIce(userId, ice);
                            } else {
                                savedIce = serviceClient.updateIce(userId, ice);
                            }

                            // For an edit, the cached entry with the same reference id is replaced
                            // at the same index, so the list order stays the same; this needs that
                            // entry to be present in the cached list.
                            if(contactReferenceId != null){
                                List<Ice> ices = DelphinusApplication.getInstance(presenterContext).getUser().getIces();
                                int index = 0;
                                for(Ice exI : ices){
                                    if(exI.getReferenceId().equals(contactReferenceId)){
                                        break;
                                    }
                                    index++;
                                }
                                ices.remove(index);
                                ices.add(index, savedIce);

                            }else{
                                // For an add, the cached list is created if the user has none yet,
                                // and the saved record is appended at the end.
                                if(DelphinusApplication.getInstance(presenterContext).getUser().getIces()==null){
                                    DelphinusApplication.getInstance(presenterContext).getUser().setIces(new ArrayList<Ice>());
                                }
                                DelphinusApplication.getInstance(presenterContext).getUser().getIces().add(savedIce);
                            }

                            return savedIce;
                        }
                    }.execute();
                }else {
                    progressDialog.dismiss();
                    return;
                }
            }
        };
    }



    private DialogInterface.OnClickListener createConfirmDeleteOnClickListener(final String userId){
        return new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runs only after the user presses OK in the confirmation dialog built by
                // showDeleteConfirmationDialog.
                FlurryAgentUtils.logEvent(presenterContext,"DeleteContactButton",
                        StringBuilderFactory.of("Action", "Pressed",
                                "CurrentScreen", "AddressBookScreen"));

                progressDialog = new ProgressDialog(presenterContext);
                progressDialog.setMessage(deleteInProgressMessage);

                new DelphinusRoboAsyncTask<Ice>(presenterContext, new PostActionCommand<Ice>() {

                    @Override
                    public void onError(String errorMessage) {
                        unableToDeleteLastEmergencyContactDialog();
                    }

                    @Override
                    public void executeAction(Ice t) {
                        ((Activity) presenterContext).finish();

                        // The toast shows the name of the Ice that doCall removed from the cache.
                        Toast.makeText(presenterContext, String.format(deleteContactSuccessMessage, t.getName()), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(HttpStatus httpStatus, String message) {
                        unableToDeleteLastEmergencyContactDialog();
                    }
                }, progressDialog) {

                    @Override
                    public Ice doCall() {
                        // The record is deleted on the server first; the cache is changed only
                        // after that call returns.
                        serviceClient.deleteIce(userId, contactReferenceId);

                        List<Ice> ices = DelphinusApplication.getInstance(presenterContext).getUser().getIces();
                        int index = 0;
                        Ice returnable = null;
                        // Finds the cached entry with the current reference id; the removed Ice is
                        // returned so the success callback can show its name.
                        for(Ice exI : ices){
                            if(exI.getReferenceId().equals(contactReferenceId)){
                                returnable = exI;
                                break;
                            }
                            index++;
                        }
                        // Removal by index relies on the cached list containing that reference id;
                        // a null check on returnable is never reached because the index is removed
                        // first.
                        ices.remove(index);
                        return returnable;
                    }
                }.execute();
            }
        };
    }

    /**
     * Checks all fields in one pass so every error is shown together; it returns true when at
     * least one required field is missing or invalid. The alternate phone fields are optional and
     * are not checked.
     */
    private boolean validateFields() {
        boolean dataOmissions = false;
        if (nameEditText.getText().toString().trim().length() == 0) {
            nameEditText.setError(nameRequiredMessage);
            nameEditText.requestFocus();
            dataOmissions = true;
        } else {
            nameEditText.setError(null);
        }
        if (isEmpty(phoneEditText)) {
            phoneEditText.setError(mobileRequiredMessage);
            // Focus goes to the first failing field among name, phone and prefix; later failures
            // there set an error but do not move focus.
            if (!dataOmissions) {
                phoneEditText.requestFocus();
                dataOmissions = true;
            }
        } else {
            phoneEditText.setError(null);
        }
        if (isEmpty(phonePrefixEditText)) {
            phonePrefixEditText.setError(mobileRequiredMessage);
            if (!dataOmissions) {
                phonePrefixEditText.requestFocus();
                dataOmissions = true;
            }
        } else {
            phonePrefixEditText.setError(null);
        }


        // The email check requests focus whenever it fails, so a bad email takes focus even when
        // an earlier field also failed. An empty address gets the required message and a non-empty
        // one that fails the platform email pattern gets the invalid message.
        if (emailEditText.getText().toString().trim().length() == 0
                || !Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString().trim()).matches()) {
            emailEditText.setError(isEmpty(emailEditText) ? emailRequiredMessage : invalidEmailMessage);
            emailEditText.requestFocus();
            dataOmissions = true;
        } else {
            emailEditText.setError(null);
        }

        return dataOmissions;
    }


    /**
     * Fills the name field from the first row of the picked contact; if the cursor is empty the
     * field is left as it was.
     */
    private void retrieveContactName(Uri contactUri) {
        // querying contact data store
        Cursor cursor = presenterContext.getContentResolver().query(contactUri, null, null, null, null);

        if (cursor.moveToFirst()) {
            // DISPLAY_NAME = The display name for the contact.
            String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            nameEditText.setText(contactName);
        }

        cursor.close();
    }

    /**
     * Looks up the contact's _ID from the picked URI, then asks the phone data table for numbers
     * of that contact whose type is mobile, and uses only the first one returned.
     */
    private void retrieveContactNumber(Uri contactUri) {
        String contactId = null;

        // getting contacts ID
        Cursor cursorID = presenterContext.getContentResolver().query(contactUri, new String[]{ContactsContract.Contacts._ID}, null, null, null);
        if (cursorID.moveToFirst()) {
            contactId = cursorID.getString(cursorID.getColumnIndex(ContactsContract.Contacts._ID));
        }
        cursorID.close();

        // using the contact ID now we will get contact phone number
        Cursor cursorPhone = presenterContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},

                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " +
                        ContactsContract.CommonDataKinds.Phone.TYPE + " = " +
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,

                new String[]{contactId},
                null);

        if (cursorPhone.moveToFirst()) {
            String phoneUnformatted = cursorPhone.getString(
                    cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

            // The app's locale country is the default region for numbers without an international
            // prefix, for example a local number beginning with 0.
            String countryCode = DelphinusApplication.getInstance(presenterContext).getLocale().getCountry();
            try {
                Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(phoneUnformatted, countryCode);
                // The country code and national number come back as numbers, so leading zeros are
                // dropped; for example "087 123 4567" parsed with region IE gives prefix "+353"
                // and number "871234567".
                String phonePrefix = "+" + String.valueOf(phoneNumber.getCountryCode());
                String phoneNumberString = String.valueOf(phoneNumber.getNationalNumber());

                phonePrefixEditText.setText(phonePrefix);
                phoneEditText.setText(phoneNumberString);
            } catch (NumberParseException e) {
                // number could not be parsed, keep it as it is
                phoneEditText.setText(phoneUnformatted);
            }

        }
        cursorPhone.close();
    }

    /**
     * The message is formatted with the name currently typed in the form, not the stored name, so
     * unsaved edits to the name appear in the prompt.
     */
    private void showDeleteConfirmationDialog(DialogInterface.OnClickListener confirmationAction) {
        String deleteConfirmation = String.format(deleteConfirmationMessage, nameEditText.getText().toString());
        new AlertDialog.Builder(presenterContext)
                .setMessage(deleteConfirmation)
                .setTitle(R.string.deleteContactTitle)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.OK, confirmationAction).create().show();
    }

    /**
     * Informational only: its single button just closes the dialog and nothing is deleted.
     */
    private void showUnableToDeleteRemainingICERecordDialog() {
        new AlertDialog.Builder(presenterContext)
                .setMessage(R.string.unableToDeleteRemainingIceMessage)
                .setTitle(R.string.unableToDeleteRemainingIceTitle)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }


    /**
     * Every save and delete failure on this screen goes through this one static dialog on
     * DelphinusActivity.
     */
    private void unableToDeleteLastEmergencyContactDialog() {
        DelphinusActivity.unableToDeleteLastEmergencyContactDialog(presenterContext);
    }

    /**
     * All Ice fields are read from the form through this one helper, so any change to how text is
     * taken from an EditText affects them all together.
     */
    private String extractString(EditText editText) {
        return StringBuilderFactory.textOf(editText);
    }
}
