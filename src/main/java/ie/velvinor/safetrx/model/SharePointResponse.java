/*
 * Holds a person's name, a position as a float array, a horizontal accuracy, a date-time and a
 * token, stored as given with no parsing or checks. The fields are public and also have plain
 * getters and setters, so values can be set either way, and toString renders all six fields for
 * logging.
 */
package ie.velvinor.safetrx.model;

import java.util.Arrays;

public class SharePointResponse {

  public String dateTime;
  public String firstName;
  public String horizontalAccuracy;
  public String lastName;
  /**
   * getPosition and setPosition pass the same array reference through without copying, so a change
   * to the array shows up in this object.
   */
  public float[] position;
  public String token;

  public String getDateTime() {
    return dateTime;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getHorizontalAccuracy() {
    return horizontalAccuracy;
  }

  public String getLastName() {
    return lastName;
  }

  public float[] getPosition() {
    return position;
  }

  public String getToken() {
    return token;
  }

  public void setDateTime(String dateTime) {
    this.dateTime = dateTime;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setHorizontalAccuracy(String horizontalAccuracy) {
    this.horizontalAccuracy = horizontalAccuracy;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setPosition(float[] position) {
    this.position = position;
  }

  public void setToken(String token) {
    this.token = token;
  }


  @Override
  public String toString() {
    // Arrays.toString prints the element values, or the text null when position is unset, rather
    // than the array's identity.
    return "SharePointResponse{" +
            "firstName='" + firstName + '\'' +
            ", lastName='" + lastName + '\'' +
            ", horizontalAccuracy='" + horizontalAccuracy + '\'' +
            ", dateTime='" + dateTime + '\'' +
            ", position=" + Arrays.toString(position) +
            ", token='" + token + '\'' +
            '}';
  }
}
