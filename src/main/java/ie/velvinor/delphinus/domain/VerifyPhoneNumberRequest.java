/*
 * Carries a single new phone number, held in a public field with plain accessors.
 */
package ie.velvinor.delphinus.domain;

public class VerifyPhoneNumberRequest {

    public String newPhone;

    public String getNewPhone() {
        return newPhone;
    }

    public void setNewPhone(String phone) {
        this.newPhone = phone;
    }
}
