package ie.velvinor.safetrx.model;

/**
 * An organisation listed in a section of the apps and links screen.
 */
public class AppAndLinkOrganisation {

    public String title;
    public String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
