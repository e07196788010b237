package ie.velvinor.delphinus.net.model;

/**
 * An estimated time of arrival and when it was given (both in the module's date-time format).
 */
public class ETA {

    public String dateTime;
    public String createDateTime;

    public ETA() {
    }

    public ETA(String dateTime, String createDateTime) {
        this.dateTime = dateTime;
        this.createDateTime = createDateTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }
}
