/*
 * Extends the base response with a status string and two boolean flags, each read and written
 * through plain accessors.
 */
package app.chat;

public class AvailabilityResponse extends ApiResponse {

  public String status;
  public boolean availability;
  public boolean inHop;

  public String getStatus() {
    return status;
  }

  public boolean getAvailability() {
    return availability;
  }

  public boolean getInHop() {
    return inHop;
  }

  public void setAvailability(boolean availability) {
    this.availability = availability;
  }

  /**
   * The parameter is spelled differently, but it sets the same inHop field.
   */
  public void setInHop(boolean inHOP) {
    this.inHop = inHOP;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
