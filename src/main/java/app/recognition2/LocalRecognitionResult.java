package app.recognition2;

import app.util.Preconditions;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.json3.Logger;

/**
 * Base class for results returned from a local recognition provider.
 */
public abstract class LocalRecognitionResult {
  public final JSONObject _rawResult;

  /**
   * Inits this object from a String.
   * 
   * @param rawResultStr the raw result as JSON text
   */
  public LocalRecognitionResult(String rawResultStr) {
    // An unparsable string does not throw; the error is logged and _rawResult is left null.
    Preconditions.checkNotEmpty("rawResultStr", rawResultStr);
    JSONObject rawResult = null;
    try {
      rawResult = new JSONObject(rawResultStr);
    } catch (JSONException e) {
      Logger.error(this, "Unable to parse raw result.", e);
    }
    // May be null here, so getJson can return null for objects built from text.
    _rawResult = rawResult;
  }

  /**
   * Inits this object from a JSON object.
   * 
   * @param rawResult the raw result
   */
  public LocalRecognitionResult(JSONObject rawResult) {
    Preconditions.checkNotNull("rawResult", rawResult);
    Objects.toString(rawResult);

    _rawResult = rawResult;
  }

  /**
   * @return the raw JSON result
   */
  public JSONObject getJson() {
    return _rawResult;
  }

  @Override
  public String toString() {
    return "LocalRecognitionResult [_rawResult=" + _rawResult + "]";
  }
}
