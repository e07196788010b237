package ie.velvinor.delphinus.weather.ie;

import java.util.ArrayList;
import java.util.List;

/**
 * The coastal reports of the Irish weather service: a title, the time they are valid for and one
 * report per stretch of coast, in feed order.
 */
public class IEMetCoastalReport {

    /** One stretch of coast and its report. */
    public class Report {

        public String label;
        public String text;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public String title;
    public String validTime;
    public List<Report> reports = new ArrayList<Report>();

    public void add(Report report) {
        reports.add(report);
    }

    public List<Report> getReports() {
        return reports;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
