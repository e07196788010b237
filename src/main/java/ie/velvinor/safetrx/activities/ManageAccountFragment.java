/*
 * Drives one screen that either registers a new account or edits the signed-in user's account,
 * depending on editMode, which onInflate reads from the layout XML. onActivityCreated binds
 * widgets and resource strings, shows or hides sections for the mode, hides a fixed set of
 * optional fields, and in edit mode fills the form from the application's current User. Saving
 * runs valid(), which copies widget text into the *Value fields and collects error messages, then
 * sends either an update request or a create-then-login chain. Change password, change email and
 * vehicle details are overlays that replace the scroll view. doOnBackPressed closes them in that
 * order and restores the focus saved in currentMainViewFocus.
 */
package ie.velvinor.safetrx.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputLayout;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.DelphinusConstants;
import ie.velvinor.delphinus.activity.DelphinusActivity;
import ie.velvinor.delphinus.activity.StandardActivityBehaviour;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.RegisterUserRequest;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.domain.Vehicle;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.CreateUserTask;
import ie.velvinor.delphinus.task.LoginTask;
import ie.velvinor.delphinus.view.TypefacedTextView;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;
import ie.velvinor.safetrx.model.GenderEnum;
import ie.velvinor.safetrx.model.UpdateMemberRequest;
import ie.velvinor.safetrx.tasks.ChangeEmailTask;
import ie.velvinor.safetrx.tasks.ChangePasswordTask;
import ie.velvinor.safetrx.tasks.UpdateMemberTask;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;
import org.springframework.http.HttpStatus;

import safetrx.R;

import unnamed.StringBuilderFactory;

/**
 * Holds widget references, cached resource strings and a snapshot of form values as fields shared
 * by every handler. Widgets are null until onActivityCreated binds them, so every public handler
 * assumes that has already run.
 */
public class ManageAccountFragment extends Fragment {
	public EditText email;
	public LinearLayout passwordContainer;
	public EditText password;
	public EditText repeatPassword;
	public EditText firstName;
	public EditText lastName;
	public EditText phoneNumber;
	public TextView altPhoneNumber;
	public ToggleButton newsletterToggle;
	public ToggleButton helpEachOtherToggle;
	public TextView emailUsedTextView;
	public TextView mobileUsedTextView;
	public TextView extendedAddress;
	public LinearLayout deleteSaveBtnContainer;
	public Button saveBtn;

	public EditText streetNumber;
	public EditText streetName;
	public TextView houseName;
	public EditText address;
	public EditText postCode;
	public EditText country;
	public Spinner prefixSpinner;
	public Spinner genderSpinner;
	public TextView donatorNumber;

	public LinearLayout newsletterContainer;
	public RelativeLayout newsletterDivider;
	public LinearLayout changeCredentialsContainer;
	public RelativeLayout callPermissionsDivider;
	public RelativeLayout privacyDividerLine;
	public RelativeLayout eulaDividerLine;
	public LinearLayout eulaExplanation;
	public LinearLayout changePasswordLayout;
	public LinearLayout changeEmailLayout;
	public ToggleButton privacyAcceptanceToggle;
	public ToggleButton callPermissionYes;
	public ToggleButton callPermissionNo;

	public Button addVehicleBtn;

	public EditText newPassword;
	public EditText repeatNewPassword;
	public EditText oldPassword;

	public RelativeLayout vehicleRegistrationLayout;
	public EditText vehicleRegistration;
	public EditText vehicleTrailerRegistration;
	public EditText vehicleMake;
	public EditText vehicleModel;
	public EditText vehicleColour;

	public TextInputLayout altMobileLayout;
	public TextInputLayout countryLayout;
	public TextInputLayout postCodeLayout;
	public TextInputLayout extendedAddressLayout;

	public EditText newEmail;
	public EditText confirmNewEmail;

	public TypefacedTextView callPermissionLabel;
	public LinearLayout callPermissions;

	public LinearLayout privacyPolicyAcceptanceContainer;

	/**
	 * Set only in onInflate, from the fragment's XML attribute, and defaults to false. True means
	 * editing the existing user and false means registration. It selects the validation rules, the
	 * visible sections, the save task and the back behaviour.
	 */
	public boolean editMode;
	public String clientNameAcronym;
	public String privacyCharterLink;
	public String changePasswordUrl;
	public int manageAccountWebSiteLinkLength;
	public int manageAccountWebSitePosition;
	public int privacyPolicyOptInLinkLength;
	public int privacyPolicyOptInLinkPosition;
	public boolean manageAccountWebsiteAfterAppName;
	public String callPermissionTemplate;

	public TypefacedTextView eulaExplanantionTextView;
	public String eulaExplanationTemplate;
	public TextView privacyPolicyOptInTextView;
	public String privacyPolicyOptIn;
	/**
	 * Becomes true only in registration mode, and only when the opt-in string is non-empty.
	 * saveAccount then refuses to continue until privacyAcceptanceToggle is checked.
	 */
	public boolean privacyPolicyAcceptanceRequired;

	/**
	 * Matched against the user's stored prefix by position, so its order must equal the prefices
	 * array that feeds prefixSpinner's adapter.
	 */
	public String[] prefices;

	public ScrollView scrollView;
	public TextView prefixLabel;
	public TextView genderLabel;

	/**
	 * Focus captured when an overlay opens and restored when it closes. If nothing had focus it is
	 * null, and focus is then left where it is.
	 */
	public View currentMainViewFocus;
	/**
	 * Defaults to vehicleRegistration the first time the vehicle overlay opens; nothing else here
	 * assigns it.
	 */
	public View currentVehicleViewFocus;
	public View privacyDividerLineView;
	public String passwordHint;
	public String emailHint;
	public String appName;
	public String firstNameHint;
	public String lastNameHint;
	public String phoneNumberHint;
	public String streetNameHint;
	public String streetNumberHint;
	public String addressHint;
	public String postCodeHint;
	public String countryHint;
	public String howEmailUsedMessage;
	public String howMobileUsedMessage;

	/**
	 * The *Value fields are snapshots that valid() fills and that saveAccount reads, along with
	 * the asynchronous callbacks started from it. The LoginTask success callback reads
	 * passwordValue when it runs, not when it was created.
	 */
	public String passwordValue;
	public String emailValue;
	public String repeatPasswordValue;
	public String prefixValue;
	public String firstNameValue;
	public String lastNameValue;
	public String phoneNumberValue;
	public String altPhoneNumberValue;
	public String donatorNumberValue;
	public GenderEnum genderValue;
	public String houseNameValue;
	public String streetNumberValue;
	public String streetNameValue;
	public String addressValue;
	public String postCodeValue;
	public String countryValue;
	/**
	 * The vehicle snapshots are also the restore point for the vehicle overlay: doOnBackPressed
	 * writes them back into the fields to discard edits.
	 */
	public String vehicleRegistrationValue;
	public String vehicleTrailerRegistrationValue;
	public String vehicleMakeValue;
	public String vehicleModelValue;
	public String vehicleColourValue;
	public String extendedAddressValue;

	public String changeEmailUrl;
	/**
	 * Looks each widget up through the activity rather than through the fragment's own view. This
	 * works only once the inflated layout is part of the activity's window, which holds by
	 * onActivityCreated. An id that is not found yields null, and the first use of that field then
	 * throws.
	 */
	private void initializeView(Activity activity) {
		prefixSpinner = (Spinner) activity.findViewById(R.id.prefixSpinner);
		email = (EditText) activity.findViewById(R.id.email);
		password = (EditText) activity.findViewById(R.id.password);
		passwordContainer = (LinearLayout) activity.findViewById(R.id.passwordContainer);
		repeatPassword = (EditText) activity.findViewById(R.id.repeatPassword);
		changeCredentialsContainer = (LinearLayout) activity.findViewById(R.id.changeCredentialsContainer);
		firstName = (EditText) activity.findViewById(R.id.firstName);
		lastName = (EditText) activity.findViewById(R.id.lastName);
		phoneNumber = (EditText) activity.findViewById(R.id.phoneNumber);
        altPhoneNumber = (TextView) activity.findViewById(R.id.altPhoneNumber);
		houseName = (EditText) activity.findViewById(R.id.houseName);
		streetName = (EditText) activity.findViewById(R.id.streetName);
		streetNumber = (EditText) activity.findViewById(R.id.streetNumber);
		address = (EditText) activity.findViewById(R.id.address);
		postCode = (EditText) activity.findViewById(R.id.postCode);
		country = (EditText) activity.findViewById(R.id.country);
		newsletterToggle = (ToggleButton) activity.findViewById(R.id.newsletterToggle);
		helpEachOtherToggle = (ToggleButton) activity.findViewById(R.id.helpEachOtherToggle);
		emailUsedTextView = (TextView) activity.findViewById(R.id.emailUsedLabel);
		mobileUsedTextView = (TextView) activity.findViewById(R.id.mobileUsedLabel);
		genderSpinner = (Spinner) activity.findViewById(R.id.genderSpinner);
		donatorNumber = (TextView) activity.findViewById(R.id.donatorNumber);
        extendedAddress = (TextView) activity.findViewById(R.id.extendedAddress);
        scrollView = (ScrollView) activity.findViewById(R.id.scrollView);

		vehicleRegistrationLayout = (RelativeLayout) activity.findViewById(R.id.vehicleRegistrationLayout);
		vehicleRegistration = (EditText) activity.findViewById(R.id.vehicleRegistration);
		vehicleTrailerRegistration = (EditText) activity.findViewById(R.id.vehicleTrailerRegistration);
		vehicleMake = (EditText) activity.findViewById(R.id.vehicleMake);
		vehicleModel = (EditText) activity.findViewById(R.id.vehicleModel);
		vehicleColour = (EditText) activity.findViewById(R.id.vehicleColour);

		saveBtn = (Button) activity.findViewById(R.id.saveBtn);
        deleteSaveBtnContainer = (LinearLayout) activity.findViewById(R.id.saveBtnContainer);
		changePasswordLayout = (LinearLayout) activity.findViewById(R.id.changePasswordLayout);
        privacyPolicyAcceptanceContainer = (LinearLayout) activity.findViewById(R.id.privacyPolicyAcceptanceContainer);
		privacyAcceptanceToggle = (ToggleButton) activity.findViewById(R.id.privacyAcceptenceToggle);
		callPermissionYes = (ToggleButton) activity.findViewById(R.id.callPermissionYes);
		callPermissionNo = (ToggleButton) activity.findViewById(R.id.callPermissionNo);
		addVehicleBtn = (Button) activity.findViewById(R.id.addVehicleBtn);
		oldPassword = (EditText) activity.findViewById(R.id.oldPassword);
		newPassword = (EditText) activity.findViewById(R.id.newPassword);
		repeatNewPassword = (EditText) activity.findViewById(R.id.repeatNewPassword);
		callPermissionLabel = (TypefacedTextView) activity.findViewById(R.id.callPermissionLabel);
		callPermissions = (LinearLayout) activity.findViewById(R.id.callPermissions);
		eulaExplanantionTextView = (TypefacedTextView) activity.findViewById(R.id.eulaExplanationMessage);
		privacyPolicyOptInTextView = (TextView) activity.findViewById(R.id.privacyPolictOptIn);

		privacyDividerLineView = activity.findViewById(R.id.privacyDividerLineView);
		changeEmailLayout = (LinearLayout) activity.findViewById(R.id.changeEmailLayout);
		newEmail = (EditText) activity.findViewById(R.id.newEmail);
		confirmNewEmail = (EditText) activity.findViewById(R.id.confirmNewEmail);
		privacyDividerLine =(RelativeLayout) activity.findViewById(R.id.privacyDividerLine);
		eulaDividerLine = (RelativeLayout) activity.findViewById(R.id.eulaMessageDividerLine);
		eulaExplanation = (LinearLayout) activity.findViewById(R.id.eulaExplanation);
		callPermissionsDivider = (RelativeLayout) activity.findViewById(R.id.dividerLine);
		newsletterContainer = (LinearLayout) activity.findViewById(R.id.newsletterContainer);
		newsletterDivider = (RelativeLayout) activity.findViewById(R.id.newsletterDivider);
		prefixLabel =  (TextView) activity.findViewById(R.id.prefixLabel);
		genderLabel =  (TextView) activity.findViewById(R.id.genderLabel);

		altMobileLayout =  (TextInputLayout) activity.findViewById(R.id.altMobileLayout);
		countryLayout =  (TextInputLayout) activity.findViewById(R.id.countryLayout);
		postCodeLayout =  (TextInputLayout) activity.findViewById(R.id.postCodeLayout);
		extendedAddressLayout =  (TextInputLayout) activity.findViewById(R.id.extendedAddressLayout);
	}

	/**
	 * Caches strings, integers and a boolean from resources; getResources needs the fragment to be
	 * attached. Templates read here are later filled with String.format, so their placeholder
	 * counts must match the arguments: callPermission and the two how-used messages take one, and
	 * eulaExplanationMessage takes two.
	 */
	private void initializeResources() {
		privacyPolicyOptIn =  getResources().getString(R.string.privacyPolicyOptIn);
		passwordHint = getResources().getString(R.string.password);
		emailHint = getResources().getString(R.string.emailHint);
		appName = getResources().getString(R.string.app_name);
		firstNameHint = getResources().getString(R.string.registrationFirstName);
		lastNameHint = getResources().getString(R.string.registrationLastName);
		phoneNumberHint = getResources().getString(R.string.registrationPhoneNumber);
		streetNameHint = getResources().getString(R.string.registrationStreetName);
		streetNumberHint = getResources().getString(R.string.registrationStreetNumber);
		addressHint = getResources().getString(R.string.registrationAddress);
		postCodeHint = getResources().getString(R.string.registrationPostCode);
		countryHint = getResources().getString(R.string.registrationCountry);
		howEmailUsedMessage = getResources().getString(R.string.howEmailUsedMessage);
		howMobileUsedMessage = getResources().getString(R.string.howMobileUsedMessage);
		clientNameAcronym = getResources().getString(R.string.clientNameAcronym);
		privacyCharterLink = getResources().getString(R.string.privacyCharterLink);
		changePasswordUrl = getResources().getString(R.string.changePasswordUrl);
		prefices = getResources().getStringArray(R.array.prefices);
		manageAccountWebSiteLinkLength = getResources().getInteger(R.integer.manageAccountWebSiteLinkLength);
		manageAccountWebSitePosition = getResources().getInteger(R.integer.manageAccountWebSitePosition);
		manageAccountWebsiteAfterAppName = getResources().getBoolean(R.bool.manageAccountWebsiteAfterAppName);
		callPermissionTemplate = getResources().getString(R.string.callPermission);
		eulaExplanationTemplate = getResources().getString(R.string.eulaExplanationMessage);
		privacyPolicyOptInLinkPosition = getResources().getInteger(R.integer.privacyPolicyOptInLinkPosition);
		privacyPolicyOptInLinkLength = getResources().getInteger(R.integer.privacyPolicyOptInLinkLength);
        changeEmailUrl = getResources().getString(R.string.changeEmailUrl);
	}

	/**
	 * Copies the application's current User into the form. It assumes a user is signed in and that
	 * every widget has been bound.
	 */
	private void populateFieldsWithUserData() {
		User user = DelphinusApplication.getInstance(getContext()).getUser();
		// The email is shown but cannot be edited here
		email.setText(user.getEmail());
		// TYPE_NULL gives the field no keyboard input type, so the address is only displayed here
		// and is changed through the change-email overlay.
		email.setInputType(InputType.TYPE_NULL);
		// Runs only while the prefix spinner is visible, and onActivityCreated hides it before
		// calling this method, so on that path no prefix is selected. When no entry equals the
		// stored prefix, the selection stays at its default.
		if(prefixSpinner.getVisibility() == View.VISIBLE) {
			for(int i=0; i<prefices.length ; i++) {
				if (prefices[i].equals(user.getPrefix())){
					prefixSpinner.setSelection(i);
					break;
				}
			}
		}
        // A missing gender is replaced with DECLINE on the shared application User itself, so
        // getIndex below never sees null.
        if(user.getGender() == null) {
            user.setGender(GenderEnum.DECLINE);
        }
        genderSpinner.setSelection(user.getGender().getIndex());
		firstName.setText(user.getFirstName());
		lastName.setText(user.getLastName());
		phoneNumber.setText(user.getPhone());
        altPhoneNumber.setText(user.getAltPhone());
        houseName.setText(user.getHouseName());
        // streetName is filled from the house number suffix. saveAccount writes no address field
        // back into its User.
        streetName.setText(user.getHouseNumberSuffix());
        streetNumber.setText(user.getHouseNumber());
        extendedAddress.setText(user.getExtendedAddress());
        postCode.setText(user.getPostalCode());
        address.setText(user.getAddress());
		country.setText(user.getCountry());
		donatorNumber.setText(user.getDonateNumber());
		helpEachOtherToggle.setChecked(user.isHelpEachOther());
		newsletterToggle.setChecked(user.isNewsletter());
		// The opt-in is a nullable Boolean: null leaves both toggles unchecked, true checks only
		// Yes and false checks only No. The null checks prevent unboxing a null.
		callPermissionYes.setChecked((user.isCallPermOptIn() != null && user.isCallPermOptIn()));
		callPermissionNo.setChecked((user.isCallPermOptIn() != null && !user.isCallPermOptIn()));

		// Without a vehicle, the vehicle fields keep whatever text the layout supplied.
		Vehicle vehicle = user.getVehicle();
		if(vehicle != null){
			this.vehicleRegistration.setText(vehicle.getRegistration());
			this.vehicleTrailerRegistration.setText(vehicle.getTrailerRegistration());
			this.vehicleMake.setText(vehicle.getMake());
			this.vehicleModel.setText(vehicle.getModel());
			this.vehicleColour.setText(vehicle.getColour());
		}
	}

	
	/**
	 * Validates the registration password from passwordValue and repeatPasswordValue, which
	 * valid() must set first. The checks run in order and stop at the first failure: both values
	 * present, length at least 8, only letters or digits, then equal to the repeat. For example,
	 * "abc12345" with the same repeat passes, "abc-1234" fails at '-', and "abc123" fails on
	 * length. Each failure marks the field and appends a newline-prefixed message.
	 */
	private void validatePassword(StringBuffer error) {
		if(TextUtils.isEmpty(passwordValue) || TextUtils.isEmpty(repeatPasswordValue)) {
			String passwordRequired = requiredFieldErrorMessage(passwordHint);
			password.setError(passwordRequired);
			addError(error, passwordRequired);
		} else {
		    if(password.length() >= 8) {
                boolean valid = true;
                char[] chars = passwordValue.toCharArray();
                String passwordNotAlphaNumeric = getString(R.string.passwordAlphanumeric);
                // Character.isLetterOrDigit accepts any Unicode letter or digit, so "héllo123"
                // passes this check.
                for (char c : chars) {
                    if (!Character.isLetterOrDigit(c)) {
                        addError(error, passwordNotAlphaNumeric);
                        password.setError(passwordNotAlphaNumeric);
                        valid = false;
                        break;
                    }
                }
                if(valid) {
                    if (!TextUtils.equals(passwordValue, repeatPasswordValue)) {
                        String passwordsDontMatch = getString(R.string.passwordsDontMatch);
                        addError(error, passwordsDontMatch);
                        password.setError(passwordsDontMatch);
                        repeatPassword.setError(passwordsDontMatch);
                    }
                }
            } else {
                String passwordLength = getString(R.string.passwordLength);
                addError(error, passwordLength);
                password.setError(passwordLength);
            }

		}
	}

	/**
	 * Applies the same rule chain as validatePassword, but reads the overlay's newPassword and
	 * repeatNewPassword directly and marks those fields. The old password is not checked here; the
	 * server decides, and saveChangePassword reports an UNAUTHORIZED reply as an incorrect
	 * password.
	 */
	private void validateChangePassword(StringBuffer error) {
		String passwordValue = newPassword.getText().toString();
		String repeatPasswordValue = repeatNewPassword.getText().toString();
		if(TextUtils.isEmpty(passwordValue) || TextUtils.isEmpty(repeatPasswordValue)) {
			String passwordRequired = requiredFieldErrorMessage(passwordHint);
			newPassword.setError(passwordRequired);
			addError(error, passwordRequired);
		} else {
		    if(passwordValue.length() >= 8) {
                boolean valid = true;
                char[] chars = passwordValue.toCharArray();
                String passwordNotAlphaNumeric = getString(R.string.passwordAlphanumeric);
                for (char c : chars) {
                    if (!Character.isLetterOrDigit(c)) {
                        addError(error, passwordNotAlphaNumeric);
                        newPassword.setError(passwordNotAlphaNumeric);
                        valid = false;
                        break;
                    }
                }
                if(valid) {
                    if (!TextUtils.equals(passwordValue, repeatPasswordValue)) {
                        String passwordsDontMatch = getString(R.string.passwordsDontMatch);
                        addError(error, passwordsDontMatch);
                        newPassword.setError(passwordsDontMatch);
                        repeatNewPassword.setError(passwordsDontMatch);
                    }
                }
            } else {
                String passwordLength = getString(R.string.passwordLength);
                addError(error, passwordLength);
                newPassword.setError(passwordLength);
            }
		}
	}

	private void validateChangeEmail(StringBuffer error) {
		String newEmailValue = newEmail.getText().toString();
		String confirmEmailValue = confirmNewEmail.getText().toString();
		if(TextUtils.isEmpty(newEmailValue)) {
			String emailRequired = requiredFieldErrorMessage(emailHint);
			// Appended without the leading newline that addError adds. It is the only message this
			// method can produce on this branch, so trimming gives the same result either way.
			error.append(emailRequired);
		} else {
		    if(!android.util.Patterns.EMAIL_ADDRESS.matcher(newEmailValue).matches()) {
                String emailNotValid = getString(R.string.inncorrectEmail);
				addError(error, emailNotValid);
            } else if(!newEmailValue.equals(confirmEmailValue)) {
                String emailNotSame = getString(R.string.noEmailMatch);
                addError(error, emailNotSame);
            }
		}
	}

	/**
	 * Snapshots every form widget into the *Value fields, then validates, collecting all messages
	 * instead of stopping at the first. Returns true when the buffer stays empty; otherwise it
	 * shows one dialog with the messages separated by newlines. The snapshots change even when
	 * validation fails, and the vehicle ones become the overlay's restore point.
	 */
	private boolean valid() {
		emailValue = StringBuilderFactory.textOf(email);
		passwordValue = StringBuilderFactory.textOf(password);
		repeatPasswordValue = repeatPassword.getText().toString();
		// While the spinner is hidden, prefixValue keeps its previous value, which is null unless
		// it was set earlier.
		if(prefixSpinner.getVisibility() == View.VISIBLE) {
			prefixValue = (String) prefixSpinner.getSelectedItem();
		}
		firstNameValue = StringBuilderFactory.textOf(firstName);
		lastNameValue = StringBuilderFactory.textOf(lastName);
		// byIndex maps the spinner position, so the genders array order must match the GenderEnum
		// indexes that populateFieldsWithUserData selects through getIndex.
		genderValue = GenderEnum.byIndex(genderSpinner.getSelectedItemPosition());

		phoneNumberValue = StringBuilderFactory.textOf(phoneNumber);
        altPhoneNumberValue = altPhoneNumber.getText().toString().trim();
        extendedAddressValue = extendedAddress.getText().toString().trim();

        donatorNumberValue = donatorNumber.getText().toString().trim();

		vehicleRegistrationValue = StringBuilderFactory.textOf(vehicleRegistration);
		vehicleTrailerRegistrationValue = StringBuilderFactory.textOf(vehicleTrailerRegistration);
		vehicleMakeValue = StringBuilderFactory.textOf(vehicleMake);
		vehicleModelValue = StringBuilderFactory.textOf(vehicleModel);
		vehicleColourValue = StringBuilderFactory.textOf(vehicleColour);

		StringBuffer error = new StringBuffer();

		// Email and password are checked only during registration. In edit mode those fields are
		// hidden, and the values are changed through the overlays.
		if (!editMode) {
			if (TextUtils.isEmpty(emailValue)) {
				String emailRequired = requiredFieldErrorMessage(emailHint);
				email.setError(emailRequired);
				// This is always the buffer's first message, so it is appended without the
				// separator.
				error.append(emailRequired);
			} else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()) {
				String emailNotValid = getString(R.string.inncorrectEmail);
				addError(error, emailNotValid);
				email.setError(emailNotValid);
			}

			validatePassword(error);
		}

		if(TextUtils.isEmpty(firstNameValue)) {
			String firstNameRequired = requiredFieldErrorMessage(firstNameHint);
			firstName.setError(firstNameRequired);
			addError(error, firstNameRequired);
		}

		if(TextUtils.isEmpty(lastNameValue)) {
			String lastNameRequired = requiredFieldErrorMessage(lastNameHint);
			lastName.setError(lastNameRequired);
			addError(error, lastNameRequired);
		}

		// Patterns.PHONE allows an optional leading +, digits, spaces, dashes, dots and
		// parentheses, so "+353 1 234 5678" passes.
		if(TextUtils.isEmpty(phoneNumberValue)) {
			String phoneNumberRequired = requiredFieldErrorMessage(phoneNumberHint);
			phoneNumber.setError(phoneNumberRequired);
			addError(error, phoneNumberRequired);
		} else if (!android.util.Patterns.PHONE.matcher(phoneNumberValue).matches()) {
			String incorrectPhoneNumber = getString(R.string.incorrectPhoneNumber);
			phoneNumber.setError(incorrectPhoneNumber);
		    addError(error, incorrectPhoneNumber);
		}

		// With messages A and B the buffer is "\nA\nB"; trim removes the leading newline, so the
		// dialog shows "A\nB".
		String errors = error.toString();
		if (TextUtils.isEmpty(errors)) {
			return true;
		} else {
			showAlertDialog(errors.trim());
			return false;
		}
	}

    /**
     * These helpers forward to the host activity, so the dialog style and wording come from its
     * StandardActivityBehaviour implementation.
     */
    private void showAlertDialog(String message) {
        getStandardActivityBehaviour().showAlertDialog(message);
	}

	private void showAlertDialog(int title, int message) {
		getStandardActivityBehaviour().showAlertDialog(title, message);
	}

	private void showGenericErrorMessage() {
		getStandardActivityBehaviour().showGenericErrorMessage();
	}

	/**
	 * Casts the host activity, so any activity hosting this fragment must implement
	 * StandardActivityBehaviour, or every dialog and navigation helper throws ClassCastException.
	 */
	private StandardActivityBehaviour getStandardActivityBehaviour() {
		return (StandardActivityBehaviour) getActivity();
	}
	
	/**
	 * The activity builds the "required" wording around the given field hint.
	 */
	private String requiredFieldErrorMessage(String fieldName) {
		return getStandardActivityBehaviour().requiredFieldErrorMessage(fieldName);
	}
	
    /**
     * Writes the separator first, so once anything is added the buffer starts with a newline;
     * callers trim it before display.
     */
    private void addError (StringBuffer error, String errorString) {
        error.append("\n");
        error.append(errorString);
    }

    /**
     * Builds a fresh User from the form rather than reusing the stored one. The privacy gate runs
     * before valid(), so an unchecked toggle returns without validating or marking fields. In edit
     * mode it sends an update; otherwise it creates the account, logs in with the same
     * credentials, stores them and launches the app's start activity.
     */
    public void saveAccount(View v) {
    	final User user = new User();
		FlurryAgentUtils.logEvent(getActivity(), "SaveAccountButton", StringBuilderFactory.toMap("Action", "Pressed", "CurrentScreen", "AccountDetailsScreen"));
    	if(privacyPolicyAcceptanceRequired ){
			if(!privacyAcceptanceToggle.isChecked()){
				new AlertDialog.Builder(getActivity())
						.setTitle(R.string.privacyPolicyTitle)
						.setMessage(R.string.privacyPolicyAcceptanceRequiredMessage)
						.setNeutralButton(R.string.okBtnLabel, null)
						.create()
						.show();
				return;
			} else {
				// Both flags are set only when the gate exists and is accepted; otherwise the User
				// keeps its defaults.
				user.setPrivacyPolicyAcceptanceRequired(true);
				user.setPrivacyPolicyAccepted(true);
			}
		}
    	if(this.valid()) {
    		user.setEmail(emailValue);
    		user.setPrefix(prefixValue);
    		// The full name is the first and last names joined by one space, so "Ann" and "Lee"
    		// become "Ann Lee". The email also serves as the username.
    		user.setName(firstNameValue + " " + lastNameValue);
    		user.setFirstName(firstNameValue);
    		user.setLastName(lastNameValue);
    		user.setUsername(emailValue);
    		user.setPassword(passwordValue);
    		user.setPhone(phoneNumberValue);
            user.setAltPhone(altPhoneNumberValue);
    		user.setNewsletter(newsletterToggle.isChecked());
			user.setHelpEachOther(helpEachOtherToggle.isChecked());
    		user.setGender(genderValue);
			user.setDonateNumber(donatorNumberValue);

    		Vehicle vehicle = new Vehicle();
    		vehicle.setRegistration(vehicleRegistrationValue);
    		vehicle.setTrailerRegistration(vehicleTrailerRegistrationValue);
    		vehicle.setMake(vehicleMakeValue);
    		vehicle.setModel(vehicleModelValue);
    		vehicle.setColour(vehicleColourValue);
			user.setVehicle(vehicle);
			// Call permission is always sent as null here, whatever the Yes/No toggles show.
			user.setCallPermOptIn(null);

			if(editMode) {
				UpdateMemberRequest request = UpdateMemberRequest.from(user);
				// Built non-cancellable, so it cannot be dismissed while the request runs, and
				// handed to the task together with the request.
				ProgressDialog progressDialog = new ProgressDialog(getActivity());
				progressDialog.setMessage(getString(R.string.updatingAccount));
				progressDialog.setCancelable(false);
				new UpdateMemberTask(getActivity(), new PostActionCommand<User>() {
					@Override
					public void onError(String message) {
						ManageAccountFragment.this.showGenericErrorMessage();
					}

					@Override
					public void executeAction(User u) {
						// On success, the returned User replaces the application's copy. A local
						// broadcast with action safetrx.BROADCAST_ACCOUNT_UPDATED notifies
						// receivers in this process, and then the host activity closes.
						DelphinusApplication.getInstance(getContext()).setUser(u);
						LocalBroadcastManager.getInstance(getContext())
								.sendBroadcast(new Intent("safetrx.BROADCAST_ACCOUNT_UPDATED"));
						ManageAccountFragment.this.getActivity().finish();
					}

					@Override
					public void onError(HttpStatus status, String message) {
						ManageAccountFragment.this.showGenericErrorMessage();

					}
				}, progressDialog, request).execute();
			} else {
				// Registration is two chained tasks: the account is created, and only when that
				// succeeds does a login start.
				CreateUserTask task = new CreateUserTask(getActivity(), RegisterUserRequest.from(user), new PostActionCommand<Void>() {

							@Override
							public void onError(String message) {
								ManageAccountFragment.this.showAlertDialog(R.string.genericErrorTitle,
										R.string.genericErrorMessage);
							}

							@Override
							public void executeAction(Void v) {
								// Logs in with the email just registered and passwordValue as it
								// stands when this callback runs.
								LoginTask task = new LoginTask(getActivity(), user.getEmail(), passwordValue,
										new PostActionCommand<User>() {

									@Override
									public void onError(final String message) {
										ManageAccountFragment.this.showAlertDialog(message);
									}

									@Override
									public void executeAction(User u) {
										DelphinusApplication.getInstance(getContext()).setUser(u);
										AppPreferences appPreferences = AppPreferences.getInstance(getContext());
										// Stores the credentials under the "DELPHINUS_USERNAME"
										// key and the DelphinusConstants.PASSWORD key. The next
										// screen's class comes from the application's launch(),
										// and it receives NEW_USER_REGISTRATION set to true.
										appPreferences.put("DELPHINUS_USERNAME", user.getEmail());
										appPreferences.put(DelphinusConstants.PASSWORD, passwordValue);
										Intent intent = new Intent(getContext(), DelphinusApplication.getInstance(getContext()).launch());
										intent.putExtra("NEW_USER_REGISTRATION", true);
										startActivity(intent);	
										ManageAccountFragment.this.getActivity().finish();
									}

									@Override
									public void onError(HttpStatus httpStatus, String message) {
										// A fixed login-error dialog is shown; the server's
										// message does not reach the user on this path.
										ManageAccountFragment.this.showAlertDialog(R.string.loginErrorTitle,
												R.string.loginErrorMessage);
										if (httpStatus != null) {
											StringBuilder errorMsg = new StringBuilder();
											errorMsg.append(httpStatus.value()).append(", ").append(httpStatus.getReasonPhrase()).append(", ").append(message);
										}
									}

								}, getString(R.string.creatingUser));
								task.execute();
							}

					@Override
					public void onError(HttpStatus httpStatus, String message) {
						// CONFLICT (409) is reported as an existing username. Any other status,
						// including null, gets the generic error.
						if (HttpStatus.CONFLICT.equals(httpStatus)) {
							ManageAccountFragment.this.showAlertDialog(R.string.registrationErrorTitle,
									R.string.userNameExists);
						} else {
							ManageAccountFragment.this.showAlertDialog(R.string.genericErrorTitle,
									R.string.genericErrorMessage);
						}
						if (httpStatus != null) {
							StringBuilder errorMsg = new StringBuilder();
							errorMsg.append(httpStatus.value()).append(", ").append(httpStatus.getReasonPhrase()).append(", ").append(message);
						}
					}
				}, getString(R.string.creatingUser));
				task.execute();
			}
    	}
    }

	/**
	 * Validates the overlay, then sends the old and new passwords through ChangePasswordTask;
	 * invalid input only shows the messages, and no request is made. On success it stores the new
	 * password, closes the overlay, restores focus, clears all three fields and confirms.
	 * UNAUTHORIZED gets its own incorrect-password dialog, and every other failure gets the
	 * generic message.
	 */
	public void saveChangePassword(View v) {
		StringBuffer error = new StringBuffer();
		validateChangePassword(error);
		String errors = error.toString();
		if (TextUtils.isEmpty(errors)) {
			ProgressDialog progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage(getString(R.string.changingPassword));
			progressDialog.setCancelable(false);
			ChangePasswordTask changePasswordRequestTask = new ChangePasswordTask(getActivity(), new PostActionCommand<Void>() {
				@Override
				public void executeAction(Void result) {
					//Save password in preferences
					AppPreferences.getInstance(getContext()).setPassword(newPassword.getText().toString());
					changePasswordLayout.setVisibility(View.GONE);
					scrollView.setVisibility(View.VISIBLE);
					if(currentMainViewFocus != null) {
						currentMainViewFocus.requestFocus();
					}

					// Clearing must come after the preference write above, which reads
					// newPassword.
					newPassword.setText("");
					repeatNewPassword.setText("");
					oldPassword.setText("");
					AlertDialog alert = new AlertDialog.Builder(getActivity())
							.setTitle(R.string.passwordUpdatedSuccess)
							.setMessage(R.string.passwordUpdatedSuccessMessage)
							.setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							})
							.create();
					alert.show();
				}

				@Override
				public void onError(HttpStatus httpStatus, String message) {
					if (HttpStatus.UNAUTHORIZED.equals(httpStatus)) {
						AlertDialog alert = new AlertDialog.Builder(getActivity())
								.setTitle(R.string.changePasswordError)
								.setMessage(R.string.incorrectPassword)
								.setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								})
								.create();
						alert.show();
					} else {
						ManageAccountFragment.this.showGenericErrorMessage();
					}
				}

				@Override
				public void onError(String message) {
					ManageAccountFragment.this.showGenericErrorMessage();
				}
			}, progressDialog, oldPassword.getText().toString(), newPassword.getText().toString());

			changePasswordRequestTask.execute();
		} else {
			showAlertDialog(errors.trim());
		}
	}

	/**
	 * Follows the same pattern as saveChangePassword, for the email address. On success the new
	 * address becomes the saved username, the email on the application's current User, and the
	 * text of the read-only email field. The overlay then closes and its fields are cleared. Every
	 * failure shows the generic message.
	 */
	public void saveChangeEmail(View v) {
		StringBuffer error = new StringBuffer();
		validateChangeEmail(error);
		String errors = error.toString();
		if (TextUtils.isEmpty(errors)) {
			ProgressDialog progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage(getString(R.string.changingEmail));
			progressDialog.setCancelable(false);
			ChangeEmailTask changeEmailRequestTask = new ChangeEmailTask(getActivity(), new PostActionCommand<Void>() {
				@Override
				public void executeAction(Void result) {
					//Save new email as username in preferences
					AppPreferences appPreferences = AppPreferences.getInstance(getContext());
					User user = DelphinusApplication.getInstance(getContext()).getUser();
					// These reads must come before the setText("") calls below, or an empty
					// address would be stored.
					appPreferences.setUsername(newEmail.getText().toString());
					user.setEmail(newEmail.getText().toString());
					email.setText(newEmail.getText().toString());
					changeEmailLayout.setVisibility(View.GONE);
					scrollView.setVisibility(View.VISIBLE);
					if(currentMainViewFocus != null) {
						currentMainViewFocus.requestFocus();
					}

					newEmail.setText("");
					confirmNewEmail.setText("");
					AlertDialog alert = new AlertDialog.Builder(getActivity())
							.setTitle(R.string.emailUpdatedSuccess)
							.setMessage(R.string.emailUpdatedSuccessMessage)
							.setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							})
							.create();
					alert.show();
				}

				@Override
				public void onError(HttpStatus httpStatus, String message) {
					ManageAccountFragment.this.showGenericErrorMessage();
				}

				@Override
				public void onError(String message) {
					ManageAccountFragment.this.showGenericErrorMessage();
				}
			}, progressDialog, newEmail.getText().toString());

			changeEmailRequestTask.execute();
		} else {
			showAlertDialog(errors.trim());
		}
	}

    /**
     * Goes to the login screen through the host activity, in either mode.
     */
    public void cancel(View v) {
    	getStandardActivityBehaviour().goToLoginScreen();
    }

    /**
     * Closes the vehicle overlay and keeps whatever was typed. cancelVehicle instead goes through
     * doOnBackPressed, which first restores the snapshot.
     */
    public void okVehicle() {
    	hideVehicleLayout();
    }

    public void cancelVehicle() {
    	this.doOnBackPressed();
    }

    /**
     * Saves the current focus before hiding the scroll view so closing the overlay can restore it,
     * then moves focus to the old-password field and logs two analytics events.
     */
    public void showChangePasswordView(View v) {
    	currentMainViewFocus = getActivity().getWindow().getCurrentFocus();

    	scrollView.setVisibility(View.GONE);
    	changePasswordLayout.setVisibility(View.VISIBLE);
		oldPassword.requestFocus();
		FlurryAgentUtils.logEvent(getActivity(), "ChangePasswordScreen", ImmutableMap.builder().put("Action", "Viewed").build());
		FlurryAgentUtils.logEvent(getActivity(), "ChangePasswordButton", StringBuilderFactory.toMap("Action", "Pressed", "CurrentScreen", "AccountDetailsScreen"));
    }

	/**
	 * Unlike the password overlay, this does not move focus into the overlay's first field.
	 */
	public void showChangeEmailView(View v) {
		currentMainViewFocus = getActivity().getWindow().getCurrentFocus();

		scrollView.setVisibility(View.GONE);
		changeEmailLayout.setVisibility(View.VISIBLE);
		FlurryAgentUtils.logEvent(getActivity(), "ChangeEmailScreen", ImmutableMap.builder().put("Action", "Viewed").build());
		FlurryAgentUtils.logEvent(getActivity(), "ChangeEmailButton", StringBuilderFactory.toMap("Action", "Pressed", "CurrentScreen", "AccountDetailsScreen"));
	}

	/**
	 * Together with callPermissionYes, this makes the pair behave like radio buttons. The pressed
	 * toggle becomes unclickable, so a second press cannot uncheck it, and the other is unchecked
	 * and made clickable again. The pressed toggle's own checked state is not set here.
	 */
	public void callPermissionNo(View v) {
    	callPermissionYes.setChecked(false);
    	callPermissionYes.setClickable(true);
    	callPermissionNo.setClickable(false);
    }

	public void callPermissionYes(View v) {
    	callPermissionNo.setChecked(false);
    	callPermissionNo.setClickable(true);
		callPermissionYes.setClickable(false);

    }
    /**
     * Handles back in priority order: vehicle overlay, change-password overlay, change-email
     * overlay, then leaving the screen. Registration goes to the login screen, and edit mode
     * finishes the activity. It always returns true, so back is reported as handled in every case.
     */
    public boolean doOnBackPressed() {
		// Discards vehicle edits by writing back the values snapshotted when the overlay opened,
		// or by the latest valid().
		if(vehicleRegistrationLayout.getVisibility() == View.VISIBLE) {
			vehicleRegistration.setText(vehicleRegistrationValue);
			vehicleTrailerRegistration.setText(vehicleTrailerRegistrationValue);
			vehicleMake.setText(vehicleMakeValue);
			vehicleModel.setText(vehicleModelValue);
			vehicleColour.setText(vehicleColourValue);
			hideVehicleLayout();
		} else if(changePasswordLayout.getVisibility() == View.VISIBLE) {
			changePasswordLayout.setVisibility(View.GONE);
			scrollView.setVisibility(View.VISIBLE);
			if(currentMainViewFocus != null) {
				currentMainViewFocus.requestFocus();
			}
		} else if(changeEmailLayout.getVisibility() == View.VISIBLE) {
			changeEmailLayout.setVisibility(View.GONE);
			scrollView.setVisibility(View.VISIBLE);
			if(currentMainViewFocus != null) {
				currentMainViewFocus.requestFocus();
			}
		}else if(!editMode) {
    		getStandardActivityBehaviour().goToLoginScreen();
    	} else {
			getActivity().finish();
		}
      	return true;
    }

    /**
     * Fills the cached message's single placeholder with clientNameAcronym and shows it in a
     * dialog with one dismiss button.
     */
    public void howEmailUsed(View v) {
		FlurryAgentUtils.logEvent(getActivity(), "DeleteAccountButton",
				StringBuilderFactory.toMap("Action", "Pressed", "CurrentScreen", "AccountDetailsScreen"));
        AlertDialog alert = new AlertDialog.Builder(getActivity())
        .setTitle(R.string.howEmailUsed).setMessage(String.format(howEmailUsedMessage, clientNameAcronym)).setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}})
		.create();
        alert.show();
    }

    /**
     * Same as howEmailUsed but with the mobile-usage title and message; no analytics event is
     * logged.
     */
    public void howMobileUsed(View v) {
    	AlertDialog alert = new AlertDialog.Builder(getActivity())
        .setTitle(R.string.howMobileUsed).setMessage(String.format(howMobileUsedMessage, clientNameAcronym)).setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}})
		.create();
        alert.show();
    }

    /**
     * Shared by okVehicle and the back path. It only swaps visibility and restores the saved
     * focus, leaving field contents untouched.
     */
    private void hideVehicleLayout() {
		vehicleRegistrationLayout.setVisibility(View.GONE);
		scrollView.setVisibility(View.VISIBLE);
		if(currentMainViewFocus != null) {
			currentMainViewFocus.requestFocus();
		}
    }

    /**
     * Snapshots the vehicle fields before showing the overlay, so back can undo any edits made in
     * it. Focus goes to the remembered vehicle field, which defaults to the registration field.
     */
    public void addVehicleDetails(View button) {
		FlurryAgentUtils.logEvent(getActivity(), "VehicleDetailsScreen", ImmutableMap.builder().put("Action", "Viewed").build());
		vehicleRegistrationValue = StringBuilderFactory.textOf(vehicleRegistration);
		vehicleTrailerRegistrationValue = StringBuilderFactory.textOf(vehicleTrailerRegistration);
		vehicleMakeValue = StringBuilderFactory.textOf(vehicleMake);
		vehicleModelValue = StringBuilderFactory.textOf(vehicleModel);
		vehicleColourValue = StringBuilderFactory.textOf(vehicleColour);
		currentMainViewFocus = getActivity().getWindow().getCurrentFocus();

    	scrollView.setVisibility(View.GONE);
    	vehicleRegistrationLayout.setVisibility(View.VISIBLE);
    	if(currentVehicleViewFocus == null) {
			currentVehicleViewFocus = vehicleRegistration;
		}
		currentVehicleViewFocus.requestFocus();

    }

    /**
     * The setup order matters: widgets and resources are bound first because every later step uses
     * them. It then configures the mode-specific sections, underlines the two info labels and
     * attaches the spinner adapters. After that it hides the fixed set of fields, fills the form
     * in edit mode and formats the two templated labels.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
		initializeView(getActivity());
		initializeResources();

		// Edit mode hides password entry and the privacy gate. It shows the change-credentials
		// section, the EULA note and the delete/save container in place of the single save button.
		if(editMode) {
			((DelphinusActivity) getActivity()).setFlurryEvent("AccountDetailsScreen");
			((DelphinusActivity) getActivity()).setFlurryParameters(ImmutableMap.builder().put("Action", "Viewed").put("Depth","0").build());
			passwordContainer.setVisibility(View.GONE);
			privacyPolicyAcceptanceContainer.setVisibility(View.GONE);
			privacyDividerLine.setVisibility(View.GONE);
			changeCredentialsContainer.setVisibility(View.VISIBLE);
			eulaDividerLine.setVisibility(View.VISIBLE);
			eulaExplanation.setVisibility(View.VISIBLE);
			saveBtn.setVisibility(View.GONE);
			deleteSaveBtnContainer.setVisibility(View.VISIBLE);
			addVehicleBtn.setText(R.string.editVehicleDetailsBtn);
		} else {
			((StandardActivityBehaviour) getActivity()).setFlurryEvent("RegisterationScreen");
			((StandardActivityBehaviour) getActivity()).setFlurryParameters(ImmutableMap.builder().put("Action", "Viewed").put("Depth","0").build());
			// An empty opt-in string disables the gate, and privacyPolicyAcceptanceRequired stays
			// false.
			if(TextUtils.isEmpty(this.privacyPolicyOptIn)){
				privacyPolicyAcceptanceContainer.setVisibility(View.GONE);
				privacyDividerLine.setVisibility(View.GONE);
			}else {
				// The link is a fixed slice of the view's own text: with position 10 and length 5,
				// the spans cover characters 10 to 14. Those resource integers must fit within the
				// text's length, or setSpan throws IndexOutOfBoundsException.
				SpannableString privacyPolicyOptInSS = new SpannableString(privacyPolicyOptInTextView.getText());
				ClickableSpan clickableSpan = new ClickableSpan() {
					@Override
					public void onClick(View textView) {
						Intent browserIntent = new Intent(Intent.ACTION_VIEW);
						browserIntent.setData(Uri.parse(privacyCharterLink));
						startActivity(browserIntent);
					}
				};
				privacyPolicyOptInSS.setSpan(clickableSpan, privacyPolicyOptInLinkPosition, privacyPolicyOptInLinkPosition+privacyPolicyOptInLinkLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				privacyPolicyOptInSS.setSpan(new UnderlineSpan(), privacyPolicyOptInLinkPosition, privacyPolicyOptInLinkPosition+privacyPolicyOptInLinkLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				// 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, the same flag as the two spans
				// above.
				privacyPolicyOptInSS.setSpan(new ForegroundColorSpan(Color.rgb(64, 186, 242)), privacyPolicyOptInLinkPosition, privacyPolicyOptInLinkPosition+privacyPolicyOptInLinkLength, 33);
				// Without LinkMovementMethod, taps would not reach the ClickableSpan.
				privacyPolicyOptInTextView.setMovementMethod(LinkMovementMethod.getInstance());
				privacyPolicyOptInTextView.setText(privacyPolicyOptInSS);
				privacyPolicyAcceptanceRequired = true;
			}
		}

		// Underlines each label's whole text, rebuilt from whatever text the layout set.
		SpannableString spanString = new SpannableString(this.emailUsedTextView.getText());
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        this.emailUsedTextView.setText(spanString);
        
        spanString = new SpannableString(this.mobileUsedTextView.getText());
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        this.mobileUsedTextView.setText(spanString);

        // The gender adapter is attached before populateFieldsWithUserData, so its setSelection
        // call has items to choose from.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(), R.array.genders, R.layout.spinner_item);
        genderSpinner.setAdapter(adapter);
        // The spinner is still in its layout visibility at this point, so its adapter is attached
        // here before it is hidden a few lines below.
        if(prefixSpinner.getVisibility() == View.VISIBLE) {
			ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
					getContext(), R.array.prefices, R.layout.spinner_item);
			prefixSpinner.setAdapter(adapter2);
		}
        
        // Hidden in both modes. valid() still reads altPhoneNumber, extendedAddress and
        // donatorNumber, so their text still travels into the snapshots.
        streetName.setVisibility(View.GONE);
        streetNumber.setVisibility(View.GONE);
        postCode.setVisibility(View.GONE);
        country.setVisibility(View.GONE);
        address.setVisibility(View.GONE);
		extendedAddress.setVisibility(View.GONE);
		altMobileLayout.setVisibility(View.GONE);
        
        donatorNumber.setVisibility(View.GONE);
        addVehicleBtn.setVisibility(View.GONE);
        newsletterContainer.setVisibility(View.GONE);
        newsletterDivider.setVisibility(View.GONE);
        genderSpinner.setVisibility(View.GONE);
        prefixSpinner.setVisibility(View.GONE);
        prefixLabel.setVisibility(View.GONE);
        countryLayout.setVisibility(View.GONE);
        postCodeLayout.setVisibility(View.GONE);
        extendedAddressLayout.setVisibility(View.GONE);
        genderLabel.setVisibility(View.GONE);
        callPermissions.setVisibility(View.GONE);
		callPermissionsDivider.setVisibility(View.GONE);
		privacyDividerLineView.setVisibility(View.GONE);

		// Runs after the hiding above, so populateFieldsWithUserData sees the prefix spinner as
		// gone.
		if(editMode) {
			populateFieldsWithUserData();
		}

		// Formatted last: appName fills one placeholder in the call-permission label and both
		// placeholders in the EULA text.
		callPermissionLabel.setText(String.format(callPermissionTemplate, appName ));
		eulaExplanantionTextView.setText(String.format(eulaExplanationTemplate, appName,appName ));
    }

    @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.manage_account_fragment_layout, container, false);
    }

	/**
	 * Runs when the fragment is declared in a layout, before onActivityCreated, so editMode is
	 * known by setup time. A fragment created in code skips this and stays in registration mode.
	 * It reads the editMode attribute, defaulting to false, and recycles the TypedArray once done.
	 */
	@Override
	public void onInflate(Activity activity, AttributeSet attrs,
			Bundle savedInstanceState) {
		super.onInflate(activity, attrs, savedInstanceState);
		TypedArray a = activity.obtainStyledAttributes(attrs,
				R.styleable.ManageAccountFragment);
		editMode = a.getBoolean(R.styleable.ManageAccountFragment_editMode, false);
		a.recycle();
	}

}
