/*
 * Drives a phone-number verification panel inside an activity that implements
 * IVerifyPhoneNumberView. doOnCreate must run first: it finds the panel's views through that
 * activity and pre-fills the edit field with the user's stored phone. showPhoneVerificationScreen
 * asks the view to lay out the panel and wires the OK button to verifyPhoneNumber.
 * verifyPhoneNumber warns on empty input, or else starts a task that sends the new number to the
 * server and, on success, updates the user and marks the number verified. The caller's callback is
 * invoked right after the task is started, whatever its outcome.
 */
package ie.velvinor.delphinus.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.VerifyPhoneNumberRequest;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.task.base.RoboAsyncTask;

import java.lang.ref.WeakReference;

import org.springframework.http.HttpStatus;

import safetrx.R;

public class VerifyPhoneNumberPresenter {
	public static final String TAG = "VerifyPhoneNumberPresenter";
	
	public RelativeLayout rootContainer;
	public LinearLayout phoneVerificationDisplayContainer;
	public EditText phoneVerificationEditText;
	public Button phoneVerificationOkBtn;
	/**
	 * A weak reference does not keep the activity from being collected. Once detach clears it, get
	 * returns null.
	 */
	public WeakReference<IVerifyPhoneNumberView> verifyPhoneNumberViewWeakReference;
	public AppPreferences prefs;
	public Context context;
	
	public VerifyPhoneNumberPresenter(Context context, IVerifyPhoneNumberView view) {
		this.context = context;
		this.verifyPhoneNumberViewWeakReference = new WeakReference<IVerifyPhoneNumberView>(view);
		prefs = AppPreferences.getInstance(context);
	}
	
	private void layoutPhoneVerificationScreen(final ITripModeView.ITripModeViewCallback callback) {
		// The view lays the panel out before the OK button gets its listener.
		verifyPhoneNumberViewWeakReference.get().onLayoutPhoneVerificationScreen();
		phoneVerificationOkBtn.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				verifyPhoneNumber(callback);
			}
		});
	}

	/**
	 * Called when activity is created.
	 */
	public void doOnCreate() {
		// The view is cast to Activity to find views, so the object passed to the constructor must
		// be an Activity.
		rootContainer = (RelativeLayout) ((Activity) verifyPhoneNumberViewWeakReference.get()).findViewById(R.id.verifyPhoneNumberContainer);
		phoneVerificationDisplayContainer = (LinearLayout) ((Activity) verifyPhoneNumberViewWeakReference.get()).findViewById(R.id.phoneVerificationDisplayContainer);
		phoneVerificationEditText = (EditText) ((Activity) verifyPhoneNumberViewWeakReference.get()).findViewById(R.id.phoneVerificationEdit);
		phoneVerificationOkBtn = (Button) ((Activity) verifyPhoneNumberViewWeakReference.get()).findViewById(R.id.phoneVerificationOkBtn);

		((TextView)phoneVerificationDisplayContainer.findViewById(R.id.phoneNumber)).setText(DelphinusApplication.getInstance(context).getUser().getPhone());

		String userNumber = DelphinusApplication.getInstance(context).getUser().getPhone();
		phoneVerificationEditText.setText(userNumber);
		// Places the cursor after the pre-filled text, for example at 10 for a 10-digit number. A
		// null phone gives position 0.
		phoneVerificationEditText.setSelection(userNumber != null ? userNumber.length() : 0);
	}
	
	/**
	 * Proceed to verify phone using the entered data from UI.
	 * @param callback
	 */
	public void verifyPhoneNumber(final ITripModeView.ITripModeViewCallback callback) {		
		// Only completely empty text triggers the warning; raw length is checked, so a single
		// space counts as entered.
		if (phoneVerificationEditText.getText().length() == 0) {
			verifyPhoneNumberViewWeakReference.get().showPhoneNumberRequiredWarning();
		} else {
			// The task's context is the view cast to Context.
			DelphinusRoboAsyncTask<Void> verifyPhoneNumberTask = new DelphinusRoboAsyncTask<Void>((Context) verifyPhoneNumberViewWeakReference.get(), new PostActionCommand<Void>() {	
				@Override
				public void executeAction(Void u) {
					// On success the in-memory user gets the text as it reads at that moment, and
					// the verified flag is stored in preferences.
					DelphinusApplication.getInstance(context).getUser().setPhone(phoneVerificationEditText.getText().toString());
					prefs.markPhoneNumberAsVerified();
				}
				
				@Override
				public void onError(String errorMessage) {
				}
				
				@Override
				public void onError(HttpStatus statusCode,
						String errorMessage) {
					if (statusCode != null) {
						statusCode.value();
						statusCode.getReasonPhrase();
					}
				}
			}) {
	
				@Override
				public Void doCall() {
					// Builds the request from the field's current text and sends it with the user
					// ID resolved from the task's own context. The method returns null because the
					// result type is Void.
					VerifyPhoneNumberRequest request = new VerifyPhoneNumberRequest();
					request.setNewPhone(phoneVerificationEditText.getText().toString());
					serviceClient.updatePhoneNumber(
							DelphinusApplication.getInstance(((RoboAsyncTask) this).context).getUser().getUserId(),
							request);
					return null;
				}
			};
			verifyPhoneNumberTask.execute();
			
			// Continue with flow even if verify phone number task fails
			callback.doCallback();
		}
	}

	/**
	 * Switches from displaying the phone number to the editable phone number field.
	 */
	public void editPhoneNumber() {
		// Hides the read-only number display and shows the editable field in its place.
		phoneVerificationDisplayContainer.setVisibility(View.GONE);
		phoneVerificationEditText.setVisibility(View.VISIBLE);
	}

	/**
	 * Displays the view used to verify phone number.
	 * @param callback
	 */
	public void showPhoneVerificationScreen(final ITripModeView.ITripModeViewCallback callback) {
		layoutPhoneVerificationScreen(callback);
	}

	/**
	 * Checks whether phone number verification is required via the
	 * entry/display screen or not.
	 * @return
	 */
	public boolean phoneVerificationRequired() {
		// Returns false unconditionally.
		return false;
	}

	public IVerifyPhoneNumberView getView() {
		// Returns null if the reference was never set, was cleared by detach, or its activity was
		// collected.
		return verifyPhoneNumberViewWeakReference != null ? verifyPhoneNumberViewWeakReference.get() : null;
	}
	
	/**
	 * Frees up resources & used objects.
	 */
	public void detach() {
		verifyPhoneNumberViewWeakReference.clear();
	}
	
	/**
	 * Hides or removes the whole layout.
	 */
	public void remove() {
		// Hides the whole panel. rootContainer is only set by doOnCreate.
		rootContainer.setVisibility(View.GONE);
	}
}
