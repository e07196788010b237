/*
 * Extends Throwable directly, not Exception, so catch (Exception e) will not catch it. It adds a
 * title to the message.
 */
package ie.velvinor.delphinus.domain;

public class InvalidTripDetailsException extends Throwable {

    public String title;

    public InvalidTripDetailsException(String message, String title) {
        super(message);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
