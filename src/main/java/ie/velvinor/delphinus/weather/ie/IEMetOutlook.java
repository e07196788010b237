/*
 * Holds an outlook's head, text and time as public strings, each with a bean getter and setter;
 * nothing is parsed or checked, so any of them may be null.
 */
package ie.velvinor.delphinus.weather.ie;

/**
 * The outlook part of a sea area forecast.
 */
public class IEMetOutlook {

    public String head;
    public String text;
    public String time;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
