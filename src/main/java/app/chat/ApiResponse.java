/*
 * Base holder for a status code and a string body, which the chat response types extend with their
 * own fields.
 */
package app.chat;

import org.json.JSONObject;

/**
 * Base class for API responses
 */
public class ApiResponse {

  public int statusCode;
  public String body;


  public String getBody() {
    return body;
  }

  public int getStatusCode() {
    return statusCode;
  }

  /**
   * Stores the object's JSON text form rather than the object itself; a null argument throws.
   */
  public void setBody(JSONObject body){
    this.body = body.toString();
  }

  public ApiResponse withStatusCode(int statusCode) {
    this.statusCode = statusCode;
    return this;
  }
}
