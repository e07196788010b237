package ie.velvinor.delphinus.activity;

import android.view.View;

/**
 * The screen that asks for and verifies the user's phone number before a trip.
 */
public interface IVerifyPhoneNumberView {

    void editPhoneNumber(View v);

    void onLayoutPhoneVerificationScreen();

    void showPhoneNumberRequiredWarning();

    void showTripCreationView(boolean hasFeatures, boolean hasError);
}
