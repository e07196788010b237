/*
 * Pairs a getter for a non-null ServiceFormBase with a boolean check over a JSONObject of
 * parameters.
 */
package app.forms.callbacks;

import androidx.annotation.NonNull;
import app.dynamicform.ServiceFormBase;

import org.json.JSONObject;

public interface FormHandler {

    @NonNull ServiceFormBase getFormBuilder();

    boolean validateParams(@NonNull JSONObject object);
}
