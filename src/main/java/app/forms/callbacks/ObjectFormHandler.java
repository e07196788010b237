package app.forms.callbacks;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Returns any non-null object, where JsonFormHandler returns a JSONObject.
 */
public interface ObjectFormHandler extends FormHandler {

    // method for handling JSONObject form filler params
    @NonNull Object customizeFormParameters(@NonNull JSONObject jsonObjectParams);
}
