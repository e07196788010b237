/*
 * Receives a nullable JSON object on success or a nullable CodedDescription on failure.
 */
package app.endpoints;

import org.json.JSONObject;

import org.jetbrains.annotations.Nullable;

public interface ResultCallback {

    void onSuccess(@Nullable JSONObject response);

    void onFailure(@Nullable CodedDescription error);

}
