/*
 * Pairs a section name with its list of organisations, one level below the AppAndLinks list; the
 * accessors only read and replace the two public fields.
 */
package ie.velvinor.safetrx.model;

import java.util.List;

public class AppAndLinkSection {

    public String sectionName;
    /**
     * The list is stored by reference and stays null until something sets it.
     */
    public List<AppAndLinkOrganisation> appAndLinkOrganisationList;

    public List<AppAndLinkOrganisation> getAppAndLinkOrganisationList() {
        return appAndLinkOrganisationList;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setAppAndLinkOrganisationList(List<AppAndLinkOrganisation> appAndLinkOrganisationList) {
        this.appAndLinkOrganisationList = appAndLinkOrganisationList;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
