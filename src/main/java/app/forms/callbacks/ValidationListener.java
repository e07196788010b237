/*
 * Declares one void callback that passes the current validity as a boolean.
 */
package app.forms.callbacks;

public interface ValidationListener {

    void onValidationUpdated(boolean valid);
}
