package ie.velvinor.delphinus.activity;

import java.util.Map;

/**
 * What the module's screens share with the fragments they host.
 */
public interface StandardActivityBehaviour {

    void setFlurryEvent(String flurryEvent);

    void setFlurryParameters(Map flurryParameters);

    void showAlertDialog(String message);

    void showAlertDialog(int title, int message);

    void showGenericErrorMessage();

    /** The message that the named field must be filled in. */
    String requiredFieldErrorMessage(String fieldName);

    void goToLoginScreen();
}
