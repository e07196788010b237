/*
 * Runs the account-registration screen. It inflates the layout, makes the toolbar the action bar
 * with a logo and no title, and finds the embedded ManageAccountFragment. The public methods that
 * take a View match Android's layout onClick handler signature, and each one forwards the tap to
 * that fragment. The fragment must therefore be looked up in onCreate before any of them run. Back
 * presses also go to the fragment.
 */
package ie.velvinor.delphinus.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import ie.velvinor.safetrx.activities.ManageAccountFragment;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import java.util.Map;

import safetrx.R;

import unnamed.StringBuilderFactory;

public class RegisterAccountActivity extends DelphinusRoboActionBarActivity implements InsecureContext {
	public ManageAccountFragment manageAccountFragment;
	public Toolbar toolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_register_account_layout);

        // This must run before setSupportActionBar, because it is what assigns toolbar.
        initializeView();

		setSupportActionBar(toolbar);

		getSupportActionBar().setIcon(R.drawable.launch_logo);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		// The fragment is declared in the layout, so it can only be found after setContentView has
		// inflated it.
		manageAccountFragment = (ManageAccountFragment) getSupportFragmentManager()
				.findFragmentById(R.id.manageAccountFragment);
	}

	private void initializeView() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
	}
	
	public void saveAccount(View view) {
		manageAccountFragment.saveAccount(view);
	}
	
	public void howMobileUsed(View view) {
		manageAccountFragment.howMobileUsed(view);
	}
	
	public void howEmailUsed(View view) {
		manageAccountFragment.howEmailUsed(view);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the fragment alone decides what back does on this
		// screen.
		manageAccountFragment.doOnBackPressed();
	}
	
	public void addVehicleDetails(View view) {
		// Records the press as an analytics event, with Action and CurrentScreen parameters,
		// before handing the tap to the fragment.
		Map<String, String> params = StringBuilderFactory.mapOf("Action",  "Pressed", "CurrentScreen", "RegisterationScreen");
		FlurryAgentUtils.logEvent(this, "AddVechicleDetailsButton", params);
		manageAccountFragment.addVehicleDetails(view);
	}
	
	/**
	 * The View argument is not used here or in cancelVehicle; only the fragment call matters.
	 */
	public void okVehicle(View view) {
		manageAccountFragment.okVehicle();
	}
	
	public void cancelVehicle(View view) {
		manageAccountFragment.cancelVehicle();
	}

	public void callPermissionYes(View view) {
		manageAccountFragment.callPermissionYes(view);
	}

	public void callPermissionNo(View view) {
		manageAccountFragment.callPermissionNo(view);
	}
}
