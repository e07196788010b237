/*
 * Shows a custom alert dialog where the user types an email address or picks one from contacts,
 * and reports the outcome to an EmailDialogListener. onCreateDialog finds the layout's views and
 * wires the contact icon and the positive and negative buttons. It also adds a text watcher when
 * errors are shown as a label. The positive button validates the text with ChatHelper.isValidEmail
 * and either notifies the listener or shows an error. The contact icon requests READ_CONTACTS if
 * needed and opens the contacts picker; the picked contact's email rows then fill the box directly
 * or through a chooser. The showDefaultEmailErrorMessage resource selects whether errors use the
 * EditText's own error or a separate label. The current message is kept in errorMessage so it
 * survives recreation.
 */
package com.ixnotec.chat.components;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixnotec.chat.R;

import app.chat.util.ChatHelper;

import app.json3.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

@SuppressLint("ValidFragment")
public class EmailDialogFragment extends NuanceDialogFragment {

	public static final String TAG = EmailDialogFragment.class.getSimpleName();
	/**
	 * Request code for the contacts picker, matched in onActivityResult.
	 */
	private static final int PICK_CONTACT = 101;
	/**
	 * Request code for the contacts permission prompt, matched in onRequestPermissionsResult.
	 */
	private static final int READ_CONTACTS_PERMISSIONS_REQUEST = 201;
	private static final String ERROR_MESSAGE_KEY = "ERROR_MESSAGE_KEY";

	/**
	 * Codes passed to onDialogButtonClicked so the listener can tell which button closed the
	 * dialog.
	 */
	public static final int POSITIVE = 1011;
	public static final int NEGATIVE = 1012;
	private ImageView imgContact;
	private EditText txtEmailId;
	private TextView lblError;
	private Button btnPositive;
	private Button btnNegative;
	private RelativeLayout container;
	/**
	 * Null when the no-argument constructor is used; every call to it in this class checks for
	 * null first.
	 */
	private EmailDialogListener emailDialogFragmentListener;
	/**
	 * True when errors go through EditText.setError, false when the separate label is used; read
	 * from a boolean resource in onCreateDialog.
	 */
	private boolean showErrorInDialog;

	private androidx.appcompat.app.AlertDialog alertDialog;
	/**
	 * Last error shown, or null once cleared; written to the saved state in onSaveInstanceState
	 * and shown again in onActivityCreated.
	 */
	private String errorMessage;

	public interface EmailDialogListener {
		void onEmailSubmitted(String emailId);

		void onDialogButtonClicked(int buttonClicked);
	}

	public EmailDialogFragment(EmailDialogListener emailDialogFragmentListener) {
		this.emailDialogFragmentListener = emailDialogFragmentListener;
	}

	public EmailDialogFragment() {
		this(null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// A saved message is shown again after recreation; on a fresh start the label and input
		// are reset to their normal look.
		if (savedInstanceState != null) {
			String errorMsg = savedInstanceState.getString(ERROR_MESSAGE_KEY);

			if (errorMsg != null) {
				showError(errorMsg);
			}
		} else {
			hideErrorUi();
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled picks are ignored, and only the contacts picker request is handled.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {

				case PICK_CONTACT:
					processContactForEmail(data);
					break;
			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Views must be found by initUIComponents before any listener is attached, and
		// showErrorInDialog must be read before setEmailTextBoxWatcher, which checks it.
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.EmailAlertDialogTheme_EmailDialogTheme);
		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_email, null);
		builder.setView(view);
		initUIComponents(view);
		contactsIconVisibilityCheck();
		setContactListener(contactListener);

		alertDialog = builder.create();

		// These buttons are views from the inflated layout, not the AlertDialog's built-in
		// buttons, so their listeners can be set before the dialog is shown.
		setButtonsListeners();

		showErrorInDialog = getContext().getResources().getBoolean(R.bool.showDefaultEmailErrorMessage);

		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setEmailTextBoxWatcher();

		//To remove white background
		alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
		return alertDialog;
	}

	private void setButtonsListeners() {
		// Clears the old error before validating, so a valid address leaves no error behind and an
		// invalid one shows the message afresh.
		btnPositive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideEmailTextBoxError();
				onPositiveButtonClick();
			}
		});

		// Dismisses first, then reports NEGATIVE to the listener if there is one.
		btnNegative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (emailDialogFragmentListener != null) {
					emailDialogFragmentListener.onDialogButtonClicked(NEGATIVE);
				}
			}
		});
	}

	private void setEmailTextBoxWatcher() {
		// In label mode the first edit after an error hides the label and restores the normal
		// colours and background.
		if (!showErrorInDialog) {
			txtEmailId.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					if (lblError.getVisibility() == View.VISIBLE) {
						hideEmailTextBoxError();
					}
				}
			});
		}
	}

	@Override
	public void onDestroyView() {
		Dialog dialog = getDialog();
		// For a retained instance the dismiss message is cleared, so tearing down the view does
		// not send a dismiss callback to the fragment.
		if (dialog != null && getRetainInstance()) {
			dialog.setDismissMessage(null);
		}
		super.onDestroyView();
	}

	private void initUIComponents(View view) {
		txtEmailId = view.findViewById(R.id.txt_dialog_email);
		imgContact = view.findViewById(R.id.img_dialog_contact);
		container = view.findViewById(R.id.container_email_dialog);
		btnPositive = view.findViewById(R.id.btn_dialog_email_positive);
		btnNegative = view.findViewById(R.id.btn_dialog_email_negative);
		lblError = view.findViewById(R.id.lbl_dialog_error);
	}

	private void initContainerTouchListener() {
		container.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				showError(null);
				return false;
			}
		});
	}

	private void contactsIconVisibilityCheck() {
		// The icon is hidden when the email_dialog_contacts_icon resource is false; its click
		// listener is still attached but cannot be reached.
		if (!getResources().getBoolean(R.bool.email_dialog_contacts_icon)) {
			imgContact.setVisibility(View.GONE);
		}
	}

	View.OnClickListener contactListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			hideEmailTextBoxError();
			checkPermissionToReadUserContacts();
		}
	};

	public void checkPermissionToReadUserContacts() {
		// Without the permission the system prompt is shown and the flow continues in
		// onRequestPermissionsResult; with it the picker opens at once.
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS)
				!= PackageManager.PERMISSION_GRANTED) {
			requestPermissions(
					new String[]{Manifest.permission.READ_CONTACTS},
					READ_CONTACTS_PERMISSIONS_REQUEST);
		} else {
			chooseFromContacts();
		}
	}

	private void setContactListener(View.OnClickListener contactListener) {
		imgContact.setOnClickListener(contactListener);
	}

	@NonNull
	private View.OnClickListener getContactListener() {
		return contactListener;
	}

	private void chooseFromContacts() {
		// The picked contact's result URI ends with its contact id, which getEmailContentUriCursor
		// uses to find the email rows.
		Intent chooseContact = new Intent(Intent.ACTION_PICK,
				ContactsContract.Contacts.CONTENT_URI);
		startActivityForResult(chooseContact, PICK_CONTACT);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String permissions[],
										   @NonNull int[] grantResults) {
		switch (requestCode) {
			case READ_CONTACTS_PERMISSIONS_REQUEST:
				// Exactly one granted result is required, matching the single permission
				// requested; a denial or an empty result shows a toast instead.
				if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					chooseFromContacts();
				} else {
					Toast.makeText(getActivity(), getStringResource("msg_read_contacts_permissions_error", R.string.msg_read_contacts_permissions_error), Toast.LENGTH_SHORT).show();
				}
				return;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	private void processContactForEmail(Intent data) {
		Cursor cursor = null;
		// Any failure, such as a null cursor or a missing data URI, is only logged, and the cursor
		// is closed in every case.
		try {
			cursor = getEmailContentUriCursor(data);
			final List<String> emails = getEmailsFromCursor(cursor);
			// One address fills the box, several open a chooser, and none shows a toast.
			if (emails.size() == 1) {
				updateEmailTextBox(emails.get(0));
			} else if (emails.size() > 1) {
				onMultipleEmailIds(emails);
			} else {
				onEmptyEmailList();
			}
		} catch (Exception e) {
			Logger.error("Failed to get email data " + e);
		} finally {
			closeCursor(cursor);
		}
	}

	private Cursor getEmailContentUriCursor(Intent data) {
		// Selects every email row whose CONTACT_ID equals the last segment of the picked URI; for
		// example, a URI ending in /42 gives the rows of contact 42.
		return getActivity().getContentResolver().query(Email.CONTENT_URI,
				null, Email.CONTACT_ID + "=?",
				new String[]{data.getData().getLastPathSegment()}, null);
	}

	private void closeCursor(Cursor cursor) {
		if (cursor != null) {
			cursor.close();
		}
	}

	private List<String> getEmailsFromCursor(Cursor cursor) {
		final List<String> emails = new ArrayList<>();
		// DATA1 holds the address in email rows; each row adds one entry in cursor order, and
		// duplicates are kept.
		final int emailIdColumnIndex = cursor.getColumnIndex(Email.DATA1);
		while (cursor.moveToNext()) {
			emails.add(cursor.getString(emailIdColumnIndex));
		}
		return emails;
	}

	private void updateEmailTextBox(String email) {
		// An empty address from the contact is reported with a toast and leaves the text box
		// unchanged.
		if (TextUtils.isEmpty(email)) {
			onEmailError();
		} else {
			txtEmailId.setText(email);
		}
	}


	/**
	 * The chooser's items come from this list in order, so the clicked index maps straight back to
	 * the address.
	 */
	private void onMultipleEmailIds(final List<String> emails) {
		showEmailList(emails, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {
				updateEmailTextBox(emails.get(whichButton));
			}
		});
	}

	private void onEmptyEmailList() {
		Toast.makeText(getActivity(), getStringResource("no_email_address_for_contacts", R.string.no_email_address_for_contacts), Toast.LENGTH_SHORT).show();
	}

	private void onEmailError() {
		Toast.makeText(getActivity(), getStringResource("dialog_email_contact_error_message", R.string.dialog_email_contact_error_message), Toast.LENGTH_LONG).show();
	}

	private void showEmailList(List<String> emails, DialogInterface.OnClickListener listener) {
		// A separate plain dialog opens over the email dialog; choosing an item closes it and
		// fills the text box.
		androidx.appcompat.app.AlertDialog.Builder b = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
		b.setTitle(getStringResource("dialog_email_list_title", R.string.dialog_email_list_title));
		b.setItems(emails.toArray(new String[emails.size()]), listener);
		b.create().show();
	}

	private void showError(String errorString) {
		// Recorded before display so onSaveInstanceState can store it.
		errorMessage = errorString;
		if (showErrorInDialog) {
			txtEmailId.setError(errorString);
		} else {
			showErrorUi(errorString);
		}
	}

	private void showErrorUi(String errorString) {
		if (lblError.getVisibility() == View.GONE) {
			lblError.setVisibility(View.VISIBLE);
		}
		lblError.setText(errorString);
		// The focus event and the announcement make screen readers read the new error.
		lblError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		lblError.announceForAccessibility(errorString);
		// Switches the input to the error text colour and background; hideErrorUi restores the
		// normal ones.
		txtEmailId.setTextColor(getResources().getColor(R.color.txt_error_dialog_email_id));
		Drawable drawable = getContext().getResources().getDrawable(R.drawable.bg_email_dialog_text_input_error);
		txtEmailId.setBackgroundDrawable(drawable);
	}

	private void hideErrorUi() {
		lblError.setText("");
		lblError.setVisibility(View.GONE);
		txtEmailId.setTextColor(getResources().getColor(R.color.txt_dialog_email_id));
		txtEmailId.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_email_dialog_text_input));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// If the error message is present, store it in the out state
		if (errorMessage != null) {
			outState.putString(ERROR_MESSAGE_KEY, errorMessage);
		}
	}

	private void onPositiveButtonClick() {
		// The validated text goes to onEmailSubmitted before the dialog is cancelled, and POSITIVE
		// is reported after that.
		if (ChatHelper.isValidEmail(txtEmailId.getText().toString())) {
			if (emailDialogFragmentListener != null) {
				emailDialogFragmentListener.onEmailSubmitted(txtEmailId.getText().toString());
			}
			alertDialog.cancel();
			if (emailDialogFragmentListener != null) {
				emailDialogFragmentListener.onDialogButtonClicked(POSITIVE);
			}
		} else {
			// On an invalid address the dialog stays open with the error shown.
			showError(getStringResource("dialog_txt_email_error", R.string.dialog_txt_email_error));
		}
	}

	private void hideEmailTextBoxError() {
		// Clearing the stored message stops a later save from bringing back an error the user
		// already cleared.
		errorMessage = null;
		if (showErrorInDialog) {
			txtEmailId.setError(null);
		} else {
			hideErrorUi();
		}
	}

	/**
	 * Replaces the click handling of the AlertDialog's built-in buttons once it is shown, since
	 * getButton returns them only after show.
	 */
	private void setOnShowListener(final androidx.appcompat.app.AlertDialog alert) {
		alert.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				updatePositiveButtonClickListener(alert);

				alert.getButton(DialogInterface.BUTTON_NEGATIVE).
						setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dismiss();
							}
						});
			}
		});
	}

	private void updatePositiveButtonClickListener(final androidx.appcompat.app.AlertDialog alert) {
		Button button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideEmailTextBoxError();
				onPositiveButtonClick();
			}
		});
	}

	/**
	 * SOURCE retention means the compiler discards this annotation.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface EmailDialogMarker {

	}
}
