/*
 * Extends the base response with one status string and its accessors.
 */
package app.chat;

public class StatusResponse extends ApiResponse {

  public String status;

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

}
