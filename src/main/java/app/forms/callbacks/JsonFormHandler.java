package app.forms.callbacks;

import androidx.annotation.NonNull;
import app.remote.ApiError;

import org.json.JSONObject;

/**
 * Success and failure hooks each return a flag and take a non-null argument; the URL is non-null.
 */
public interface JsonFormHandler extends FormHandler {

    boolean isAPISuccessResponseHandled(@NonNull JSONObject jsonObject);

    boolean isAPIFailureHandled(@NonNull ApiError apiError);

    // method for handling JSONObject form filler params
    @NonNull JSONObject customizeFormParameters(@NonNull JSONObject jsonObjectParams);

    // return the destination url
    @NonNull String getUrl();
}
