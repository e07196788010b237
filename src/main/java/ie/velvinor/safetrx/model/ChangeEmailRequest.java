/*
 * Wraps the single new email address sent for an email change; the only constructor takes it, so
 * an instance cannot be built without one.
 */
package ie.velvinor.safetrx.model;

public class ChangeEmailRequest {

    public String newEmail;

    public ChangeEmailRequest(String newEmail) {
        this.newEmail = newEmail;
    }

    public String getNewEmail() {
        return newEmail;
    }

    public void setNewPassword(String newEmail) {
        this.newEmail = newEmail;
    }
}
