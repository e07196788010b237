/*
 * Holds the reply to a trip creation request. It carries a numeric code with a title, message and
 * URL, plus the trip ID and token, the credit balance, the emergency numbers and a Trip held as
 * conflictingActiveTrip. The class only stores these values, and toString joins all of them into
 * one line.
 */
package ie.velvinor.delphinus.domain;

import java.util.List;

public class CreateTripResponse {

    /**
     * Primitive int, so a code that is never set reads as 0, never null.
     */
    public int code;
    public String title;
    public String message;
    public String url;
    public Trip conflictingActiveTrip;
    public Credit balance;
    public List<EmergencyNumberResponse> emergencyNumbers;
    public String token;
    public String tripId;

    public Credit getBalance() {
        return balance;
    }

    public int getCode() {
        return code;
    }

    public Trip getConflictingActiveTrip() {
        return conflictingActiveTrip;
    }

    public List<EmergencyNumberResponse> getEmergencyNumbers() {
        return emergencyNumbers;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getTripId() {
        return tripId;
    }

    public String getUrl() {
        return url;
    }

    public void setBalance(Credit balance) {
        this.balance = balance;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setConflictingActiveTrip(Trip conflictingActiveTrip) {
        this.conflictingActiveTrip = conflictingActiveTrip;
    }

    public void setEmergencyNumbers(List<EmergencyNumberResponse> emergencyNumbers) {
        this.emergencyNumbers = emergencyNumbers;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // tripId is printed first, ahead of code. The token appears in full, and the nested Trip,
        // Credit and list are printed through their own toString.
        return "CreateTripResponse{" +
                "tripId='" + tripId + '\'' +
                ", code=" + code +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", url='" + url + '\'' +
                ", conflictingActiveTrip=" + conflictingActiveTrip +
                ", balance=" + balance +
                ", emergencyNumbers=" + emergencyNumbers +
                ", token='" + token + '\'' +
                '}';
    }
}
