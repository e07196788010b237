/*
 * Holds the inland lakes forecast as plain public fields with bean getters and setters, plus a
 * list of lakes that add appends to in call order; nothing is parsed or checked.
 */
package ie.velvinor.delphinus.weather.ie;

import java.util.ArrayList;
import java.util.List;

/**
 * The inland lakes forecast of the Irish weather service.
 */
public class IEMetInlandLakeReport {

    public String title;
    public String head;
    public String text;
    public String time;
    public String issuedTime;
    /**
     * Starts as an empty list so add works on a new report; after setInlandLakes, add appends to
     * the list that was passed in, and a null list there makes add throw.
     */
    public List<IEMetInlandLake> inlandLakes = new ArrayList<IEMetInlandLake>();

    /**
     * Appends as given, with no check for null or for a lake already in the list.
     */
    public void add(IEMetInlandLake inlandLake) {
        inlandLakes.add(inlandLake);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getIssuedTime() {
        return issuedTime;
    }

    public void setIssuedTime(String issuedTime) {
        this.issuedTime = issuedTime;
    }

    public List<IEMetInlandLake> getInlandLakes() {
        return inlandLakes;
    }

    public void setInlandLakes(List<IEMetInlandLake> inlandLakes) {
        this.inlandLakes = inlandLakes;
    }
}
