/*
 * Carries a shared position: the sender's first and last name, the position as a float array, its
 * horizontal accuracy and a date-time, with the last two held as strings. The fields are public
 * with plain accessors and no validation, so whatever the caller sets is sent as it is.
 */
package ie.velvinor.safetrx.model;

import java.util.Arrays;

public class SharePointRequest {

    public String firstName;
    public String lastName;
    /**
     * Accuracy is a string rather than a number, so its unit and formatting come from the code
     * that fills it.
     */
    public String horizontalAccuracy;
    public String dateTime;
    /**
     * Stored by reference with no length check; float keeps about seven significant digits, fewer
     * than a double.
     */
    public float[] position;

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

    @Override
    public String toString() {
        // Arrays.toString prints the elements, such as [53.3, -6.2], rather than the array's
        // identity hash, and prints null for a null array.
        return "SharePointRequest{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", horizontalAccuracy='" + horizontalAccuracy + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", position=" + Arrays.toString(position) +
                '}';
    }
}
