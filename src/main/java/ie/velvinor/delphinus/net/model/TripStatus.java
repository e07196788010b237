/*
 * Holds a trip's status text and time plus four boolean flags: whether the trip can be closed,
 * whether it can be deleted, whether it is closed or closing, and whether it is closed. Nothing
 * here keeps the flags consistent with each other or with status; each setter changes one field on
 * its own.
 */
package ie.velvinor.delphinus.net.model;

/**
 * A DTO model class for the status of a trip.
 */
public class TripStatus {
    public String status;
    public String dateTime;
    public boolean closable;
    public boolean deleteable;
    public boolean closedOrClosing;
    public boolean closed;

    public String getDateTime() {
        return dateTime;
    }

    public String getStatus() {
        return status;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isClosedOrClosing() {
        return closedOrClosing;
    }

    public boolean isDeleteable() {
        return deleteable;
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setClosedOrClosing(boolean closedOrClosing) {
        this.closedOrClosing = closedOrClosing;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDeleteable(boolean deleteable) {
        this.deleteable = deleteable;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Renders every field on one line for logs, quoting the two strings, so a null status shows as
     * status='null'.
     */
    @Override public String toString() {
        return "TripStatus{" +
                "status='" + status + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", closable=" + closable +
                ", deleteable=" + deleteable +
                ", closedOrClosing=" + closedOrClosing +
                ", closed=" + closed +
                '}';
    }
}
