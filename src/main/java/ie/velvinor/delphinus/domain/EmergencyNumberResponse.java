package ie.velvinor.delphinus.domain;

/**
 * A number to call during a trip, as the server gives it with the trip: its label, the number and
 * its type (the emergency or the assistive service).
 */
public class EmergencyNumberResponse {

    public String text;
    public String number;
    public String type;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
